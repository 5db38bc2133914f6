/*
 * Implementations return integer pixel bounds for what they draw within the given area.
 */
package app.graph.view;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Gives the bounds of what it draws for an area.
 */
interface BoundsProvider {
  Rectangle computeBounds(Rectangle2D area);
}
