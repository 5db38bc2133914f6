/*
 * MutablePortStyle.intersectsSegment calls this test when its configuration sets one; it returns
 * whether a crossing was found.
 */
package app.graph.view;

import java.awt.geom.Point2D;

/**
 * The intersection test part of a realizer configuration: whether a segment crosses the node
 * realizer, storing the crossing in result.
 */
public interface IntersectionTest {
  boolean intersects(MutablePortStyle style, double x1, double y1, double x2, double y2, Point2D result);
}
