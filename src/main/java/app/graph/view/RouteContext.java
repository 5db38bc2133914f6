package app.graph.view;

/**
 * Where a route is asked for; connectors may ignore it.
 */
public interface RouteContext {
}
