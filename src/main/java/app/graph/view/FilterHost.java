/*
 * Trims a collection to what a graph holds, judged by membership in its points or segments lists.
 */
package app.graph.view;

import java.util.Collection;

import o.util.Predicate;

/**
 * Keeps what belongs to a graph: its points and segments.
 */
public class FilterHost {
  /** Removes from the items all that the graph does not hold. */
  public void filter(Collection items, Graph graph) {
    Predicate rejected = new GraphFilter(this, graph);
    // Removes, in place, every item the GraphFilter's test returns true for, so the collection
    // must be modifiable.
    items.removeIf(rejected::test);
  }

  static boolean accepts(FilterHost host, Object candidate, Graph graph) {
    return graph.points().contains(candidate) || graph.segments().contains(candidate);
  }
}
