/*
 * The realizer box of a node: its centre, its size (30 by 30 by default), colours, an index, an
 * optional port locator, a highlight flag and a list of Element2 ports. The box is rebuilt from
 * the centre and size on each call. Containment and segment intersection both work on that box.
 * paint fills the box, outlines it, then hands off to each element. MutablePortStyle overrides
 * these three methods to plug in configured behaviour.
 */
package app.graph.view;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * The realizer of a node: a box around its centre, with colours and the node's elements (ports).
 */
public class Page {
  /** Switches that nothing sets; they stay false. */
  public static boolean flag;
  public static boolean debugFlag;
  public static boolean controlFlag;

  private double centerX;
  private double centerY;
  private double width = 30;
  private double height = 30;
  private int index;
  private Color fillColor = Color.WHITE;
  private Color lineColor = Color.BLACK;
  private Color textColor = Color.BLACK;
  private PortLocator portLocator;
  private boolean highlighted;
  private final List elements = new ArrayList();

  public Page() {
  }

  /** A copy of the other page, holding the same elements. */
  public Page(Page other) {
    centerX = other.centerX;
    centerY = other.centerY;
    width = other.width;
    height = other.height;
    index = other.index;
    fillColor = other.fillColor;
    lineColor = other.lineColor;
    textColor = other.textColor;
    portLocator = other.portLocator;
    highlighted = other.highlighted;
    // The element list is new, but the Element2 objects are shared with the source, so a change to
    // an element shows on both pages.
    elements.addAll(other.elements);
  }

  public double getCenterX() {
    return centerX;
  }

  public double getCenterY() {
    return centerY;
  }

  public void setCenter(double x, double y) {
    centerX = x;
    centerY = y;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public void setSize(double width, double height) {
    this.width = width;
    this.height = height;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public Color getFillColor() {
    return fillColor;
  }

  public void setFillColor(Color c) {
    fillColor = c;
  }

  public Color getLineColor() {
    return lineColor;
  }

  public void setLineColor(Color c) {
    lineColor = c;
  }

  public Color getTextColor() {
    return textColor;
  }

  public void setTextColor(Color c) {
    textColor = c;
  }

  public PortLocator getPortLocator() {
    return portLocator;
  }

  public void setPortLocator(PortLocator locator) {
    portLocator = locator;
  }

  public boolean isHighlighted() {
    return highlighted;
  }

  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
  }

  public int size() {
    return elements.size();
  }

  public Element2 getElement(int i) {
    return (Element2) elements.get(i);
  }

  public void addElement(Element2 element) {
    elements.add(element);
  }

  public void removeElement(Element2 element) {
    // Removes only the first equal element; a missing element is ignored.
    elements.remove(element);
  }

  public Rectangle2D getBoundingBox() {
    // A centre at (50, 40) with size 30 by 20 gives the box from (35, 30) to (65, 50).
    return new Rectangle2D.Double(centerX - width / 2, centerY - height / 2, width, height);
  }

  public boolean containsPoint(double x, double y) {
    // Rectangle2D.contains includes the left and top edges but not the right and bottom ones.
    return getBoundingBox().contains(x, y);
  }

  /**
   * True when the segment crosses the border of the box; the crossing nearest to its start is
   * stored in result.
   */
  public boolean intersectsSegment(double x1, double y1, double x2, double y2, Point2D result) {
    return intersectsSegment(getBoundingBox(), x1, y1, x2, y2, result);
  }

  static boolean intersectsSegment(Rectangle2D box, double x1, double y1, double x2, double y2, Point2D result) {
    // best keeps the smallest segment parameter t seen so far, so result ends at the crossing
    // nearest to (x1, y1).
    double best = Double.MAX_VALUE;
    // The four sides, running clockwise in screen coordinates and starting from the top edge.
    double[][] sides = {
      {box.getMinX(), box.getMinY(), box.getMaxX(), box.getMinY()},
      {box.getMaxX(), box.getMinY(), box.getMaxX(), box.getMaxY()},
      {box.getMaxX(), box.getMaxY(), box.getMinX(), box.getMaxY()},
      {box.getMinX(), box.getMaxY(), box.getMinX(), box.getMinY()}};
    for (double[] s : sides) {
      double dx = x2 - x1;
      double dy = y2 - y1;
      double ex = s[2] - s[0];
      double ey = s[3] - s[1];
      // d is the cross product of the two directions. Zero means the segment is parallel to the
      // side or has no length, and such a side is skipped even where they overlap.
      double d = dx * ey - dy * ex;
      if (d == 0) {
        continue;
      }
      // t places the crossing on the segment and u places it on the side; a hit needs both in
      // 0..1. From (0, 40) to (100, 40) against the left side at x 35 gives t 0.35 and u 0.5, and
      // the right side gives t 0.65, so best stays 0.35.
      double t = ((s[0] - x1) * ey - (s[1] - y1) * ex) / d;
      double u = ((s[0] - x1) * dy - (s[1] - y1) * dx) / d;
      // A segment through a corner hits two sides at equal t; the strict comparison keeps the side
      // found first.
      if (t >= 0 && t <= 1 && u >= 0 && u <= 1 && t < best) {
        best = t;
        result.setLocation(x1 + t * dx, y1 + t * dy);
      }
    }
    // result is left untouched when no side is hit.
    return best != Double.MAX_VALUE;
  }

  /** Fills and outlines the box (thick when highlighted), then paints the elements. */
  public void paint(Graphics2D g) {
    Rectangle2D box = getBoundingBox();
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(box);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      // The line is 3 wide when highlighted and 1 otherwise; the default stroke is restored
      // afterwards so later drawing is not thickened.
      g.setStroke(new BasicStroke(highlighted ? 3f : 1f));
      g.draw(box);
      g.setStroke(new BasicStroke());
    }
    // Elements paint in insertion order, on top of the box.
    for (int i = 0; i < size(); i++) {
      getElement(i).paint(g);
    }
  }
}
