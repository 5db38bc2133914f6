/*
 * Matches a label point to the edge of a realizer's path set whose bounds centre is closest, and
 * returns a copy of that edge's path; both getRegion forms first reduce the label to one point.
 */
package app.graph.view;

import java.awt.geom.Point2D;

import app.reflect.ObjectIterator;
import o.geom.EdgePath;
import o.geom.RectangleBounds;
import o.graph.Edge;

/**
 * Finds the region a label takes: the candidate box, among a realizer's edges, whose centre lies
 * nearest to the label.
 */
class RegionFinder {
  private final EdgeRealizer realizer;

  RegionFinder(EdgeRealizer realizer) {
    this.realizer = realizer;
  }

  /** A node's label at (x, y) from the node's centre, among this finder's candidates. */
  EdgePath getRegion(Page node, LabelInfo info, double x, double y, Object owner) {
    // The offsets are relative to the node centre, so a label at (5, -3) on a node centred at
    // (100, 50) is matched at (105, 47).
    return nearest(realizer, node.getCenterX() + x, node.getCenterY() + y);
  }

  /** A label along the path, among the candidates of the edge's realizer. */
  EdgePath getRegion(EdgeRealizer edge, EdgePath path, Object owner) {
    RectangleBounds box = path.getBounds();
    return nearest(edge, box.getCenterX(), box.getCenterY());
  }

  private static EdgePath nearest(EdgeRealizer realizer, double x, double y) {
    Edge best = null;
    double bestDistance = 0;
    for (ObjectIterator it = EdgeRealizer.pathSetOf(realizer).iterator(); it.hasNext(); ) {
      Edge edge = (Edge) it.next();
      double distance = distance(edge, x, y);
      // Strict less-than keeps the earlier edge on ties: with centres (0, 0) and (20, 0) and a
      // label at (10, 0), both are 10 away and the first wins.
      if (best == null || distance < bestDistance) {
        best = edge;
        bestDistance = distance;
      }
    }
    return best.getPathCopy();
  }

  private static double distance(Edge edge, double x, double y) {
    RectangleBounds box = edge.getBounds();
    return Point2D.distance(x, y, box.getCenterX(), box.getCenterY());
  }
}
