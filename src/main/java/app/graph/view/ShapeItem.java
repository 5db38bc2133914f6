/*
 * Gives the rectangular shape in which an item is shown.
 */
package app.graph.view;

import java.awt.geom.RectangularShape;

/**
 * An item shown in a shape.
 */
public interface ShapeItem {
  RectangularShape getShape();
}
