package app.graph.view;

/**
 * The route that a connector hands out for its edges; a FixedPointPort takes it from its owner.
 */
public interface RoutePolicy extends GraphPainter {
}
