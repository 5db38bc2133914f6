/*
 * Holds the one DataFlavor for dragged ports, with Node as its representation class, so drag
 * sources and drop targets share the same instance.
 */
package app.graph.view;

import java.awt.datatransfer.DataFlavor;

import app.reflect.Node;

/**
 * The data flavours of the library's drags.
 */
public final class DataFlavors {
  private static final DataFlavor PORT = new DataFlavor(Node.class, "Port");

  private DataFlavors() {
  }

  /** The flavour of a dragged port (node); one instance. */
  public static DataFlavor getPortFlavor() {
    return PORT;
  }
}
