/*
 * Records a segment given a new source and target; the item is that Segment.
 */
package app.graph.view;

import app.reflect.Node;
import app.reflect.Segment;

/**
 * A segment got new ends.
 */
public class SegmentUpdatedChange extends ViewChange {
  SegmentUpdatedChange(GraphView view, Node node, Segment item) {
    super(view, node, item);
  }
}
