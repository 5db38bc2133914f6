/*
 * An abstract port placed by an offset from its page's centre, so it moves along with the page.
 * Subclasses supply copy, bounds, intersection and containment. The base class gives the location,
 * a default small-box paint, and serialization of the two offsets, which readState reads in the
 * order writeState wrote them.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A port placed at an offset from the centre of the page it is shown on. Its info is the
 * {@link ViewContext} it is painted and hit-tested in.
 */
public abstract class Port {
  private double offsetX;
  private double offsetY;

  public Port() {
  }

  public Port(Port other) {
    offsetX = other.offsetX;
    offsetY = other.offsetY;
  }

  public abstract Port copy();

  public abstract void includeBounds(Rectangle2D bounds, Page context);

  public abstract boolean intersectSegment(Page view, double x1, double y1, double x2, double y2, Point2D result);

  public abstract boolean containsPoint(double x, double y);

  /** Called when what the port's extent depends on changes; the base port derives nothing. */
  public void updateLocation() {
  }

  /** Draws the port as a small box at its location on the page. */
  public void paint(Graphics2D g, Page context) {
    // Draws a 6 by 6 box centred on the location: a page centred at (50, 40) with offset (10, 0)
    // gives a box spanning x 57..63 and y 37..43.
    g.draw(new Rectangle2D.Double(computeX(context) - 3, computeY(context) - 3, 6, 6));
  }

  public double computeX(Page page) {
    return page.getCenterX() + offsetX;
  }

  public double computeY(Page page) {
    return page.getCenterY() + offsetY;
  }

  public double getOffsetX() {
    return offsetX;
  }

  public double getOffsetY() {
    return offsetY;
  }

  public void translate(double dx, double dy) {
    // Moves add up: translating by (2, 0) twice adds 4 to offsetX.
    offsetX += dx;
    offsetY += dy;
  }

  public LabelInfo getInfo() {
    // Reads a static ViewContext value, so the result does not depend on which port is asked.
    return ViewContext.getInfo();
  }

  public void writeState(ObjectOutputStream out) throws IOException {
    out.writeDouble(offsetX);
    out.writeDouble(offsetY);
  }

  public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException {
    offsetX = in.readDouble();
    offsetY = in.readDouble();
  }
}
