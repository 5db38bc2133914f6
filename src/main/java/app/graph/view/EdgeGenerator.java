/*
 * Walks edges depth first with a stack of Command steps. The top step runs, and each edge it adds
 * through add lands in pending. After every step, pending is drained into the result, and a new
 * step is pushed for each target that is not the start's copy. The visited bits are cleared at
 * each generate, so one generator can run more than once.
 */
package app.graph.view;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import app.reflect.AbstractNodeList;
import app.reflect.Point;
import app.reflect.Segment;

/**
 * Generates edges depth first from a start point, judging the points they lead to by their
 * copies in a NodeMapper: each edge handed on leads on to its target's edges, except an edge
 * back to the start, which closes a cycle there.
 */
public class EdgeGenerator {
  final AbstractNodeList pending = new AbstractNodeList();
  final NodeMapper pointMap;
  final BitSet visited = new BitSet();
  private final Point start;

  /** @param pointMap a mapper that has copied the start's graph */
  public EdgeGenerator(NodeMapper pointMap, Point start) {
    this.pointMap = pointMap;
    this.start = start;
  }

  static Point getStart(EdgeGenerator generator) {
    // The start's copy, looked up on each call.
    return generator.pointMap.lookup(generator.start);
  }

  void add(Segment edge) {
    pending.append(edge);
  }

  /** The edges in the order they are reached. */
  public List generate() {
    List edges = new ArrayList();
    List steps = new ArrayList();
    visited.clear();
    steps.add(new ConnectedEdgeIterator(this, getStart(this), start));
    while (!steps.isEmpty()) {
      // Only the top step runs each round and is popped once it reports done; new steps go on top,
      // which makes the walk depth first.
      if (((Command) steps.get(steps.size() - 1)).execute()) {
        steps.remove(steps.size() - 1);
      }
      while (!pending.isEmpty()) {
        Segment e = (Segment) pending.pop();
        edges.add(e);
        // Every edge target must have a copy in the mapper, otherwise n is null and getIndex
        // fails.
        Point n = pointMap.lookup(e.getTarget());
        // This is an identity comparison, so lookup must return the same copy object for the start
        // each time. An edge into the start is kept in the result, but no step is pushed for it,
        // which ends that branch.
        if (n != getStart(this)) {
          // The target's index is marked before its step is pushed.
          visited.set(n.getIndex());
          steps.add(new ConnectedEdgeIterator(this, n, e.getTarget()));
        }
      }
    }
    return edges;
  }
}
