/*
 * Carries a single Node through clipboard or drag and drop under one flavor only,
 * DataFlavors.getPortFlavor(). getTransferData returns the Node given to the constructor, and
 * throws UnsupportedFlavorException for any other flavor.
 */
package app.graph.view;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import app.reflect.Node;

/**
 * Encapsulates a port (node).
 * Supports the flavour defined in DataFlavors.
 */
final class PortTransferable implements Transferable
{
  private final Node node;

  /**
   * Creates a new Transferable object that describes the specified Node.
   * @param node the Node instance to transfer.
   */
  PortTransferable(Node node)
  {
    this.node = node;
  }

  // implementation of corresponding Transferable method
  public Object getTransferData(DataFlavor flavor)	throws UnsupportedFlavorException, IOException
  {
    // Uses the same equality test as isDataFlavorSupported, so the flavor list and the accepted
    // flavors always agree.
    if (!isDataFlavorSupported(flavor))
    {
      throw new UnsupportedFlavorException(flavor);
    }
    return node;
  }

  // implementation of corresponding Transferable method
  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] {DataFlavors.getPortFlavor()};
  }

  // implementation of corresponding Transferable method
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    // Equality is called on the port flavor, so a null argument gives false instead of an
    // exception.
    return DataFlavors.getPortFlavor().equals(flavor);
  }
}
