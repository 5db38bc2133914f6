package app.graph.view;

/**
 * The selection part of a realizer configuration.
 */
public interface SelectionConfiguration {
}
