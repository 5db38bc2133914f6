/*
 * Checks DragSupport.startDrag: it remembers the dragged node, offers it through a transferable
 * under the port flavor only, and forgets it when the drag ends, even when the drop fails.
 */
package app.graph.view;

import static java.awt.dnd.DnDConstants.ACTION_COPY;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.datatransfer.*;
import java.awt.dnd.*;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import app.reflect.Node;

class PortDragTest {
  @Test
  void nodeOfferedUnderPortFlavorOnlyAndAnyDropEndClearsIt() throws Exception {
    Transferable[] t = new Transferable[1];
    DragSourceListener[] l = new DragSourceListener[1];
    // Instead of starting a real drag, captures the transferable and listener it is handed.
    DragSource ds = new DragSource() {
      public void startDrag(DragGestureEvent g, Cursor c, Transferable tr, DragSourceListener dsl) {
        t[0] = tr;
        l[0] = dsl;
      }
    };
    JPanel panel = new JPanel();
    // A gesture built from a recognizer on the panel and one synthetic drag event.
    DragGestureEvent gesture = new DragGestureEvent(ds.createDefaultDragGestureRecognizer(panel, ACTION_COPY, e -> { }),
      ACTION_COPY, new Point(), List.of(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, 0, 0, 0, false)));
    Node node = new Node();
    DragSupport support = new DragSupport();
    support.startDrag(gesture, node);

    assertSame(node, support.getDragged());
    assertArrayEquals(new DataFlavor[] {DataFlavors.getPortFlavor()}, t[0].getTransferDataFlavors());
    assertSame(node, t[0].getTransferData(DataFlavors.getPortFlavor()));
    assertFalse(t[0].isDataFlavorSupported(DataFlavor.stringFlavor));
    assertThrows(UnsupportedFlavorException.class, () -> t[0].getTransferData(DataFlavor.stringFlavor));
    // The final false reports an unsuccessful drop, which still clears the node.
    l[0].dragDropEnd(new DragSourceDropEvent(new DragSourceContext(gesture, null, null, null, t[0], l[0]), ACTION_COPY, false));
    assertNull(support.getDragged());
  }
}
