/*
 * Callbacks for copying a graph. mapSegment takes the copies of both ends, so each point must be
 * mapped before any segment that touches it. copyNodeData is then given the maps from the
 * originals to their copies.
 */
package app.core;

import java.util.Map;

import app.reflect.Node;
import app.reflect.Point;
import app.reflect.Segment;

/**
 * Makes the parts of a graph's copy.
 */
public interface Visitor {
  /** The copy of the segment in node, between the copies of its ends. */
  Segment mapSegment(Node node, Point start, Point end, Segment segment);

  /** The copy of the point in node. */
  Point mapPoint(Node node, Point point);

  Node createNode();

  /** Copies the data of the points and segments, given what maps them to their copies. */
  void copyNodeData(Node source, Node target, Map map, Map otherMap);

  /** Copies what belongs to the graph itself. */
  void copyNode(Node source, Node target);
}
