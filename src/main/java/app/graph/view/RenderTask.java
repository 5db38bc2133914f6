package app.graph.view;

import app.jobs.JobSettings;
import app.jobs.Result;

/**
 * Renders a view into an image of the view's size; the image is the result, handed to
 * onCompleted, and finish follows.
 */
abstract class RenderTask {
  private final GraphView view;
  RenderTarget target;
  Result result;

  RenderTask(RenderService service, GraphView view, Graph graph, JobSettings settings, boolean flag) {
    this.view = view;
  }

  void run() {
    target = new RenderTarget(view.getWidth(), view.getHeight());
    view.paintOn(target.graphics);
    result = new Result(target.image);
    onCompleted(result);
    finish();
  }

  protected abstract void onCompleted(Result outcome);

  protected void finish() {
  }
}
