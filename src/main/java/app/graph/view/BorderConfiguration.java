package app.graph.view;

/**
 * The border part of a realizer configuration.
 */
public interface BorderConfiguration {
}
