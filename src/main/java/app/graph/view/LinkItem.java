/*
 * Gives the line segment along which the item is shown.
 */
package app.graph.view;

import java.awt.geom.Line2D;

/**
 * An item shown along a link.
 */
public interface LinkItem {
  Line2D getLink();
}
