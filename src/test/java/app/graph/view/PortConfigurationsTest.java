/*
 * Checks PortConfigRegistry, which stores named maps of painting, containment and intersection
 * parts and applies one by name to an Element2, whose calls then go to those parts.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class PortConfigurationsTest {
  /**
   * Shared static registry; the test removes "p" when done.
   */
  PortConfigRegistry reg = Element2.getRegistry();

  @Test
  void elementWorksThroughNamedConfiguration() {
    List<String> log = new ArrayList<>();
    Containment hit = (p, x, y) -> x > 100;
    Map m = reg.createMap();
    m.put(Painting.class, (Painting) (p, g) -> log.add("paint"));
    m.put(Containment.class, hit);
    m.put(Intersection.class, (Intersection) (p, x1, y1, x2, y2, r) -> r != null);
    reg.put("p", m);
    assertSame(hit, reg.get("p", Containment.class));
    assertTrue(reg.getNames().contains("p"));
    Element2 port = new Element2(new Page());
    // From here on, paint, contains and intersects go to the parts stored under "p".
    reg.apply(port, "p");
    port.paint(new BufferedImage(9, 9, BufferedImage.TYPE_INT_RGB).createGraphics());
    assertEquals(List.of("paint"), log);
    assertTrue(port.contains(200, 0));
    assertFalse(port.contains(0, 0));
    assertTrue(port.intersects(0, 0, 1, 1, new Point2D.Double()));
    String msg = assertThrows(IllegalArgumentException.class, () -> reg.apply(port, "q")).getMessage();
    assertEquals("NodePort configuration does not exist: \"q\"", msg);
    reg.remove("p");
    // After removal, a new element still uses a configuration that reports this crossing segment
    // as a hit.
    assertTrue(new Element2(new Page()).intersects(-10, 0, 10, 0, new Point2D.Double()));
    assertFalse(reg.getNames().contains("p"));
  }
}
