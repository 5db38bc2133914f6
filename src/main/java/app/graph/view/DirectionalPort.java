/*
 * A connector fixed to one axis: it sets either the x or the y of an edge end to a stored
 * coordinate, reports that axis, and leaves the other coordinate free.
 */
package app.graph.view;

import java.awt.geom.Point2D;
import app.geom.PathSegment;

class DirectionalPort
  extends Connector {
  private final boolean horizontal;
  private final double fixedCoord;

  public DirectionalPort(double offset,GraphPainter route,boolean horizontal,double fixedCoord,Object userData) {
    super(offset,route,userData);
    this.horizontal = horizontal;
    this.fixedCoord = fixedCoord;
  }

  public byte computeLocation(PathSegment edgeStart,Point2D.Double edgeEnd,byte lastDirection) {
    if(horizontal) {
      edgeEnd.x = fixedCoord;
      // Adds this axis to the incoming flags, e.g. lastDirection VERTICAL (2) | HORIZONTAL (1)
      // gives BOTH (3).
      return (byte)(Connector.HORIZONTAL | lastDirection);
    } else {
      edgeEnd.y = fixedCoord;
      return (byte)(Connector.VERTICAL | lastDirection);
    }
  }

  public boolean isAt(PathSegment edgeStart,PathSegment edgeEnd,byte lastDirection) {
    if(horizontal) {
      // Only the fixed axis is checked, by exact equality.
      return edgeEnd.x == fixedCoord;
    } else {
      return edgeEnd.y == fixedCoord;
    }
  }
}
