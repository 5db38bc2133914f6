/*
 * Keeps the paint context in static fields shared by all callers, which set replaces together;
 * most getters read through the stored LabelInfo, so set must come before a paint or hit test
 * reads them, else the initial blank LabelInfo answers.
 */
package app.graph.view;

import java.awt.geom.Point2D;

/**
 * The context a port is painted and hit-tested in: the current (selected) item, the location of
 * ports and of the selected one, the page and the alternate page they are placed on, and whether
 * ports are shown. The caller that paints or hit-tests sets it.
 */
public final class ViewContext {
  private static LabelInfo info = new LabelInfo();
  private static Point2D selectedLocation = new Point2D.Double();
  private static boolean showingPorts;

  private ViewContext() {
  }

  /** Sets the current item, pages and location from info. */
  public static void set(LabelInfo info, Point2D selectedLocation, boolean showingPorts) {
    ViewContext.info = info;
    ViewContext.selectedLocation = selectedLocation;
    ViewContext.showingPorts = showingPorts;
  }

  static LabelInfo getInfo() {
    return info;
  }

  public static Object getCurrentItem() {
    return info.getPort();
  }

  public static Point2D getLocation() {
    // A new Point2D is built on each call, whereas getSelectedLocation hands out the stored object
    // itself, so changes made to it are seen by later readers.
    return new Point2D.Double(info.getX(), info.getY());
  }

  public static Point2D getSelectedLocation() {
    return selectedLocation;
  }

  public static Page getPage() {
    return info.getPage();
  }

  public static Page getAlternatePage() {
    return info.getAltPage();
  }

  public static boolean isShowingPorts() {
    return showingPorts;
  }
}
