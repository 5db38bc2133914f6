/*
 * Holds fixed placement data (port, page, alternate page, x, y) plus a growable list of EdgeSpec
 * labels. Only the label list changes after construction.
 */
package app.graph.view;

import java.util.ArrayList;
import java.util.List;

/**
 * Where labels sit: their port, the page and the alternate page they belong to, a location, and
 * the labels themselves.
 */
public class LabelInfo {
  private final List labels = new ArrayList();
  private final Object port;
  private final Page page;
  private final Page altPage;
  private final double x;
  private final double y;

  /**
   * An empty placement: null port and pages, at the origin.
   */
  public LabelInfo() {
    this(null, null, null, 0, 0);
  }

  public LabelInfo(Object port, Page page, Page altPage, double x, double y) {
    this.port = port;
    this.page = page;
    this.altPage = altPage;
    this.x = x;
    this.y = y;
  }

  public int size() {
    return labels.size();
  }

  /**
   * Throws IndexOutOfBoundsException for i outside 0..size()-1. The cast always holds, because the
   * private list is filled only by addLabel.
   */
  public EdgeSpec getLabel(int i) {
    return (EdgeSpec) labels.get(i);
  }

  public void addLabel(EdgeSpec label) {
    labels.add(label);
  }

  public Object getPort() {
    return port;
  }

  public Page getPage() {
    return page;
  }

  public Page getAltPage() {
    return altPage;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }
}
