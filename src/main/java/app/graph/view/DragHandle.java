/*
 * Converts drag offsets into graph coordinates by adding them to the anchor point's coordinates.
 */
package app.graph.view;

import app.geom.PathSegment;

/**
 * A handle dragged from a point of a path: a drag by x or y converts to graph coordinates from
 * that point. The type tells what kind of handle it is.
 */
public class DragHandle {
  private final PathSegment segment;
  private final byte type;

  public DragHandle(PathSegment segment, byte type) {
    this.segment = segment;
    this.type = type;
  }

  public double toX(double x) {
    // Example: anchored at (10, 5), toX(3) gives 13 and toY(3) gives 8.
    return segment.getX() + x;
  }

  public double toY(double y) {
    return segment.getY() + y;
  }
}
