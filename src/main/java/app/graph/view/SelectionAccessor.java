package app.graph.view;

import app.reflect.Segment;

/**
 * Bridge between the graph's segment selection and a flag accessor.
 */
final class SelectionAccessor extends app.util.EdgeFlagAccessor {

  private Graph owner;

  SelectionAccessor(Graph graph) {
    owner = graph;
  }

  /**
   * The object must be a Segment; anything else throws ClassCastException.
   */
  public void setSelected(Object o, boolean flag) {
    owner.setSelected((Segment) o, flag);
  }

  public boolean getBool(Object o) {
    return owner.isSelected((Segment) o);
  }
}
