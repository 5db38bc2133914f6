/*
 * A ViewChange that carries the view, the node and the restored point; only code in this package
 * can construct it.
 */
package app.graph.view;

import app.reflect.Node;
import app.reflect.Point;

/**
 * A removed point was put back.
 */
public class PointRestoredChange extends ViewChange {
  PointRestoredChange(GraphView view, Node node, Point item) {
    super(view, node, item);
  }
}
