/*
 * Exercises GraphView's core pieces: the dispatcher that turns graph events of the root and mapped
 * subgraphs into change objects, a data provider that reuses one delegate, the typed node list,
 * click events, selection accessors, page sorting and the empty corner.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JButton;
import javax.swing.event.HyperlinkEvent;
import org.junit.jupiter.api.Test;

import app.reflect.GraphEvent;
import app.reflect.Node;
import app.reflect.Point;
import app.reflect.Segment;
import app.reflect.Subgraph;

class GraphViewCoreTest {
  final List<String> changes = new ArrayList<>();
  /**
   * Each change is recorded by its class's simple name, so the expected list reads as the change
   * types in order.
   */
  final GraphView view = new GraphView(c -> changes.add(c.getClass().getSimpleName()));
  final Graph g = new Graph();
  final Point a = g.createPoint(), b = g.createPoint();
  final Segment s = g.createSegment(a, b);

  @Test
  void graphEventsOfRootAndMappedGraphsBecomeChanges() {
    view.setGraph(g);
    g.createPoint();
    g.changeSegment(s, b, a);
    g.removeSegment(s);
    g.restoreSegment(s);
    // Removing a point first reports its segment as removed, then the point; restoring it brings
    // back only the point.
    g.removePoint(a);
    g.restorePoint(a);
    Node child = new Node();
    Subgraph sub = g.addSubgraph(child);
    child.createPoint();
    g.removeSubgraph(sub);
    // Once the subgraph is removed, its node's new points produce no change.
    child.createPoint();
    assertEquals(Arrays.asList("PointAddedChange", "SegmentUpdatedChange", "SegmentRemovedChange",
        "SegmentRestoredChange", "SegmentRemovedChange", "RemovedChange", "PointRestoredChange",
        "SubgraphAddedChange", "PointAddedChange", "RemovedChange"), changes);
    changes.clear();
    // An event from a node not mapped into the view adds nothing, and a disabled dispatcher
    // ignores the root graph too.
    view.dispatcher.onGraphEvent(new GraphEvent(new Node(), 0, a));
    view.dispatcher.setEnabled(false);
    g.createPoint();
    assertEquals(List.of(), changes);
  }

  @Test
  void dataProviderPointsItsOneDelegateAtTheSegment() {
    DelegatingDataProvider p = new DelegatingDataProvider(g, true);
    GraphDelegate d = (GraphDelegate) p.get(s);
    assertSame(s, d.segment);
    // The same delegate is returned and re-pointed at the new segment; points get null, and a null
    // graph fails at construction.
    assertSame(d, p.get(g.createSegment(b, a)));
    assertNotSame(s, d.segment);
    assertNull(p.get(a));
    assertThrows(NullPointerException.class, () -> new DelegatingDataProvider(null, false));
  }

  @Test
  void typedListHoldsTheCursorsItems() {
    TypedNodeListView list = new TypedNodeListView();
    NodeItem first = new NodeItem(a);
    list.append(first);
    list.append(new NodeItem(b));
    // The copy takes every item from the cursor, keeping the first as current.
    TypedNodeListView copy = new TypedNodeListView(list.createCursor());
    assertEquals(2, copy.size());
    assertSame(first, copy.getCurrentItem());
    NodeCursor c = copy.createCursor();
    c.next();
    // Moving one cursor leaves new cursors at the first item.
    assertSame(first, copy.createCursor().current());
  }

  @Test
  void clickEventFindsItsView() {
    JButton button = new JButton();
    view.add(button);
    ViewItem item = new ViewItem();
    ClickEvent e = new ClickEvent(button, HyperlinkEvent.EventType.ACTIVATED, null, "x", null, item);
    assertSame(item, e.getTarget());
    // targetOf finds the GraphView holding the source component; a source that is not a component
    // gives null.
    assertSame(view, ClickEvent.targetOf(e.getSource()));
    assertNull(ClickEvent.targetOf("x"));
  }

  @Test
  void selectionAccessorsReadAndSetTheGraphsSelection() {
    g.getNodeSelection().setSelected(a, true);
    g.getEdgeSelection().setSelected(s, true);
    assertTrue(g.isSelected(a) && g.isSelected(s) && !g.isSelected(b));
    g.setSelected(s, false);
    assertFalse(g.getEdgeSelection().getBool(s));
    assertTrue(g.getNodeSelection().getBool(a));
    // Asking node selection about a segment throws ClassCastException.
    assertThrows(ClassCastException.class, () -> g.getNodeSelection().getBool(s));
  }

  @Test
  void pagesSortByIndexAndTheCornerPaintsNothing() {
    List<Page> pages = new ArrayList<>(List.of(g.getNodePage(b), g.getNodePage(a)));
    new PageSorter().sort(pages);
    // Pages created a then b come back in that order, although they were given reversed.
    assertEquals(List.of(g.getNodePage(a), g.getNodePage(b)), pages);
    BufferedImage img = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
    img.setRGB(5, 5, 0xff0000);
    javax.swing.JComponent corner = view.createCorner();
    corner.setSize(10, 10);
    corner.paint(img.createGraphics());
    // The red pixel survives painting, so the corner draws nothing there.
    assertEquals(0xff0000, img.getRGB(5, 5) & 0xffffff);
  }
}
