/*
 * Gives Rectangle2D.Double a plain name for the boxes used by paths and edges, adding no behaviour
 * of its own.
 */
package o.geom;

import java.awt.geom.Rectangle2D;

/**
 * An axis-parallel box: its x, y, width and height.
 */
public class RectangleBounds extends Rectangle2D.Double {
  public RectangleBounds(double x, double y, double width, double height) {
    super(x, y, width, height);
  }
}
