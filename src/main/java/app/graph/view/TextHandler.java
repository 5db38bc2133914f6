/*
 * Binds a component's text property to a ViewItem through a WeakPropertyListener, and applies each
 * new text by setting it on the item.
 */
package app.graph.view;

import java.awt.Component;

/**
 * Applies texts to view items. The "text" property of a source component can be bound to an
 * item: each change becomes one update of the graph, applied through this handler.
 */
public class TextHandler {
  /** Binds the source's text to the item; the source holds graph, item and handler weakly. */
  public void bind(Component source, Graph graph, ViewItem item) {
    source.addPropertyChangeListener("text", new WeakPropertyListener(this, graph, item));
  }

  /**
   * Overwrites the item's text, null included.
   */
  public void applyText(ViewItem item, String text) {
    item.setText(text);
  }
}
