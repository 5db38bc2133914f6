/*
 * Checks PortConfigurationAdapter, which serves painting, containment and intersection for an
 * Element2 by calling the label configuration, contains test and intersection test found in a map,
 * and stores a port locator and three colors.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class PortStyleAdapterTest {
  Graphics2D g = new BufferedImage(9, 9, BufferedImage.TYPE_INT_RGB).createGraphics();

  @Test
  void portWorksThroughAdapter() {
    List<Object> log = new ArrayList<>();
    Map m = new HashMap();
    // Logs the highlight state that each paint passes in.
    m.put(LabelConfiguration.class, (LabelConfiguration) (s, gr) -> log.add(s.isHighlighted()));
    m.put(ContainsTest.class, (ContainsTest) (s, x, y) -> x > 100);
    m.put(IntersectionTest.class, (IntersectionTest) (s, x1, y1, x2, y2, r) -> {
      r.setLocation(7, 7);
      return true;
    });
    PortConfigurationAdapter a = new PortConfigurationAdapter(m);
    // The constructor adds a DefaultPortConfiguration to the given map.
    assertInstanceOf(DefaultPortConfiguration.class, m.get(PortConfiguration.class));
    PortConfigRegistry reg = Element2.getRegistry();
    Map pm = reg.createMap();
    pm.put(Painting.class, a);
    pm.put(Containment.class, a);
    pm.put(Intersection.class, a);
    reg.put("adapter", pm);
    Element2 port = new Element2(new Page());
    reg.apply(port, "adapter");
    port.setSelected(true);
    port.paint(g);
    a.setEnabled(true);
    port.paint(g);
    port.setSelected(false);
    port.paint(g);
    // The port counts as highlighted only while it is selected and the adapter is enabled:
    // selected but disabled gives false, both gives true, unselected gives false.
    assertEquals(List.of(false, true, false), log);
    assertTrue(port.contains(200, 0));
    assertFalse(port.contains(0, 0));
    Point2D r = new Point2D.Double();
    assertTrue(port.intersects(0, 0, 1, 1, r));
    // The intersection test's (7,7) is written into the caller's point.
    assertEquals(new Point2D.Double(7, 7), r);
    PortLocator locator = p -> r;
    a.setPortLocator(locator);
    a.setFillColor(Color.RED);
    a.setLineColor(Color.GREEN);
    a.setTextColor(Color.BLUE);
    assertSame(locator, a.getPortLocator());
    assertEquals(List.of(Color.RED, Color.GREEN, Color.BLUE), List.of(a.getFillColor(), a.getLineColor(), a.getTextColor()));
  }

  @Test
  void adapterWithoutTestOrPainterFails() {
    // With an empty map each call fails with IllegalStateException naming the missing part.
    PortConfigurationAdapter a = new PortConfigurationAdapter(new HashMap());
    Element2 port = new Element2(new Page());
    assertEquals("No ContainsTest implementation",
        assertThrows(IllegalStateException.class, () -> a.contains(port, 0, 0)).getMessage());
    assertEquals("No IntersectionTest implementation.",
        assertThrows(IllegalStateException.class, () -> a.intersects(port, 0, 0, 1, 1, null)).getMessage());
    assertEquals("No Painter implementation.",
        assertThrows(IllegalStateException.class, () -> a.paintElement(port, g)).getMessage());
  }
}
