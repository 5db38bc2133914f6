/*
 * Ties a canvas GraphView to a MagnifierLayer built over a fresh GraphView, and registers the
 * layer as a painter on the canvas. getGraph reads through to the canvas.
 */
package app.graph.view;

/**
 * A canvas view with a magnifier over it: the HostView's MagnifierLayer, which paints the
 * canvas's graph enlarged through a view of its own.
 */
public class HostView {
  final GraphView canvas;
  private final MagnifierLayer overlay;

  public HostView(GraphView canvas) {
    this.canvas = canvas;
    overlay = new MagnifierLayer(this, new GraphView());
    canvas.addPainter(overlay);
  }

  public Graph getGraph() {
    return canvas.getGraph();
  }

  static MagnifierLayer getOverlay(HostView host) {
    return host.overlay;
  }
}
