package app.graph.view;

/**
 * The path calculator slot of a layout context; a context cannot be registered without one.
 */
public interface HintModel {
}
