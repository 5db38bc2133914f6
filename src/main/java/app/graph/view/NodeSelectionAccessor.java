package app.graph.view;

import app.reflect.Point;

/**
 * Bridge between the graph's point selection and a flag accessor.
 */
final class NodeSelectionAccessor extends app.util.NodeFlagAccessor {

  private Graph selectionModel;

  NodeSelectionAccessor(Graph selectionModel) {
    this.selectionModel = selectionModel;
  }

  /**
   * Casts to Point, so a non-Point object throws ClassCastException.
   */
  public void setSelected(Object o, boolean select) {
    selectionModel.setSelected((Point) o, select);
  }

  public boolean getBool(Object o) {
    return selectionModel.isSelected((Point) o);
  }
}
