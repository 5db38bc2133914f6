/*
 * Walks a list of segments by index: toFirst resets, ok tests the bound, edge reads and next
 * advances; edge is only valid while ok is true.
 */
package app.reflect;

import java.util.List;

/**
 * A cursor over a fixed list of segments.
 */
public class EdgeCursor {
  private final List edges;
  private int index;

  public EdgeCursor(List edges) {
    this.edges = edges;
  }

  public void toFirst() {
    index = 0;
  }

  public boolean ok() {
    return index < edges.size();
  }

  public Segment edge() {
    return (Segment) edges.get(index);
  }

  public void next() {
    index++;
  }
}
