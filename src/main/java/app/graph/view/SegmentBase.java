/*
 * Stores a dimension mark's segment point, orientation, side, range and offset, and works out the
 * integer bounds of the mark; subclasses draw it within the area passed in.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import app.geom.PathSegment;

/**
 * A dimension mark at a segment point over the range min to max, along x for orientation 0 and
 * along y otherwise, on one side of the segment. Offset is the margin its bounds keep.
 */
abstract class SegmentBase {
  private final byte orientation;
  private final byte side;
  private final PathSegment segment;
  private final double min;
  private final double max;
  final Object owner;
  private final double offset;

  SegmentBase(byte orientation, byte side, PathSegment segment, double min, double max, Object owner, double offset) {
    this.orientation = orientation;
    this.side = side;
    this.segment = segment;
    this.min = min;
    this.max = max;
    this.owner = owner;
    this.offset = offset;
  }

  PathSegment getSegment() {
    return segment;
  }

  double getMin() {
    return min;
  }

  double getMax() {
    return max;
  }

  byte getSide() {
    return side;
  }

  byte getOrientation() {
    return orientation;
  }

  /** The segment point and its range, grown by the offset; the area is for subclasses. */
  protected Rectangle computeBounds(Rectangle2D area) {
    // Starting from the point itself means it is always included, so a point at x = 50 with range
    // 5 to 40 spans 5 to 50.
    Rectangle2D.Double span = new Rectangle2D.Double(segment.x, segment.y, 0, 0);
    if (orientation == 0) {
      span.add(min, segment.y);
      span.add(max, segment.y);
    } else {
      span.add(segment.x, min);
      span.add(segment.x, max);
    }
    Rectangle bounds = span.getBounds();
    // For orientation 0, point (10, 20), range 5 to 40 and offset 3, the span (5, 20, 35, 0) grows
    // to (2, 17, 41, 6); ceil turns a 2.5 offset into 3.
    bounds.grow((int) Math.ceil(offset), (int) Math.ceil(offset));
    return bounds;
  }

  protected abstract void draw(Graphics2D g, Rectangle2D area);
}
