/*
 * A PlacedItem that also records an Edge and can give its bounds as a path.
 */
package app.graph.view;

import java.awt.geom.Rectangle2D;

import o.geom.EdgePath;
import o.geom.RectangleBounds;
import o.graph.Edge;

/**
 * A label, placed in its bounds, with a tooltip.
 */
public class EdgeSpec extends PlacedItem {
  private Edge edge;

  public Edge getEdge() {
    return edge;
  }

  public void setEdge(Edge edge) {
    this.edge = edge;
  }

  /** The outline of the label's bounds. */
  public EdgePath getPath() {
    // Built anew on each call from the current bounds; bounds (10,20,30,40) give a rectangle path
    // at x 10, y 20, 30 wide and 40 high.
    Rectangle2D b = getBounds();
    return new EdgePath(new RectangleBounds(b.getX(), b.getY(), b.getWidth(), b.getHeight()));
  }
}
