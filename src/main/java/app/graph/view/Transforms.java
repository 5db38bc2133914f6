/*
 * Wraps either end of a drag line in a DragHandle built from a PathSegment at that point, always
 * with 0 as the byte argument.
 */
package app.graph.view;

import java.awt.geom.Line2D;

import app.geom.PathSegment;

/**
 * Shifts of coordinates by where a pointer drag began and where it is now, as drag handles.
 */
final class Transforms {
  private Transforms() {
  }

  static DragHandle start(Line2D drag) {
    return new DragHandle(new PathSegment(drag.getX1(), drag.getY1()), (byte) 0);
  }

  static DragHandle end(Line2D drag) {
    return new DragHandle(new PathSegment(drag.getX2(), drag.getY2()), (byte) 0);
  }
}
