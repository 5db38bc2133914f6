package app.graph.view;

/**
 * The geometry part of a realizer configuration.
 */
public interface GeometryConfiguration {
}
