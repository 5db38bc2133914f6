/*
 * Holds a closed path as an ordered array of corner points, built from given points or from a
 * box's four corners, and reports the box around those points.
 */
package o.geom;

import app.geom.PathSegment;

/**
 * A closed path through its corner points.
 */
public class EdgePath {
  private final PathSegment[] points;

  public EdgePath(PathSegment... points) {
    // Cloned so later changes to the caller's array don't move this path.
    this.points = points.clone();
  }

  /** The box's outline, clockwise from its top-left corner. */
  public EdgePath(RectangleBounds box) {
    this(new PathSegment(box.getMinX(), box.getMinY()), new PathSegment(box.getMaxX(), box.getMinY()),
      new PathSegment(box.getMaxX(), box.getMaxY()), new PathSegment(box.getMinX(), box.getMaxY()));
  }

  /** The smallest box holding the corner points. */
  public RectangleBounds getBounds() {
    // Starts as a zero-size box at the first point, so at least one point is needed; e.g. points
    // (40,40), (80,50), (70,80) grow it to (40,40,40,40).
    RectangleBounds bounds = new RectangleBounds(points[0].x, points[0].y, 0, 0);
    for (PathSegment p : points) {
      bounds.add(p.x, p.y);
    }
    return bounds;
  }

  /** The path's corner points, in order. */
  public static PathSegment[] segments(EdgePath path) {
    return path.points.clone();
  }
}
