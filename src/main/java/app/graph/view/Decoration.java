/*
 * A PlacedItem that also records its node and its label info. Both start null and are plain
 * settable fields; bounds and tooltip come from PlacedItem.
 */
package app.graph.view;

/**
 * A decoration of the graph, placed in its bounds, with a tooltip.
 */
public class Decoration extends PlacedItem {
  private NodeItem node;
  private LabelInfo labelInfo;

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
