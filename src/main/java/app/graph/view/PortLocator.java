/*
 * Strategy that returns where a port element sits.
 */
package app.graph.view;

import java.awt.geom.Point2D;

/**
 * Places a port element.
 */
public interface PortLocator {
  Point2D getLocation(Element2 port);
}
