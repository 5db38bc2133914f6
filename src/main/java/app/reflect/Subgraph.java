/*
 * Links a nested graph to its holder; Node creates one per addSubgraph and sends it with events 10
 * and 11.
 */
package app.reflect;

/**
 * A graph nested in another graph.
 */
public class Subgraph {
  private final Node parent;
  private final Node node;

  Subgraph(Node parent, Node node) {
    this.parent = parent;
    this.node = node;
  }

  public Node getParent() {
    return parent;
  }

  /** The nested graph. */
  public Node getNode() {
    return node;
  }
}
