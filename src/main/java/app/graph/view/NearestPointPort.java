/*
 * A connector that snaps an edge end to the point the GraphEditor finds nearest the edge start,
 * searching within the editor's snap distance.
 */
package app.graph.view;

import java.awt.geom.Point2D;
import app.geom.PathSegment;

class NearestPointPort
  extends Connector {
  private final GraphEditor owner;

  NearestPointPort(GraphEditor owner,double offset) {
    super(offset);
    this.owner = owner;
  }

  /**
   *  @see Connector#isAt(PathSegment,PathSegment,byte)
   */
  public boolean isAt(
    PathSegment edgeStart,PathSegment edgeEnd,byte lastDirection) {
    PathSegment segment = 
      GraphEditor.findNearestPoint(owner,edgeStart.x,edgeStart.y,GraphEditor.getSnapDistance(owner));      
    // True only when a point lies within snap distance and it equals the given end.
    return (segment != null) && segment.equals(edgeEnd);  
  }

  /**
   *  @see Connector#computeLocation(PathSegment,Point2D.Double,byte)
   */
  public byte computeLocation(PathSegment edgeStart,Point2D.Double edgeEnd,byte lastDirection) {
    PathSegment segment = 
      GraphEditor.findNearestPoint(owner,edgeStart.x,edgeStart.y,GraphEditor.getSnapDistance(owner));      
    if (segment != null) {
      edgeEnd.x = segment.x;
      edgeEnd.y = segment.y;
      return Connector.BOTH;
    } else {
      // Nothing within reach: edgeEnd stays unchanged and the earlier direction flags pass
      // through.
      return lastDirection;
    }
  }
}
