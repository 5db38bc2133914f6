/*
 * Base class that holds a tooltip, null until set, and bounds that start as an empty rectangle at
 * the origin. getBounds returns the stored object itself, so a caller that edits it changes the
 * item.
 */
package app.graph.view;

import java.awt.geom.Rectangle2D;

/**
 * Something shown on a view in its bounds, with a tooltip: a label or a decoration.
 */
public abstract class PlacedItem {
  private String tooltip;
  private Rectangle2D bounds = new Rectangle2D.Double();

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
}
