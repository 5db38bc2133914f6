/*
 * Drawing that GraphView runs in graph coordinates after the graph itself.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Paints something on a graph view; its bounds hold what it paints.
 */
public interface GraphPainter {
  void paint(Graphics2D g);

  Rectangle getBounds();
}
