/*
 * A mouse handler that registers itself on the view for button and motion events. mousePressed
 * hit-tests in graph coordinates; on a node it starts the drag line and adds a PointerLine holding
 * the offset from the press to the node's centre. mouseDragged moves the drag's end and repaints.
 * mouseReleased removes the line.
 */
package app.graph.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;

import app.reflect.Point;

/**
 * Follows a drag that starts on a node of the view: while the button is down, its PointerLine
 * shows where the node's centre would go.
 */
public class PointerMode extends MouseAdapter {
  private final GraphView view;
  private final Line2D.Double drag = new Line2D.Double();
  private PointerLine line;

  public PointerMode(GraphView view) {
    this.view = view;
    view.addMouseListener(this);
    view.addMouseMotionListener(this);
  }

  /** The drag, from where the button was pressed to where the pointer is, in graph units. */
  static Line2D getContext(PointerMode mode) {
    return mode.drag;
  }

  public void mousePressed(MouseEvent e) {
    double x = view.toWorldX(e.getX());
    double y = view.toWorldY(e.getY());
    Object hit = view.hitTest(x, y, 1, true).current();
    if (hit != null) {
      Page page = view.getGraph().getNodePage((Point) hit);
      drag.setLine(x, y, x, y);
      // The offset keeps the grab point: a press at x 105 on a centre at x 100 gives -5, so the
      // centre is shown at the pointer's x minus 5.
      line = new PointerLine(this, page.getCenterX() - x, page.getCenterY() - y);
      view.addPainter(line);
    }
  }

  public void mouseDragged(MouseEvent e) {
    // This runs even when no node was hit, and then moves the end of the last drag.
    drag.x2 = view.toWorldX(e.getX());
    drag.y2 = view.toWorldY(e.getY());
    view.repaint();
  }

  public void mouseReleased(MouseEvent e) {
    view.removePainter(line);
    line = null;
    view.repaint();
  }
}
