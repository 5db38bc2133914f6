package app.graph.view;

/**
 * The port model slot of a layout context.
 */
public interface PortModel {
}
