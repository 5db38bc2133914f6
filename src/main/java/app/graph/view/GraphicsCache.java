/*
 * One shared instance holds a reusable Line2D; its coordinates are whatever its last user set, so
 * each user sets them before drawing.
 */
package app.graph.view;

import java.awt.geom.Line2D;

/**
 * Drawing objects that painters share instead of making their own each time.
 */
final class GraphicsCache {
  private static final GraphicsCache INSTANCE = new GraphicsCache();

  final Line2D.Double line = new Line2D.Double();

  static GraphicsCache instance() {
    return INSTANCE;
  }
}
