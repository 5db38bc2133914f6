/*
 * A connector that never places an edge end: computeLocation returns the flags unchanged and isAt
 * is always false.
 */
package app.graph.view;

import java.awt.geom.Point2D;
import app.geom.PathSegment;

class NullPort
  extends Connector {

  NullPort(double offset,GraphPainter route) {
    super(offset,route);
  }

  public byte computeLocation(PathSegment edgeStart,Point2D.Double edgeEnd,byte lastDirection) {
    return lastDirection;
  }

  public boolean isAt(PathSegment edgeStart,PathSegment edgeEnd,byte lastDirection) {
    return false;
  }
}
