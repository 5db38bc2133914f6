package app.graph.view.style;

/**
 * The style part of a realizer configuration.
 */
public interface StyleConfiguration {
}
