/*
 * Records a segment added to a node; the item is that Segment.
 */
package app.graph.view;

import app.reflect.Node;
import app.reflect.Segment;

/**
 * A segment was added.
 */
public class SegmentAddedChange extends ViewChange {
  SegmentAddedChange(GraphView view, Node node, Segment item) {
    super(view, node, item);
  }
}
