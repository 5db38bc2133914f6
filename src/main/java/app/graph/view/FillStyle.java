package app.graph.view;

/**
 * The fill style slot of a layout context.
 */
public interface FillStyle {
}
