package app.graph.view;

/**
 * The line style slot of a layout context.
 */
public interface LineStyle {
}
