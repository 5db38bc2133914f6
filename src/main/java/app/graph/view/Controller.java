/*
 * Lets any thread ask for a repaint or a relayout. Each request queues a task on the Swing event
 * thread, and that task calls back refresh (repaint) or update (revalidate) here.
 */
package app.graph.view;

import javax.swing.SwingUtilities;

/**
 * Brings a view up to date from any thread: its tasks run on the event thread.
 */
public class Controller {
  private final GraphView view;

  public Controller(GraphView view) {
    this.view = view;
  }

  /** Repaints the view. */
  public void requestRefresh() {
    SwingUtilities.invokeLater(new RefreshTask(this));
  }

  /** Lays the view out anew. */
  public void requestUpdate() {
    SwingUtilities.invokeLater(new UpdateRunnable(this));
  }

  void refresh() {
    view.repaint();
  }

  void update() {
    view.revalidate();
  }
}
