/*
 * Tracks one item being edited and offers ports that snap edge ends to node centres. The snap
 * search reads node pages from the view's current graph. Starting an edit subscribes a listener to
 * the graph once, and every graph event cancels the edit. A property listener registered at
 * construction covers view changes.
 */
package app.graph.view;

import app.geom.PathSegment;
import app.reflect.GraphListener;
import app.reflect.Point;

/**
 * Edits the items of a view's graph and snaps edge ends to its nodes' centres. Any change of the
 * graph while an edit is in progress, and any property change of the view, cancels the edit.
 */
public class GraphEditor {
  private final GraphView view;
  /**
   * In graph units, like the coordinates it is compared with.
   */
  private double snapDistance = 10;
  private GraphListener graphListener;
  private ViewItem editing;

  public GraphEditor(GraphView view) {
    this.view = view;
    view.addPropertyChangeListener(new EditorPropertyListener(this));
  }

  public void setSnapDistance(double snapDistance) {
    this.snapDistance = snapDistance;
  }

  static double getSnapDistance(GraphEditor editor) {
    return editor.snapDistance;
  }

  /** The node centre nearest to (x, y) within distance, or null. */
  static PathSegment findNearestPoint(GraphEditor editor, double x, double y, double distance) {
    Graph graph = editor.view.getGraph();
    PathSegment nearest = null;
    // The search starts at the limit, so only centres within it are found. Because <= replaces on
    // ties, the later point wins: from (0,-25), centres (-30,-30) and (30,-30) are equally far, so
    // (30,-30) is kept.
    double best = distance;
    // A view without a graph has nothing to snap to, and the result is null.
    for (Object p : graph != null ? graph.points() : java.util.Collections.emptyList()) {
      Page page = graph.getNodePage((Point) p);
      double d = Math.hypot(page.getCenterX() - x, page.getCenterY() - y);
      if (d <= best) {
        best = d;
        nearest = new PathSegment(page.getCenterX(), page.getCenterY());
      }
    }
    return nearest;
  }

  /** A port that puts an edge end on the nearest node centre within the snap distance. */
  public Connector createPort(double offset) {
    // The port asks this editor for the nearest point.
    return new NearestPointPort(this, offset);
  }

  static GraphListener getGraphListener(GraphEditor editor) {
    return editor.graphListener;
  }

  static void setGraphListener(GraphEditor editor, GraphListener listener) {
    editor.graphListener = listener;
  }

  /** Starts editing the item, listening to the view's graph for changes. */
  public void startEditing(ViewItem item) {
    editing = item;
    // The listener is made once and kept, and it is subscribed only if the view has a graph at
    // that moment.
    if (graphListener == null && view.getGraph() != null) {
      graphListener = event -> cancelEditing();
      view.getGraph().addGraphListener(graphListener);
    }
  }

  public boolean isEditing() {
    return editing != null;
  }

  public void cancelEditing() {
    // Only clears the item; the graph listener stays subscribed.
    editing = null;
  }
}
