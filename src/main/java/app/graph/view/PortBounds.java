/*
 * Strategy that reports the rectangle a port element covers.
 */
package app.graph.view;

import java.awt.geom.Rectangle2D;

/**
 * Gives the bounds of a port element.
 */
public interface PortBounds {
  Rectangle2D getBounds(Element2 port);
}
