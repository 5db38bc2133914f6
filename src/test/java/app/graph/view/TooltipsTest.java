/*
 * Builds a graph of nodes with elements, edge labels and a decoration. It checks which tooltip a
 * GraphView shows under the mouse as TooltipHandler turns each kind on and off. tipAt moves the
 * mouse to (x + 100, y + 100) in the 200 × 200 view, and the assertions treat that as point (x,
 * y).
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

import app.reflect.Point;

class TooltipsTest {
  Graph g = new Graph();
  GraphView v = new GraphView();

  /**
   * Places a node at (x, 0) and adds one element per tip. A null tip still adds an element, just
   * without a tooltip.
   */
  Point node(double x, String... tips) {
    Point p = g.createPoint();
    Page page = g.getNodePage(p);
    page.setCenter(x, 0);
    for (String t : tips) {
      Element2 e = new Element2(page);
      e.setTooltip(t);
      page.addElement(e);
    }
    return p;
  }

  EdgeSpec spec(String tip, double x, double y) {
    EdgeSpec s = new EdgeSpec();
    s.setTooltip(tip);
    // Gives a 10 × 10 box centred on (x, y).
    s.setBounds(new Rectangle2D.Double(x - 5, y - 5, 10, 10));
    return s;
  }

  String tipAt(int x, int y) {
    v.dispatchEvent(new MouseEvent(v, MouseEvent.MOUSE_MOVED, 0, 0, x + 100, y + 100, 0, false));
    return v.getToolTipText();
  }

  @Test
  void viewShowsTipOfFirstHitByEnabledKinds() {
    v.setSize(200, 200);
    v.setGraph(g);
    TooltipHandler h = new TooltipHandler();
    h.setView(v);
    // Nodes a and b overlap at x 0; c at x 100 has two elements, both with null tips.
    Point a = node(0, "a"), b = node(0, "b"), c = node(100, null, null);
    g.getEdgeLabels(g.createSegment(c, a)).addLabel(spec("s1", 500, 0));
    LabelInfo s2 = g.getEdgeLabels(g.createSegment(c, b));
    s2.addLabel(spec("s2", 500, 0));
    s2.addLabel(spec("", 50, 40));
    Decoration d = new Decoration();
    d.setTooltip("d");
    d.setBounds(new Rectangle2D.Double(45, 35, 10, 10));
    g.addDecoration(d);
    Page pc = g.getNodePage(c);
    ElementLabels.getLabels(pc.getElement(0)).add(spec("e1", 0, 0));
    ElementLabels.getLabels(pc.getElement(1)).add(spec("e2", 0, 0));

    // The overlap resolves to b, the node created later.
    assertEquals("b", tipAt(0, 0));
    // Node c's elements have no tips, and s1 is expected even though that label's box lies around
    // x 500.
    assertEquals("s1", tipAt(100, 0));
    h.setNodeTipsEnabled(false);
    h.setEdgeTipsEnabled(false);
    h.setElementTipsEnabled(true);
    assertEquals("e1", tipAt(100, 0));
    h.setLabelTipsEnabled(true);
    // Label tips are on, but the label at (50, 40) has an empty tip, and an empty tip gives no
    // tooltip.
    assertNull(tipAt(50, 40));
    h.setDecorationTipsEnabled(true);
    // The decoration's box (45..55, 35..45) covers the point, and the empty label doesn't hide it.
    assertEquals("d", tipAt(50, 40));
  }
}
