package app.graph.view;

import java.awt.geom.Line2D;

/**
 * A shift of coordinates: start and end shift by where a pointer drag began and where it is now.
 */
final class Transforms {
  private final double x;
  private final double y;

  private Transforms(double x, double y) {
    this.x = x;
    this.y = y;
  }

  static Transforms start(Line2D drag) {
    return new Transforms(drag.getX1(), drag.getY1());
  }

  static Transforms end(Line2D drag) {
    return new Transforms(drag.getX2(), drag.getY2());
  }

  double toX(double dx) {
    return x + dx;
  }

  double toY(double dy) {
    return y + dy;
  }
}
