package app.graph.view;

/**
 * The bend model slot of a layout context.
 */
public interface BendModel {
}
