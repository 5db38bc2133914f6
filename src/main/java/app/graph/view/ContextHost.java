/*
 * Gives every host a layout context that starts as the shared registry's default. A single static
 * registry serves all hosts; it reads and replaces a host's context through the package-level
 * static accessors, then calls refresh. Replacing the context does not repaint by itself, so
 * refresh must follow a switch.
 */
package app.graph.view;

import javax.swing.JComponent;

/**
 * A component that works in one layout context: the registry's default context until a named one
 * is installed by the shared ContextRegistry, which then refreshes it.
 */
public class ContextHost extends JComponent {
  /**
   * One registry for the whole class, made when the class loads, before any host exists.
   */
  private static final ContextRegistry REGISTRY = new ContextRegistry();

  /**
   * Read from the registry at construction, so every new host starts with whatever the registry
   * calls its default at that moment.
   */
  private LayoutContext context = REGISTRY.defaultContext();

  /** The registry of named layout contexts that hosts are switched to. */
  public static ContextRegistry getRegistry() {
    return REGISTRY;
  }

  static LayoutContext contextOf(ContextHost host) {
    return host.context;
  }

  static void setContext(ContextHost host, LayoutContext context) {
    host.context = context;
  }

  /** Repaints the host in the context it now has. */
  public void refresh() {
    // Only schedules a repaint; no layout is redone.
    repaint();
  }

  /**
   * Class lookup goes entirely through PortConfigurationAdapter.
   */
  static Class loadClass(String name) {
    return PortConfigurationAdapter.loadClass(name);
  }

  /**
   * These slot classes start null, and nothing in this class assigns them.
   */
  static Class arrowStyleClass;
  static Class portModelClass;
  static Class selectionModelClass;
  static Class labelModelClass;
  static Class colorSchemeClass;
  static Class hintModelClass;
  static Class bendModelClass;
  static Class fillStyleClass;
  static Class textStyleClass;
  static Class lineStyleClass;
  static Class shadowStyleClass;
  static Class nodeStyleClass;
  static Class edgeStyleClass;
  static Class extentModelClass;
  static Class groupModelClass;
  static Class viewModelClass;
}
