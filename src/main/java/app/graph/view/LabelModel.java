package app.graph.view;

/**
 * The label model slot of a layout context.
 */
public interface LabelModel {
}
