/*
 * Collects dimension marks in a list, paints them in insertion order against the stored area and
 * unites their bounds; addFrame and addInset differ in the mark class and how the orientation is
 * chosen.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import app.geom.PathSegment;

/**
 * Shows dimension marks for an area on a view: it makes the frame and inset segments, draws them
 * and gives the bounds that hold them.
 */
public class SegmentOwner implements GraphPainter {
  private final Rectangle2D area;
  final List marks = new ArrayList();

  public SegmentOwner(Rectangle2D area) {
    this.area = area;
  }

  /** A frame between the area and the point, along x for orientation 0, with lines at lower and upper. */
  public void addFrame(byte orientation, PathSegment point, double min, double max, double lower, double upper) {
    marks.add(new EdgeFrameSegment(orientation, (byte) 0, point, min, max, this, Ticks.SIZE, lower, upper));
  }

  /** A mark inset from the point on a side: 1 above, 2 below, 4 left, 8 right. */
  public void addInset(byte side, PathSegment point, double min, double max, double inset) {
    // Sides 1 and 2 run along x as orientation 0, sides 4 and 8 along y as orientation 1.
    marks.add(new InsetSegmentPainter((byte) (side < 4 ? 0 : 1), side, point, min, max, this, Ticks.SIZE, inset));
  }

  public void paint(Graphics2D g) {
    for (Object mark : marks) {
      ((SegmentBase) mark).draw(g, area);
    }
  }

  public Rectangle getBounds() {
    // A negative width marks the start as empty, so Rectangle.add copies the first mark's bounds
    // instead of stretching to include (0, 0); with no marks the result stays empty.
    Rectangle bounds = new Rectangle(0, 0, -1, -1);
    for (Object mark : marks) {
      bounds.add(((SegmentBase) mark).computeBounds(area));
    }
    return bounds;
  }
}
