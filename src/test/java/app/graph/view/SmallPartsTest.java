/*
 * Checks WeakValueMap lookups and clearing, and that ViewModeHintKey admits only ViewModeHint
 * values.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.RenderingHints;
import org.junit.jupiter.api.Test;

class SmallPartsTest {
  @Test
  void weakMapPutGetClear() {
    WeakValueMap map = new WeakValueMap();
    String key = "k", value = "v";
    map.put(key, value);
    assertSame(value, map.get(key));
    assertNull(map.get("other"));
    map.clear();
    assertNull(map.get(key));
  }

  @Test
  void hintKeyAcceptsViewModeHintOnly() {
    ViewModeHintKey key = new ViewModeHintKey();
    RenderingHints hints = new RenderingHints(key, new ViewModeHint());
    // RenderingHints.put asks the key whether the value is compatible and throws
    // IllegalArgumentException when it isn't.
    assertThrows(IllegalArgumentException.class, () -> hints.put(key, "other"));
  }
}
