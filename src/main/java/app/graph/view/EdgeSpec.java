package app.graph.view;

import java.awt.geom.Rectangle2D;

import o.geom.EdgePath;
import o.geom.RectangleBounds;
import o.graph.Edge;

/**
 * A label, placed in its bounds, with a tooltip.
 */
public class EdgeSpec {
  private String tooltip;
  private Rectangle2D bounds = new Rectangle2D.Double();
  private Edge edge;

  public String getTooltip() {
    return tooltip;
  }

  public void setTooltip(String tooltip) {
    this.tooltip = tooltip;
  }

  public Rectangle2D getBounds() {
    return bounds;
  }

  public void setBounds(Rectangle2D bounds) {
    this.bounds = bounds;
  }

  public Edge getEdge() {
    return edge;
  }

  public void setEdge(Edge edge) {
    this.edge = edge;
  }

  /** The outline of the label's bounds. */
  public EdgePath getPath() {
    return new EdgePath(new RectangleBounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()));
  }
}
