package app.graph.view;

/**
 * The view model slot of a layout context.
 */
public interface ViewModel {
}
