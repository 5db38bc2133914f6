/*
 * Records a segment put back into a node; the item is that Segment.
 */
package app.graph.view;

import app.reflect.Node;
import app.reflect.Segment;

/**
 * A removed segment was put back.
 */
public class SegmentRestoredChange extends ViewChange {
  SegmentRestoredChange(GraphView view, Node node, Segment item) {
    super(view, node, item);
  }
}
