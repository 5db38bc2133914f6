/*
 * Walks a small graph of six points and nine segments: EdgeGenerator hands out edges depth first
 * from a start point, ConnectedEdgeIterator steps through them, GraphWalk collects edges within a
 * level limit, and NodeMapper copies the graph through a logging Visitor.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.junit.jupiter.api.Test;
import app.core.Visitor;
import app.reflect.*;

class GraphWalksTest {
  final List<String> log = new ArrayList<>();
  final Node g = new Node();
  final Point s = g.createPoint(), a = g.createPoint(), b = g.createPoint(), c = g.createPoint(),
    d = g.createPoint(), e = g.createPoint();
  NodeMapper mapper;
  Node copy;

  final Visitor copier = new Visitor() {
    public Segment mapSegment(Node n, Point x, Point y, Segment z) { log.add("seg"); return n.createSegment(x, y); }
    public Point mapPoint(Node n, Point p) { log.add("pt"); return n.createPoint(); }
    public Node createNode() { log.add("node"); return new Node(); }
    // Logs the copy of s as seen at this time; null shows the mapping isn't known yet.
    public void copyNodeData(Node x, Node y, Map m, Map o) { log.add("data " + mapper.lookup(s)); }
    public void copyNode(Node x, Node y) { log.add("copy " + mapper.lookup(s)); }
  };

  Segment edge(Point x, Point y) { return g.createSegment(x, y); }

  // s-a-b-s is a cycle, c-d-e lie past a limit of 1, s-e is hidden, a-a leads into its own point
  List<Segment> cycle() {
    Segment hidden = edge(s, e);
    hidden.setHidden(true);
    List<Segment> l = List.of(hidden, edge(s, a), edge(a, a), edge(a, b), edge(b, s), edge(b, c),
      edge(c, d), edge(c, a), edge(d, e));
    // Copies the graph after all nine segments exist, so the copy holds them too.
    mapper = new NodeMapper(copier);
    copy = mapper.copy(g);
    return l;
  }

  @Test void generatorHandsOnEdgesDepthFirstAndClosesTheCycleAtTheStart() {
    List<Segment> l = cycle();
    EdgeGenerator gen = new EdgeGenerator(mapper, s);
    // Indexes trace s-a, a-b, b-s, b-c, c-d, d-e; the hidden s-e, the loop a-a and c-a are left
    // out.
    List<Segment> edges = List.of(l.get(1), l.get(3), l.get(4), l.get(5), l.get(6), l.get(8));
    assertEquals(edges, gen.generate());
    // A second call gives the same list, so generating doesn't use up the walk.
    assertEquals(edges, gen.generate());
  }

  @Test void iteratorSkipsHiddenAndIntoTargetEdges() {
    cycle();
    EdgeGenerator gen = new EdgeGenerator(mapper, s);
    assertTrue(new ConnectedEdgeIterator(gen, mapper.lookup(a), s).execute());
    assertTrue(gen.pending.isEmpty());
  }

  @Test void iteratorPausesWhileWorkIsPending() {
    List<Segment> l = cycle();
    EdgeGenerator gen = new EdgeGenerator(mapper, s);
    ConnectedEdgeIterator it = new ConnectedEdgeIterator(gen, mapper.lookup(b), b);
    assertFalse(it.execute());
    assertFalse(it.execute());
    // While execute returns false, the edge b-s waits on the pending stack; after it is popped,
    // execute succeeds and b-c is next.
    assertSame(l.get(4), gen.pending.pop());
    assertTrue(it.execute());
    assertSame(l.get(5), gen.pending.pop());
  }

  @Test void walkCollectsEdgesWithinTheLevelLimit() {
    List<Segment> l = cycle();
    // Limit 1 keeps s-e, s-a, a-a, a-b and b-s, whose ends lie within one step of s; b-c, c-d, c-a
    // and d-e reach beyond.
    assertEquals(Set.of(l.get(0), l.get(1), l.get(2), l.get(3), l.get(4)),
      new HashSet<>(GraphWalk.collectEdges(s, 1)));
  }

  @Test void limitBelowOneCollectsAllEdges() {
    List<Segment> l = cycle();
    assertEquals(new HashSet<>(l), new HashSet<>(GraphWalk.collectEdges(s, 0)));
  }

  @Test void mapperCopiesThroughForwardedCallsAndIsToldAfterCopyNodeData() {
    cycle();
    // The order shows one node, six points and nine segments, then copyNode before copyNodeData,
    // both still without s's mapping.
    assertEquals("node " + "pt ".repeat(6) + "seg ".repeat(9) + "copy null data null",
      String.join(" ", log));
    assertSame(copy.points().get(0), mapper.lookup(s));
    assertEquals(9, copy.segments().size());
  }
}
