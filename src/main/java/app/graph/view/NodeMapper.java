/*
 * Copies a Node through a Visitor, wrapped in a ForwardingVisitor that is given this mapper. copy
 * builds maps from source to copy for points and for segments and hands both maps to the visitor.
 * The copies table, read by lookup, is filled only through nodeCopied.
 */
package app.graph.view;

import java.util.HashMap;
import java.util.Map;

import app.core.Visitor;
import app.reflect.Node;
import app.reflect.Point;
import app.reflect.Segment;

/**
 * Copies graphs through a visitor and keeps the copies of their points and segments.
 */
public class NodeMapper {
  private final Visitor visitor;
  private final Map copies = new HashMap();

  public NodeMapper(Visitor visitor) {
    // The wrapper receives this mapper so that it can reach nodeCopied, which is the only way
    // copies gets filled.
    this.visitor = new ForwardingVisitor(this, visitor);
  }

  /** Copies the points, then the segments, then the graph's own data, then the parts' data. */
  public Node copy(Node source) {
    Node target = visitor.createNode();
    Map points = new HashMap();
    Map segments = new HashMap();
    for (Object p : source.points()) {
      points.put(p, visitor.mapPoint(target, (Point) p));
    }
    for (Object o : source.segments()) {
      Segment s = (Segment) o;
      // Points are mapped first so that each segment's endpoints can be found in points; an
      // endpoint missing from source.points() gives null here.
      segments.put(s, visitor.mapSegment(target,
        (Point) points.get(s.getSource()), (Point) points.get(s.getTarget()), s));
    }
    visitor.copyNode(source, target);
    visitor.copyNodeData(source, target, points, segments);
    return target;
  }

  /** The copy of the point, or null when it has not been copied. */
  public Point lookup(Point p) {
    return (Point) copies.get(p);
  }

  static void nodeCopied(NodeMapper mapper, Node source, Map map, Map otherMap) {
    // Both maps go into one table, so a key present in both ends up with otherMap's value.
    mapper.copies.putAll(map);
    mapper.copies.putAll(otherMap);
  }
}
