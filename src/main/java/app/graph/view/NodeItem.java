/*
 * A view item that wraps a Point. getRealizer looks up the point's Page on each call, through the
 * point's graph cast to Graph.
 */
package app.graph.view;

import app.reflect.Point;

/**
 * The view item of a node.
 */
public class NodeItem extends ViewItem {
  private final Point node;

  public NodeItem(Point node) {
    this.node = node;
  }

  public Point getNode() {
    return node;
  }

  /** The node's page in its graph. */
  public Page getRealizer() {
    return ((Graph) node.getGraph()).getNodePage(node);
  }
}
