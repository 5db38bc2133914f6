/*
 * Holds the view, the changed node and the item, all fixed at construction; getItem returns
 * Object, so callers cast according to the subclass.
 */
package app.graph.view;

import app.reflect.Node;

/**
 * A change of a graph shown in a view: the view, the graph that changed and what changed in it.
 */
public abstract class ViewChange {
  private final GraphView view;
  private final Node node;
  private final Object item;

  ViewChange(GraphView view, Node node, Object item) {
    this.view = view;
    this.node = node;
    this.item = item;
  }

  public GraphView getView() {
    return view;
  }

  public Node getNode() {
    return node;
  }

  /** The point, segment or subgraph that changed. */
  public Object getItem() {
    return item;
  }
}
