/*
 * A ViewChange that carries the view, the node and the added point; only this package can create
 * one.
 */
package app.graph.view;

import app.reflect.Node;
import app.reflect.Point;

/**
 * A point was added.
 */
public class PointAddedChange extends ViewChange {
  PointAddedChange(GraphView view, Node node, Point item) {
    super(view, node, item);
  }
}
