package app.graph.view;

import app.reflect.Point;
import app.reflect.Segment;

/**
 * Is told of a level-by-level walk of a graph (see GraphWalk).
 */
interface GraphVisitor {
  /** A level of the walk starts; level 0 holds the start point. */
  void onLevel(int level);

  /** Whether the walk goes on into this level. */
  boolean isLevelEnabled(int level);

  /** Each edge examined at the level, after onEdgeTraversed when that was called for it. */
  void onEdgeFinished(Point source, Segment edge, Point target, int level);

  /** An edge leading to a point not reached yet; true lets the walk go on from that point. */
  boolean onEdgeTraversed(Point source, Segment edge, Point target, int level);

  /** The start point of the walk. */
  void onNodeVisited(Point node);
}
