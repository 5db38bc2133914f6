/*
 * Drives a DropController on a panel's drop target with fake drag and drop events, checking that
 * each drag goes to the listener registered for the best flavor offered and that a drag no
 * listener takes is rejected.
 */
package app.graph.view;

import static java.awt.dnd.DnDConstants.ACTION_COPY;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class DropRoutingTest {
  /**
   * Records listener calls, rejections and drop completions in the order they happen.
   */
  List<String> log = new ArrayList<>();
  JPanel panel = new JPanel();
  DropController dc = new DropController(panel);
  DropTarget dt = panel.getDropTarget();
  DataFlavor port = DataFlavors.getPortFlavor(), text = DataFlavor.stringFlavor;
  DataFlavor files = DataFlavor.javaFileListFlavor, image = DataFlavor.imageFlavor;

  DropTargetListener listener(String name) {
    return new DropTargetAdapter() {
      public void dragEnter(DropTargetDragEvent e) {
        log.add(name + " enter");
      }

      public void drop(DropTargetDropEvent e) {
        log.add(name + " drop");
      }
    };
  }

  /**
   * Enters a drag offering exactly the given flavors; a rejection is logged instead of reaching
   * the drop target context.
   */
  void drag(DataFlavor... offered) {
    dt.dragEnter(new DropTargetDragEvent(dt.getDropTargetContext(), new Point(), ACTION_COPY, ACTION_COPY) {
      public DataFlavor[] getCurrentDataFlavors() {
        return offered;
      }

      public boolean isDataFlavorSupported(DataFlavor f) {
        return Arrays.asList(offered).contains(f);
      }

      public void rejectDrag() {
        log.add("rejected");
      }
    });
  }

  /**
   * Drops at the origin, logging whether the drop was reported complete.
   */
  void drop() {
    dt.drop(new DropTargetDropEvent(dt.getDropTargetContext(), new Point(), ACTION_COPY, ACTION_COPY) {
      public void dropComplete(boolean ok) {
        log.add("complete " + ok);
      }
    });
  }

  @Test
  void dragGoesToListenerOfPreferredThenAlternateThenOfferedFlavor() {
    dc.register(port, listener("P"));
    dc.register(text, listener("T"));
    dc.register(files, listener("F"));
    // Trace: with port offered, P wins over T and F; without it, text beats files; image is passed
    // over for files; image alone is rejected, and its drop completes with false.
    drag(files, text, port);
    drop();
    drag(files, text);
    drop();
    drag(image, files);
    drop();
    drag(image);
    drop();
    assertEquals(List.of("P enter", "P drop", "T enter", "T drop", "F enter", "F drop", "rejected", "complete false"), log);
  }

  @Test
  void exitWithoutDropLetsTheNextDragPickItsListenerAndNullUnregisters() {
    dc.register(port, listener("P"));
    dc.register(files, listener("F"));
    drag(port);
    // Exiting clears the chosen listener, so the next drag picks again from its own flavors.
    dt.dragExit(new DropTargetEvent(dt.getDropTargetContext()));
    drag(files);
    drop();
    // Registering null for a flavor removes its listener, so a files-only drag is rejected.
    dc.register(files, null);
    drag(files);
    assertEquals(List.of("P enter", "F enter", "F drop", "rejected"), log);
  }
}
