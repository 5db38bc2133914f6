package app.graph.view;

/**
 * The text style slot of a layout context.
 */
public interface TextStyle {
}
