package app.graph.view;

/**
 * The content part of a realizer configuration.
 */
public interface ContentConfiguration {
}
