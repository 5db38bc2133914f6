/*
 * Checks two forwarders: WheelSource passes wheel events from an added component to its consumer,
 * and an action from ActionDispatcher reports code 0 with its command.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class ForwardingTest {
  List<Object> got = new ArrayList<>();

  @Test
  void wheelEventReachesSource() {
    JPanel panel = new JPanel();
    new WheelSource(got::add).addComponent(panel);
    MouseWheelEvent e = new MouseWheelEvent(panel, MouseEvent.MOUSE_WHEEL, 0, 0, 1, 1, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, 1);
    panel.dispatchEvent(e);
    assertEquals(List.of(e), got);
  }

  @Test
  void actionDispatchesCodeZeroWithResolvedCommand() {
    // doClick(0) fires the action at once, with no pressed delay; the code arrives as a byte.
    new JButton(new ActionDispatcher((code, value) -> got.addAll(List.of(code, value))).createAction("zoom")).doClick(0);
    assertEquals(List.of((byte) 0, "zoom"), got);
  }
}
