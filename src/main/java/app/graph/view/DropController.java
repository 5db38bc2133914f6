/*
 * Connects a component's drop target to a DropRouter, which sends each drag to the listener
 * registered for its flavour. Ports are tried first through the preferred filter, then plain text
 * through the alternate filter. The router reads the active listener and both filters through the
 * static accessors and records which listener the current drag went to.
 */
package app.graph.view;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DropTargetListener;

/**
 * Routes the drags over a component to the listener registered for their flavour: the preferred
 * flavour (ports) first, then the alternate (text), then the flavours the drag offers.
 */
public class DropController {
  /**
   * Built during field initialization, before the two filters below are assigned.
   */
  private final DropRouter router = new DropRouter(this);
  /**
   * The filters ask the event whether it offers the flavour, so they accept a drag by what it
   * carries, not by where it came from.
   */
  private final DropFilter preferredFilter = e -> e.isDataFlavorSupported(getPreferredFlavor());
  private final DropFilter alternateFilter = e -> e.isDataFlavorSupported(getAlternateFlavor());
  /**
   * The listener the current drag was routed to, kept so its later events reach the same listener;
   * null when no drag is routed.
   */
  private DropTargetListener activeListener;

  /** Puts the drop target on the component; it needs a display. */
  public DropController(Component component) {
    // The drop target object is not kept here; it is tied to the component.
    new ComponentDropTarget(component, router);
  }

  /** Registers the listener for drags in the flavour; null unregisters the flavour. */
  public void register(DataFlavor flavor, DropTargetListener listener) {
    router.register(flavor, listener);
  }

  public static DataFlavor getPreferredFlavor() {
    // Preferred means it is checked before the alternate flavour when a drag offers both.
    return DataFlavors.getPortFlavor();
  }

  public static DataFlavor getAlternateFlavor() {
    // Plain Java strings, the flavour of ordinary text drags.
    return DataFlavor.stringFlavor;
  }

  static DropTargetListener getActiveListener(DropController controller) {
    return controller.activeListener;
  }

  static void setActiveListener(DropController controller, DropTargetListener listener) {
    controller.activeListener = listener;
  }

  static DropFilter getPreferredFilter(DropController controller) {
    return controller.preferredFilter;
  }

  static DropFilter getAlternateFilter(DropController controller) {
    return controller.alternateFilter;
  }
}
