/*
 * A route that draws nothing.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * The route of a connector that draws nothing: it paints nothing and its bounds are empty.
 */
public class DefaultGraphPainter implements RoutePolicy {
  public void paint(Graphics2D g) {
  }

  public Rectangle getBounds() {
    // A new zero-size rectangle on each call, so callers may change it freely.
    return new Rectangle();
  }
}
