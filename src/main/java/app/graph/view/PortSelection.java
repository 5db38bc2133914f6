package app.graph.view;

/**
 * Tells whether a port element is selected.
 */
public interface PortSelection {
  boolean isSelected(Element2 port);
}
