package app.graph.view;

import app.reflect.EdgeCursor;
import app.reflect.Point;
import app.reflect.Segment;

final class ConnectedEdgeIterator
  implements Command {
  private final EdgeCursor iter;
  private final Point target;
  private final EdgeGenerator owner;

  ConnectedEdgeIterator(EdgeGenerator gen,Point target,Point source) {
    owner = gen;
    this.target = target;
    iter = source.edges();

    // The cursor starts at the first edge of source.
    iter.toFirst();
  }

  /**
   *  Hands edges to the owner while nothing is pending there.
   *  @return true once all edges have been consumed, false while some are left
   */
  public boolean execute() {
    while(iter.ok()) {
      // Stops while the owner has pending work; a later call resumes from the same edge.
      if(owner.pending.isEmpty()) {
        Segment e = iter.edge();
        Point n = owner.pointMap.lookup(e.getTarget());

        // Skips hidden edges, edges into target, and visited points other than the start.
        if((!e.isHidden()) &&
            (
              (n == EdgeGenerator.getStart(owner)) ||
              (!owner.visited.get(n.getIndex()))
            ) &&
            (n != target)
          ) {
          owner.add(e);
        }

        iter.next();
      } else {
        break;
      }
    }

    // True only once the cursor is exhausted.
    return !iter.ok();
  }
}
