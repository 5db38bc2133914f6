/*
 * Strategy that draws one port element onto the given graphics.
 */
package app.graph.view;

import java.awt.Graphics2D;

/**
 * Paints a port element.
 */
public interface Painting {
  void paintElement(Element2 port, Graphics2D g);
}
