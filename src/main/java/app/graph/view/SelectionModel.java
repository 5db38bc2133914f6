package app.graph.view;

/**
 * The selection model slot of a layout context.
 */
public interface SelectionModel {
}
