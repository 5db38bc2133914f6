/*
 * Checks small view controllers: PathSet's mark filter over a data provider, FilterHost's
 * graph-membership filter, the zoom command that centres the view on a point, and Controller's
 * refresh and update requests, which must run on the Swing event thread.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import app.reflect.*;
import o.data.AbstractDataProvider;

class ControllersTest {
  /**
   * The backing provider maps only the id "e1" to the given mark; every other id gets null.
   */
  static DataProvider markFilter(Object mark) {
    return new PathSet().createMarkFilter(new AbstractDataProvider() {
      public Object get(Object id) { return "e1".equals(id) ? mark : null; }
    });
  }

  @Test void markFilterIsTrueOnlyForMarkedIds() {
    DataProvider f = markFilter(MarkConstants.MARKED);
    assertTrue(f.getBool("e1"));
    assertFalse(f.getBool("e2"));
  }

  @Test void markIsComparedByIdentity() {
    // new String copies the characters into a distinct object, so equals holds while == does not.
    String equal = new String((String) MarkConstants.MARKED);
    assertEquals(MarkConstants.MARKED, equal);
    assertFalse(markFilter(equal).getBool("e1"));
  }

  @Test void filterHostKeepsWhatTheGraphHolds() {
    Graph g = new Graph();
    Point p = g.createPoint();
    Segment s = g.createSegment(p, p);
    // Only p and s belong to g; a point from another graph and a plain string are dropped in
    // place, with order kept.
    List<Object> items = new ArrayList<>(List.of(p, new Graph().createPoint(), s, "x"));
    new FilterHost().filter(items, g);
    assertEquals(List.of(p, s), items);
  }

  @Test void zoomCommandCentresTheViewOnThePointAndReportsDone() {
    GraphView v = new GraphView();
    Graph g = new Graph();
    v.setGraph(g);
    Point p = g.createPoint();
    g.getNodePage(p).setCenter(30, 40);
    assertTrue(new ZoomModel(v).focus(p).execute());
    // Screen coordinate 0 maps back to the point's centre (30,40) after the focus.
    assertEquals(30, v.toWorldX(0));
    assertEquals(40, v.toWorldY(0));
  }

  @Test void controllerRunsRefreshAndUpdateOnTheEventThread() throws Exception {
    List<String> runs = new ArrayList<>();
    GraphView v = new GraphView() {
      public void repaint() { runs.add("refresh " + SwingUtilities.isEventDispatchThread()); }
      public void revalidate() { runs.add("update " + SwingUtilities.isEventDispatchThread()); }
    };
    // Drops any repaint or revalidate the GraphView constructor made before counting starts.
    runs.clear();
    Controller c = new Controller(v);
    c.requestRefresh();
    c.requestUpdate();
    // The event thread runs tasks in order, so waiting on an empty task ensures the two queued
    // requests have already run.
    SwingUtilities.invokeAndWait(() -> { });
    assertEquals(List.of("refresh true", "update true"), runs);
  }
}
