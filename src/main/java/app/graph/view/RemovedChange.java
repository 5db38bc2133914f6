/*
 * Records that a point or subgraph was removed from a node; the two constructors only narrow which
 * kinds of item may be passed on.
 */
package app.graph.view;

import app.reflect.Node;
import app.reflect.Point;
import app.reflect.Subgraph;

/**
 * A point or a nested graph was removed.
 */
public class RemovedChange extends ViewChange {
  RemovedChange(GraphView view, Node node, Point item) {
    super(view, node, item);
  }

  RemovedChange(GraphView view, Node node, Subgraph item) {
    super(view, node, item);
  }
}
