/*
 * A factory that gives each anchor a new FixedPointPort, together with this owner and the one
 * policy they all share.
 */
package app.graph.view;

import app.geom.PathSegment;

/**
 * Owns fixed points where edges end: makes a FixedPointPort at each of its anchors, all with its
 * route policy.
 */
public class PortOwner {
  private final RoutePolicy policy;

  public PortOwner(RoutePolicy policy) {
    this.policy = policy;
  }

  /** A port that pins both coordinates of an edge end to the anchor. */
  public Connector createPort(PathSegment anchor) {
    return new FixedPointPort(this, anchor, policy);
  }
}
