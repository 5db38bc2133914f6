package app.graph.view;

/**
 * The bend handler slot of a layout context; a context cannot be registered without one.
 */
public interface ShadowStyle {
}
