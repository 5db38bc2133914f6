/*
 * Pairs an edge realizer with the path the edge follows; the edge's box comes from that path's
 * corner points.
 */
package o.graph;

import app.graph.view.EdgeRealizer;
import o.geom.EdgePath;
import o.geom.RectangleBounds;

/**
 * An edge of a realizer, along its path.
 */
public class Edge {
  private final EdgeRealizer realizer;
  private final EdgePath path;

  public Edge(EdgeRealizer realizer, EdgePath path) {
    this.realizer = realizer;
    this.path = path;
  }

  public EdgeRealizer getRealizer() {
    return realizer;
  }

  public RectangleBounds getBounds() {
    return path.getBounds();
  }

  public EdgePath getPathCopy() {
    // A new path over a cloned point array, so changing the copy leaves this edge's path as it is.
    return new EdgePath(EdgePath.segments(path));
  }
}
