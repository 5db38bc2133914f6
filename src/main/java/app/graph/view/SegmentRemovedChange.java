/*
 * Records a segment removed from a node; the item is that Segment.
 */
package app.graph.view;

import app.reflect.Node;
import app.reflect.Segment;

/**
 * A segment was removed.
 */
public class SegmentRemovedChange extends ViewChange {
  SegmentRemovedChange(GraphView view, Node node, Segment item) {
    super(view, node, item);
  }
}
