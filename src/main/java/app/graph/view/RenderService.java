/*
 * Runs a CompletionTask for each render call and keeps whatever value handleResult last received.
 */
package app.graph.view;

import app.jobs.JobSettings;

/**
 * Renders views into images and keeps the value of the last render.
 */
public class RenderService {
  Object value;

  /** Renders the view; the listener and the done callback may be null. */
  public void render(GraphView view, Graph graph, JobSettings settings, ResultListener listener, Runnable done) {
    // run is called directly, not on a new thread, so the task runs before render returns.
    new CompletionTask(this, view, graph, settings, false, listener, done).run();
  }

  void handleResult(RenderTarget target, Object value) {
    this.value = value;
  }
}
