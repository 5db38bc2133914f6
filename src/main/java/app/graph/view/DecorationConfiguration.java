package app.graph.view;

/**
 * The decoration part of a realizer configuration.
 */
public interface DecorationConfiguration {
}
