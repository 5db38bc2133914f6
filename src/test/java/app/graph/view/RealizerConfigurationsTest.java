/*
 * Registers a named configuration map in the factory from MutablePortStyle and applies it to a
 * node. It then checks that painting, hit testing and segment intersection go through the
 * registered pieces, and that removing the name forgets it. An unknown name is rejected with a
 * fixed message.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class RealizerConfigurationsTest {
  GenericNodeRealizerFactory f = MutablePortStyle.getFactory();

  @Test
  void nodeWorksThroughNamedConfiguration() {
    List<Object> log = new ArrayList<>();
    ContainsTest hit = (s, x, y) -> x > 100;
    Map m = f.newMap();
    m.put(LabelConfiguration.class, (LabelConfiguration) (s, g) -> log.add("paint"));
    m.put(ContainsTest.class, hit);
    m.put(IntersectionTest.class, (IntersectionTest) (s, x1, y1, x2, y2, r) -> {
      r.setLocation(7, 7);
      return true;
    });
    // Runs when the configuration is applied and logs containsPoint(200, 0); the expected false
    // shows this happens before the node answers through the hit test.
    m.put(ProgressListener.class, (ProgressListener) p -> log.add(p.containsPoint(200, 0)));
    f.addConfiguration("c", m);
    assertSame(hit, f.getConfigurationFor("c", ContainsTest.class));
    assertTrue(f.getConfigurationNames().contains("c"));
    MutablePortStyle node = new MutablePortStyle();
    // Once the configuration is in place the x > 100 hit test applies, so the property change logs
    // "configurationtrue".
    node.addPropertyChangeListener(e -> log.add(e.getPropertyName() + node.containsPoint(200, 0)));
    f.setRealizerConfiguration(node, "c");
    // Applying the same name again must add nothing to the log: the expected log has exactly one
    // entry per callback.
    f.setRealizerConfiguration(node, "c");
    node.paint(new BufferedImage(9, 9, BufferedImage.TYPE_INT_RGB).createGraphics());
    assertEquals(List.of(false, "configurationtrue", "paint"), log);
    // x = 0 fails the hit test's x > 100.
    assertFalse(node.containsPoint(0, 0));
    Point2D r = new Point2D.Double();
    assertTrue(node.intersectsSegment(0, 0, 1, 1, r));
    // The intersection test's writes to r reach the caller's point.
    assertEquals(new Point2D.Double(7, 7), r);
    f.removeConfiguration("c");
    assertNull(f.getConfigurationFor("c", ContainsTest.class));
    assertFalse(f.getConfigurationNames().contains("c"));
  }

  @Test
  void unknownConfigurationThrows() {
    Exception e = assertThrows(IllegalArgumentException.class,
        () -> f.setRealizerConfiguration(new MutablePortStyle(), "zz"));
    assertEquals("Given configuration for GenericNodeRealizer does not exist: \"zz\"", e.getMessage());
  }
}
