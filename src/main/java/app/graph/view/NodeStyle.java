package app.graph.view;

/**
 * The node style slot of a layout context.
 */
public interface NodeStyle {
}
