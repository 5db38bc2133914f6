package app.graph.view;

/**
 * The proxy part of a realizer configuration.
 */
public interface ProxyConfiguration {
}
