package app.graph.view;

import java.awt.geom.Rectangle2D;

/**
 * A decoration of the graph, placed in its bounds, with a tooltip.
 */
public class Decoration {
  private String tooltip;
  private Rectangle2D bounds = new Rectangle2D.Double();
  private NodeItem node;
  private LabelInfo labelInfo;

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

  public NodeItem getNode() {
    return node;
  }

  public void setNode(NodeItem node) {
    this.node = node;
  }

  public LabelInfo getLabelInfo() {
    return labelInfo;
  }

  public void setLabelInfo(LabelInfo labelInfo) {
    this.labelInfo = labelInfo;
  }
}
