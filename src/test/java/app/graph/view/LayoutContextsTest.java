/*
 * Checks ContextRegistry, a shared registry of named component maps: registering, looking up by
 * key class, installing on a ContextHost once, and rejecting maps missing required parts.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class LayoutContextsTest {
  /**
   * The registry is static and shared, so names added here must be removed or never kept.
   */
  ContextRegistry reg = ContextHost.getRegistry();

  @Test
  void installsNamedContext() {
    List<String> log = new ArrayList<>();
    ContextHost host = new ContextHost() {
      public void refresh() {
        log.add("refresh " + contextOf(this).name);
      }
    };
    ExtentModel extent = h -> log.add("attach " + (h == host));
    Map m = reg.defaultComponents();
    m.put(ExtentModel.class, extent);
    reg.register("a", m);
    assertSame(extent, reg.lookup("a", ExtentModel.class));
    assertInstanceOf(DefaultBendHandler.class, reg.lookup("a", ShadowStyle.class));
    // Lookups go by key class, and DefaultBendHandler is only a value here, so it finds nothing.
    assertNull(reg.lookup("a", DefaultBendHandler.class));
    reg.install(host, "a");
    // Installing the same name twice attaches and refreshes only once.
    reg.install(host, "a");
    assertEquals(List.of("attach true", "refresh a"), log);
    assertThrows(IllegalArgumentException.class, () -> reg.install(host, "b"));
    assertTrue(reg.getNames().contains("a"));
    assertThrows(UnsupportedOperationException.class, () -> reg.getNames().remove("a"));
    reg.unregister("a");
    assertFalse(reg.getNames().contains("a"));
  }

  @Test
  void rejectsContextWithoutPathCalculatorOrBendHandler() {
    for (Class c : new Class[] {HintModel.class, ShadowStyle.class}) {
      Map m = reg.defaultComponents();
      m.remove(c);
      String msg = assertThrows(IllegalArgumentException.class, () -> reg.register("x", m)).getMessage();
      // Without HintModel the message names a PathCalculator, without ShadowStyle a BendHandler,
      // and nothing is registered.
      assertEquals(c == HintModel.class ? "Need PathCalculator instance!" : "Need BendHandler instance!", msg);
    }
    assertFalse(reg.getNames().contains("x"));
  }
}
