package app.graph.view;

/**
 * The group model slot of a layout context.
 */
public interface GroupModel {
}
