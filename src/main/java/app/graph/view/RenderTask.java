/*
 * Renders a graph by painting a temporary GraphView, given the source view's size, zoom and
 * centre, into a fresh RenderTarget, then wraps the image in a Result for onCompleted before
 * calling finish.
 */
package app.graph.view;

import app.jobs.JobSettings;
import app.jobs.Result;

/**
 * Renders a graph into an image of the view's size, at its zoom and centre; the image is the
 * result, handed to onCompleted, and finish follows.
 */
abstract class RenderTask {
  private final GraphView view;
  private final Graph graph;
  RenderTarget target;
  Result result;

  RenderTask(RenderService service, GraphView view, Graph graph, JobSettings settings, boolean flag) {
    this.view = view;
    this.graph = graph;
  }

  void run() {
    target = new RenderTarget(view.getWidth(), view.getHeight());
    // A renderer view of its own, so that the view goes on showing its graph.
    GraphView renderer = new GraphView();
    renderer.setGraph(graph);
    renderer.setSize(view.getSize());
    renderer.setZoom(view.getZoom());
    renderer.setCenter(view.centerX, view.centerY);
    renderer.paintOn(target.graphics);
    // Detaching the graph afterwards leaves the temporary view holding no reference to it.
    renderer.setGraph(null);
    result = new Result(target.image);
    onCompleted(result);
    finish();
  }

  protected abstract void onCompleted(Result outcome);

  protected void finish() {
  }
}
