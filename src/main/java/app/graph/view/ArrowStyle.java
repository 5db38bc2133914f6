package app.graph.view;

/**
 * The arrow style slot of a layout context.
 */
public interface ArrowStyle {
}
