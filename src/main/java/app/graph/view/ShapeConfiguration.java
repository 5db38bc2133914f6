package app.graph.view;

/**
 * The shape part of a realizer configuration.
 */
public interface ShapeConfiguration {
}
