/*
 * A connector that pins an edge end to one anchor point, setting both coordinates, and keeps the
 * PortOwner it was built for.
 */
package app.graph.view;

import java.awt.geom.Point2D;
import app.geom.PathSegment;

class FixedPointPort
  extends Connector {
  private final PathSegment anchor;
  private final PortOwner owner;

  FixedPointPort(PortOwner owner, PathSegment anchor, RoutePolicy policy) {
    // Every instance gets offset 1.0, so compareTo ranks any two of them as equal.
    super(1.0d, policy);

    this.owner = owner;
    this.anchor = anchor;
  }

  /**
   *  @see Connector#computeLocation(PathSegment,Point2D.Double,byte)
   */
  public byte computeLocation(
    PathSegment edgeStart, Point2D.Double edgeEnd, byte lastDirection) {
    edgeEnd.x = anchor.getX();
    edgeEnd.y = anchor.getY();

    // The incoming lastDirection is discarded, since both axes are now set.
    return Connector.BOTH;
  }

  /**
   *  @see Connector#isAt(PathSegment,PathSegment,byte)
   */
  public boolean isAt(
    PathSegment edgeStart, PathSegment edgeEnd, byte lastDirection) {
    return
      (edgeEnd.x == anchor.getX())
      && (edgeEnd.y == anchor.getY());
  }

  /**
   *  Provides access to the <code>owner</code> variable.
   */
  PortOwner getOwner() {
    return owner;
  }
}
