package app.graph.view;

/**
 * The colour scheme slot of a layout context.
 */
public interface ColorScheme {
}
