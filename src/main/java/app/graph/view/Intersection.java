/*
 * Strategy that clips the segment from (srcX, srcY) to (tgtX, tgtY) against a port element and
 * reports whether they cross.
 */
package app.graph.view;

import java.awt.geom.Point2D;

/**
 * Clips a segment at a port element, storing the crossing in intersection.
 */
public interface Intersection {
  boolean intersects(Element2 port, double srcX, double srcY, double tgtX, double tgtY, Point2D intersection);
}
