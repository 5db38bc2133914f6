/*
 * Converts each mouse move on the joined view into graph coordinates and passes them to the
 * abstract mouseMoved(double, double); setView must be called before getGraph or any event.
 */
package app.graph.view;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * A tooltip processor joined to a view: each mouse move over the view reaches
 * mouseMoved(worldX, worldY) in graph coordinates.
 */
public abstract class ViewTipBase extends MouseMotionAdapter {
  protected GraphView view;

  /** Joins the view: its mouse moves reach this processor from now on. */
  public void setView(GraphView view) {
    this.view = view;
    view.addMouseMotionListener(this);
  }

  public Graph getGraph() {
    return view.getGraph();
  }

  public void mouseMoved(MouseEvent e) {
    // Screen pixels go through the view's toWorldX and toWorldY, so subclasses see graph
    // coordinates.
    mouseMoved(view.toWorldX(e.getX()), view.toWorldY(e.getY()));
  }

  public abstract void mouseMoved(double worldX, double worldY);

  /** Lets further hit processors work on the hits; this one leaves them as they are. */
  protected void processHits(HitList hits) {
  }
}
