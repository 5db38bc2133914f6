/*
 * Paints a graph under a transform that maps the view centre to (centerX, centerY) at the zoom.
 * Segments are drawn first, then nodes, then painters. The hit test walks the same data with
 * flags. The view subscribes to its graph through a dispatcher created at construction, which
 * posts changes to a sink, or repaints when there is none. Zoom and centre setters do not repaint.
 */
package app.graph.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import app.reflect.Node;
import app.reflect.Point;
import app.reflect.Segment;
import app.reflect.Subgraph;

/**
 * Shows a graph: its segments and nodes, then its painters, under a zoom around a centre. The
 * changes of the graph reach the view's ChangeSink through its GraphEventDispatcher.
 */
public class GraphView extends JComponent {
  /**
   * Graph.addView subscribes this dispatcher to the graph's events.
   */
  final GraphEventDispatcher dispatcher;
  private Graph graph;
  /**
   * Must not be zero, because toWorldX and toWorldY divide by it.
   */
  private double zoom = 1;
  double centerX;
  double centerY;
  private final List painters = new ArrayList();

  /** A view, white unless its background is set, that repaints on every change of its graph. */
  public GraphView() {
    this(null);
  }

  /** A view whose graph changes are posted to the sink. */
  public GraphView(ChangeSink sink) {
    // A null sink means each change just repaints the view.
    dispatcher = new GraphEventDispatcher(this, sink != null ? sink : change -> repaint());
    setBackground(Color.WHITE);
  }

  /** The view the source is, or lies in; null when there is none. */
  public static GraphView viewOf(Object source) {
    if (source instanceof GraphView) {
      return (GraphView) source;
    }
    // Finds the nearest enclosing GraphView, or null when the component sits outside one.
    return source instanceof Component
      ? (GraphView) SwingUtilities.getAncestorOfClass(GraphView.class, (Component) source) : null;
  }

  static Node getRootNode(GraphView view) {
    return view.graph;
  }

  /** The graphs nested in the view's graph, at any depth, each with its subgraph. */
  static Map getMappedNodes(GraphView view) {
    Map mapped = new HashMap();
    if (view.graph != null) {
      map(view.graph, mapped);
    }
    return mapped;
  }

  /**
   * Recursive and depth first; a node met twice keeps only its last subgraph.
   */
  private static void map(Node node, Map mapped) {
    for (Object o : node.subgraphs()) {
      Subgraph sub = (Subgraph) o;
      mapped.put(sub.getNode(), sub);
      map(sub.getNode(), mapped);
    }
  }

  public Graph getGraph() {
    return graph;
  }

  public void setGraph(Graph graph) {
    Graph old = this.graph;
    // Leaving the old graph unsubscribes this view's dispatcher, so its events stop arriving.
    if (old != null) {
      old.removeView(this);
    }
    this.graph = graph;
    if (graph != null) {
      graph.addView(this);
    }
    // Swing sends no event when old and new are the same non-null graph.
    firePropertyChange("graph", old, graph);
  }

  public double getZoom() {
    return zoom;
  }

  public void setZoom(double zoom) {
    // No repaint here; callers must repaint to show the new zoom.
    this.zoom = zoom;
  }

  public void setCenter(double x, double y) {
    centerX = x;
    centerY = y;
  }

  public double toWorldX(int x) {
    // With width 300, zoom 2 and centre 0, x=150 gives 0 and x=250 gives 50.
    return (x - getWidth() / 2.0) / zoom + centerX;
  }

  public double toWorldY(int y) {
    return (y - getHeight() / 2.0) / zoom + centerY;
  }

  public void addPainter(GraphPainter painter) {
    painters.add(painter);
    repaint();
  }

  public void removePainter(GraphPainter painter) {
    painters.remove(painter);
    repaint();
  }

  public Collection getPainters() {
    // A snapshot, so a painter may add or remove painters while painting without breaking the loop
    // in paintOn.
    return Collections.unmodifiableList(new ArrayList(painters));
  }

  /** The corner piece shown beside the view; it paints nothing. */
  public JComponent createCorner() {
    return new EmptyPanel(this);
  }

  protected void paintComponent(Graphics g) {
    // Swing hands a Graphics2D to components, so the cast holds.
    paintOn((Graphics2D) g);
  }

  public void paintOn(Graphics2D g) {
    // A copy, so the transforms below do not leak into the caller's context; it is disposed at the
    // end.
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setColor(getBackground());
    g2.fillRect(0, 0, getWidth(), getHeight());
    // This is the inverse of toWorldX: screen = (world - centre) * zoom + size/2, so a node at -30
    // lands at 120 in a 300-wide view at zoom 1.
    g2.translate(getWidth() / 2.0, getHeight() / 2.0);
    g2.scale(zoom, zoom);
    g2.translate(-centerX, -centerY);
    if (graph != null) {
      for (Object o : graph.segments()) {
        Segment s = (Segment) o;
        if (!s.isHidden()) {
          Page a = graph.getNodePage(s.getSource());
          Page b = graph.getNodePage(s.getTarget());
          // The line takes the source page's colour, or black when that page has none.
          g2.setColor(a.getLineColor() != null ? a.getLineColor() : Color.BLACK);
          g2.draw(new Line2D.Double(a.getCenterX(), a.getCenterY(), b.getCenterX(), b.getCenterY()));
        }
      }
      // Nodes are painted after segments, so they cover the line ends.
      for (Object p : graph.points()) {
        graph.getNodePage((Point) p).paint(g2);
      }
    }
    // Painters go last, on top of the graph.
    for (Object p : getPainters()) {
      ((GraphPainter) p).paint(g2);
    }
    g2.dispose();
  }

  /**
   * What lies at the point, in graph coordinates: nodes (flag 1), edges (2), labels (0x10),
   * decorations (0x20) and elements (0x40), in that order; topmost nodes first. With firstOnly the
   * list holds the first hit alone.
   */
  public HitList hitTest(double x, double y, int flags, boolean firstOnly) {
    List found = new ArrayList();
    if (graph != null) {
      List points = graph.points();
      // Later points paint on top, so reversing makes the topmost node the first hit.
      Collections.reverse(points);
      if ((flags & 1) != 0) {
        for (Object p : points) {
          if (graph.getNodePage((Point) p).containsPoint(x, y)) {
            found.add(p);
          }
        }
      }
      if ((flags & 2) != 0) {
        for (Object o : graph.segments()) {
          Segment s = (Segment) o;
          Page a = graph.getNodePage(s.getSource());
          Page b = graph.getNodePage(s.getTarget());
          // An edge is hit within 3 units of the line between the centres; hidden edges are
          // skipped, as in paintOn.
          if (!s.isHidden() && Line2D.ptSegDist(a.getCenterX(), a.getCenterY(), b.getCenterX(), b.getCenterY(), x, y) <= 3) {
            found.add(s);
          }
        }
      }
      if ((flags & 0x10) != 0) {
        for (Object s : graph.segments()) {
          LabelInfo info = graph.getEdgeLabels((Segment) s);
          for (int i = 0; i < info.size(); i++) {
            if (info.getLabel(i).getBounds().contains(x, y)) {
              found.add(info.getLabel(i));
            }
          }
        }
      }
      if ((flags & 0x20) != 0) {
        for (Object d : graph.decorations()) {
          if (((Decoration) d).getBounds().contains(x, y)) {
            found.add(d);
          }
        }
      }
      if ((flags & 0x40) != 0) {
        // Elements are searched in the same reversed point order as nodes.
        for (Object p : points) {
          Page page = graph.getNodePage((Point) p);
          for (int i = 0; i < page.size(); i++) {
            if (page.getElement(i).contains(x, y)) {
              found.add(page.getElement(i));
            }
          }
        }
      }
    }
    HitList hits = new HitList();
    // All categories are tested first; with firstOnly the loop stops after index 0. With flags 3
    // and a spot on both a node and an edge, only the node is kept.
    for (int i = 0; i < found.size() && !(firstOnly && i > 0); i++) {
      hits.add(found.get(i));
    }
    return hits;
  }
}
