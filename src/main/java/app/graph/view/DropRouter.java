/*
 * Routes AWT drag-and-drop events for a DropController to one delegate listener, chosen per drag
 * by data flavor. Listeners are registered per DataFlavor in a map. When a drag enters,
 * findListener picks one and stores it as the owner's active listener. Later over, action-change
 * and drop events go to that listener until an exit or a delegated drop clears it. With no
 * delegate, drags are rejected and drops are completed as failed.
 */
package app.graph.view;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.HashMap;
import java.util.Map;

final class DropRouter
  implements DropTargetListener {
  private final DropController owner;
  private final Map listeners;

  DropRouter(DropController owner) {
    this.owner = owner;
    this.listeners = new HashMap();
  }

  /**
   * A null listener unregisters the flavor rather than storing null; registering a flavor again
   * replaces its earlier listener.
   */
  public void register(DataFlavor flavor,DropTargetListener listener) {
    if(listener != null) {
      listeners.put(flavor,listener);
    } else {
      listeners.remove(flavor);
    }
  }

  public void clear() {
    listeners.clear();
  }

  public void dragEnter(DropTargetDragEvent dropTargetDragEvent) {
    // The listener is chosen when a drag enters and kept until the drag exits or drops.
    if(DropController.getActiveListener(owner) == null) {
      DropController.setActiveListener(owner,findListener(dropTargetDragEvent));
    }

    if(DropController.getActiveListener(owner) != null) {
      DropController.getActiveListener(owner).dragEnter(dropTargetDragEvent);
    } else {
      // No registered listener matches any flavor of this drag, so it is rejected.
      dropTargetDragEvent.rejectDrag();
    }
  }

  public void dragExit(DropTargetEvent dropTargetEvent) {
    if(DropController.getActiveListener(owner) != null) {
      DropController.getActiveListener(owner).dragExit(dropTargetEvent);
      // An exit or a cancelled drag clears it too, so the next drag picks its listener again.
      DropController.setActiveListener(owner,null);
    }
  }

  public void dragOver(DropTargetDragEvent dropTargetDragEvent) {
    if(DropController.getActiveListener(owner) != null) {
      // With no active listener this event is ignored, whereas dropActionChanged rejects the drag.
      DropController.getActiveListener(owner).dragOver(dropTargetDragEvent);
    }
  }

  public void drop(DropTargetDropEvent dropTargetDropEvent) {
    if(DropController.getActiveListener(owner) != null) {
      DropController.getActiveListener(owner).drop(dropTargetDropEvent);
      // Cleared after a delegated drop, so the next drag picks its listener again.
      DropController.setActiveListener(owner,null);
    } else {
      // No delegate to hand the drop to, so it is ended and reported as unsuccessful.
      dropTargetDropEvent.dropComplete(false);
    }
  }

  public void dropActionChanged(DropTargetDragEvent dropTargetDragEvent) {
    if(DropController.getActiveListener(owner) != null) {
      DropController.getActiveListener(owner).dropActionChanged(dropTargetDragEvent);
    } else {
      dropTargetDragEvent.rejectDrag();
    }
  }

  /**
   * Tries the owner's preferred flavor, then its alternate flavor, each only when the owner's
   * filter for it accepts the event, then each flavor the event offers, in order; the first
   * registered listener wins. For example, if the preferred filter accepts but no listener is
   * registered for the preferred flavor, the search moves on to the alternate.
   */
  private DropTargetListener findListener(DropTargetDragEvent dropTargetDragEvent) {
    if(DropController.getPreferredFilter(owner).accepts(dropTargetDragEvent)) {
      DropTargetListener listener = listenerFor(DropController.getPreferredFlavor());

      if(listener != null) {
        return listener;
      }
    }

    if(DropController.getAlternateFilter(owner).accepts(dropTargetDragEvent)) {
      DropTargetListener listener = listenerFor(DropController.getAlternateFlavor());

      if(listener != null) {
        return listener;
      }
    }

    DataFlavor flavors[] = dropTargetDragEvent.getCurrentDataFlavors();

    for(int i = 0; i < flavors.length; ++i) {
      DropTargetListener listener = listenerFor(flavors[i]);

      if(listener != null) {
        return listener;
      }
    }

    // Null here makes dragEnter reject the drag.
    return null;
  }

  private DropTargetListener listenerFor(DataFlavor flavor) {
    return (DropTargetListener)listeners.get(flavor);
  }
}
