package app.graph.view;

/**
 * The edge style slot of a layout context.
 */
public interface EdgeStyleModel {
}
