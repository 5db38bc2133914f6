/*
 * Records a nested graph added to a node; the item is that Subgraph.
 */
package app.graph.view;

import app.reflect.Node;
import app.reflect.Subgraph;

/**
 * A nested graph was added.
 */
public class SubgraphAddedChange extends ViewChange {
  SubgraphAddedChange(GraphView view, Node node, Subgraph item) {
    super(view, node, item);
  }
}
