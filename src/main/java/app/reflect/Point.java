/*
 * A graph node holding its graph, its outgoing and incoming segments, and an index that Node keeps
 * equal to its list position.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a graph; it knows the segments that leave it.
 */
public class Point {
  final Node graph;
  final List out = new ArrayList();
  final List in = new ArrayList();
  int index;

  Point(Node graph) {
    this.graph = graph;
  }

  /** The position of this point in its graph. */
  public int getIndex() {
    return index;
  }

  public Node getGraph() {
    return graph;
  }

  /** A cursor over the segments that leave this point. */
  public EdgeCursor edges() {
    // The cursor walks a copy, so removing segments while walking does not skip any.
    return new EdgeCursor(new ArrayList(out));
  }
}
