/*
 * Breadth-first walk that reports a graph's points and segments to a GraphVisitor. walk keeps a
 * set of reached points and a set of examined segments. For each point of the current level it
 * scans every segment of the graph, so one level costs its points times all segments. collectEdges
 * drives the walk with an EdgeCollector, handing it a fresh set, the result list and maxLevel.
 */
package app.graph.view;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.reflect.Point;
import app.reflect.Segment;

/**
 * Walks a graph level by level from a start point. Edges are followed either way and each is
 * examined once, from the end that the walk reaches first.
 */
public final class GraphWalk {
  private GraphWalk() {
  }

  /** The edges reached from start within maxLevel levels; a maxLevel below 1 means no limit. */
  public static Collection collectEdges(Point start, int maxLevel) {
    Collection edges = new ArrayList();
    walk(start, new EdgeCollector(new HashSet(), edges, maxLevel));
    return edges;
  }

  static void walk(Point start, GraphVisitor visitor) {
    List segments = start.getGraph().segments();
    Set reached = new HashSet();
    Set examined = new HashSet();
    List level = new ArrayList();
    reached.add(start);
    level.add(start);
    visitor.onNodeVisited(start);
    // The walk stops when a level added no new points or the visitor disables the next level;
    // level 0 holds only the start point.
    for (int i = 0; !level.isEmpty() && visitor.isLevelEnabled(i); i++) {
      visitor.onLevel(i);
      List next = new ArrayList();
      for (Object p : level) {
        for (Object o : segments) {
          Segment e = (Segment) o;
          // examined.add is false for an edge already seen from its other end, so each edge is
          // reported once. A self-loop has both ends at p and gives other == p, which is already
          // reached.
          if ((e.getSource() == p || e.getTarget() == p) && examined.add(e)) {
            Point other = e.getSource() == p ? e.getTarget() : e.getSource();
            // When the visitor refuses a new point, the point stays unreached, so a later edge can
            // offer it again.
            if (!reached.contains(other) && visitor.onEdgeTraversed((Point) p, e, other, i)) {
              reached.add(other);
              next.add(other);
            }
            visitor.onEdgeFinished((Point) p, e, other, i);
          }
        }
      }
      level = next;
    }
  }
}
