/*
 * Pairs a frame segment with the area it was drawn for; both are fixed at construction.
 */
package app.graph.view;

import java.awt.geom.Rectangle2D;

/**
 * The handle of a dimension frame drawn for an area.
 */
class EdgeFrameHandle implements SegmentHandle {
  final EdgeFrameSegment segment;
  final Rectangle2D area;

  EdgeFrameHandle(EdgeFrameSegment segment, Rectangle2D area) {
    this.segment = segment;
    this.area = area;
  }
}
