package app.graph.view;

/**
 * Something a Visitor can visit.
 */
public interface Visitable {
}
