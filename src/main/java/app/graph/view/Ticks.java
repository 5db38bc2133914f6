/*
 * Draws a line with a tick of length 2 * SIZE crossing each end at a right angle.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * Draws dimension lines: a line with a short tick across each end.
 */
final class Ticks {
  /** How far a tick reaches to either side of its line. */
  static final double SIZE = 3;

  private Ticks() {
  }

  static void drawTick(Graphics2D g, double x1, double y1, double x2, double y2) {
    double length = Math.hypot(x2 - x1, y2 - y1);
    // (tx, ty) is the line's unit normal times SIZE: for (0, 0) to (10, 0), tx = 0 and ty = 3, so
    // each tick spans y from -3 to 3.
    double tx = (y1 - y2) / length * SIZE;
    double ty = (x2 - x1) / length * SIZE;
    g.draw(new Line2D.Double(x1, y1, x2, y2));
    g.draw(new Line2D.Double(x1 - tx, y1 - ty, x1 + tx, y1 + ty));
    g.draw(new Line2D.Double(x2 - tx, y2 - ty, x2 + tx, y2 + ty));
  }
}
