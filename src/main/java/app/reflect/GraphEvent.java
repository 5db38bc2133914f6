/*
 * An immutable record of one graph change: the node that fired it, its type code and the point,
 * segment or subgraph concerned.
 */
package app.reflect;

/**
 * A change of a graph. Types: 0 point added, 1 segment added, 2 point to be removed, 3 point
 * removed, 4 segment to be removed, 5 segment removed, 6 point restored, 7 segment restored,
 * 8 segment to be changed, 9 segment changed, 10 subgraph added, 11 subgraph removed.
 */
public class GraphEvent {
  private final Node node;
  private final int type;
  private final Object data;

  /**
   * The node is the graph where the change happened, even when the event reaches listeners of
   * enclosing graphs.
   */
  public GraphEvent(Node node, int type, Object data) {
    this.node = node;
    this.type = type;
    this.data = data;
  }

  public Node getNode() {
    return node;
  }

  public int getType() {
    return type;
  }

  public Object getData() {
    return data;
  }
}
