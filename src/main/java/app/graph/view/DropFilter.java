/*
 * A yes or no check on a drag event, used to pick the listener for a flavour.
 */
package app.graph.view;

import java.awt.dnd.DropTargetDragEvent;

/**
 * Tells whether a drag may go to the listener of a flavour.
 */
public interface DropFilter {
  boolean accepts(DropTargetDragEvent event);
}
