/*
 * Starts AWT drags of nodes. The node is recorded as the dragged item, offered through a
 * PortTransferable, and a DragEndAdapter is given the drag's end.
 */
package app.graph.view;

import java.awt.dnd.DragGestureEvent;

import app.reflect.Node;

/**
 * Starts drags of nodes: the node is offered under the port flavour and is the dragged item until
 * the drop ends, whatever its outcome.
 */
public class DragSupport {
  private Object dragged;

  /** Starts dragging the node from the gesture. */
  public void startDrag(DragGestureEvent gesture, Node node) {
    // Set before startDrag, so the item is already in place while the drag runs.
    dragged = node;
    gesture.startDrag(null, new PortTransferable(node), new DragEndAdapter(this));
  }

  /** The item being dragged, or null. */
  public Object getDragged() {
    return dragged;
  }

  /**
   * Lets the drag-end adapter clear or replace the item once the drop finishes.
   */
  static void setDragged(DragSupport support, Object item) {
    support.dragged = item;
  }
}
