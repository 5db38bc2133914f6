/*
 * Centres a view on a point's page: focus only builds a ModelCommand, and apply does the work of
 * finding the page, moving the centre and repainting.
 */
package app.graph.view;

import app.reflect.Point;

/**
 * Brings the points of a view's graph into its centre.
 */
public class ZoomModel {
  private final GraphView view;

  public ZoomModel(GraphView view) {
    this.view = view;
  }

  /** A command that centres the view on the point's page. */
  public Command focus(Point p) {
    return new ModelCommand(this, p);
  }

  void apply(Point p) {
    Page page = view.getGraph().getNodePage(p);
    view.setCenter(page.getCenterX(), page.getCenterY());
    view.repaint();
  }
}
