package app.graph.view;

/**
 * The fill part of a realizer configuration.
 */
public interface FillConfiguration {
}
