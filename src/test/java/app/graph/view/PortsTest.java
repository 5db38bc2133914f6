/*
 * Checks Connector ports that place an edge end: ports fixing one coordinate, a fixed-point port,
 * the null connector and a snapping port, then IconPort's bounds, hit tests, painting, state
 * streaming and copying, and port dragging.
 */
package app.graph.view;

import static app.graph.view.Connector.*;
import static org.junit.jupiter.api.Assertions.*;

import app.geom.PathSegment;
import app.io.UnsupportedVersionException;
import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import javax.swing.ImageIcon;
import org.junit.jupiter.api.Test;

class PortsTest {
  static Point2D.Double p(double x, double y) { return new Point2D.Double(x, y); }

  @Test void portsLocateEdgeEnds() {
    Point2D.Double end = p(1, 1);
    Connector px = create(2, null, true, 5), py = create(1, null, false, 7, "u");
    assertEquals(BOTH, px.computeLocation(null, end, VERTICAL));
    assertEquals(VERTICAL, py.computeLocation(null, end, NONE));
    // px sets x to 5 and py sets y to 7; each returns the incoming constant joined with its own,
    // so VERTICAL joined with px's gives BOTH.
    assertEquals(p(5, 7), end);
    assertTrue(px.isAt(null, new PathSegment(5, 0), NONE));
    // Only the fixed coordinate is compared: x 5 matches, but y 0 is not 7.
    assertFalse(py.isAt(null, new PathSegment(7, 0), NONE));
    assertSame(NULL_CONNECTOR.getRouteFor(null, null), px.getRouteFor(null, null));
    List<Connector> l = new ArrayList<>(List.of(px, py));
    Collections.sort(l);
    // Sorting puts the port created with 1 before the one created with 2.
    assertSame(py, l.get(0));

    RoutePolicy route = new DefaultGraphPainter();
    Connector fixed = new PortOwner(route).createPort(new PathSegment(3, 4));
    assertEquals(BOTH, fixed.computeLocation(null, end, NONE));
    assertEquals(p(3, 4), end);
    assertTrue(fixed.isAt(null, new PathSegment(3, 4), NONE));
    assertFalse(fixed.isAt(null, new PathSegment(3, 5), NONE));
    // The fixed port sets both coordinates, matches only its exact point and routes through the
    // owner's policy.
    assertSame(route, fixed.getRouteFor(null, null));

    // The null connector returns the incoming constant unchanged, leaves the end point alone and
    // never matches.
    assertEquals(VERTICAL, NULL_CONNECTOR.computeLocation(null, end, VERTICAL));
    assertEquals(p(3, 4), end);
    assertFalse(NULL_CONNECTOR.isAt(null, new PathSegment(3, 4), BOTH));
  }

  @Test void nearestPointWithinSnapDistance() {
    GraphView view = new GraphView();
    Graph g = new Graph();
    view.setGraph(g);
    g.getNodePage(g.createPoint()).setCenter(50, 50);
    Connector port = new GraphEditor(view).createPort(0);
    Point2D.Double end = p(0, 0);
    // (55,52) is near the point at (50,50), so the end snaps there.
    assertEquals(BOTH, port.computeLocation(new PathSegment(55, 52), end, NONE));
    assertEquals(p(50, 50), end);
    assertTrue(port.isAt(new PathSegment(55, 52), new PathSegment(50, 50), NONE));
    end = p(0, 0);
    assertEquals(VERTICAL, port.computeLocation(new PathSegment(70, 50), end, VERTICAL));
    // (70,50) is 20 away, beyond the snap distance, so the constant comes back unchanged and the
    // end stays (0,0).
    assertEquals(p(0, 0), end);
    assertFalse(port.isAt(new PathSegment(70, 50), new PathSegment(50, 50), NONE));
  }

  @Test void iconPort() throws Exception {
    BufferedImage img = new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB);
    img.createGraphics().fill(new Rectangle2D.Double(0, 0, 8, 4));
    IconPort port = new IconPort(new ImageIcon(img));
    Page page = new Page();
    page.setCenter(50, 50);
    Rectangle2D b = new Rectangle2D.Double(50, 50, 0, 0);
    port.includeBounds(b, page);
    // The 8 by 4 icon is centred on the page: 50 - 4 = 46 and 50 - 2 = 48.
    assertEquals(new Rectangle2D.Double(46, 48, 8, 4), b);
    Point2D r = p(0, 0);
    // A segment along y 0 misses the icon; one running right from its centre reports a hit.
    assertFalse(port.intersectSegment(page, 0, 0, 10, 0, r));
    assertTrue(port.intersectSegment(page, 50, 50, 100, 50, r));
    assertEquals(p(73, 50), r);

    ViewContext.set(new LabelInfo(null, page, page, 20, 20), p(0, 0), false);
    assertTrue(port.containsPoint(12, 18));
    assertFalse(port.containsPoint(21, 20));
    assertFalse(port.containsPoint(50, 50));
    // Setting the final flag to true makes (50,50) count as inside.
    ViewContext.set(new LabelInfo(null, page, page, 20, 20), p(0, 0), true);
    assertTrue(port.containsPoint(50, 50));
    ViewContext.set(new LabelInfo(port, page, page, 20, 20), p(100, 100), false);
    assertTrue(port.containsPoint(96, 100));
    BufferedImage canvas = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
    port.paint(canvas.createGraphics(), page);
    assertEquals(Color.WHITE.getRGB(), canvas.getRGB(92, 98));
    assertEquals(Color.BLACK.getRGB(), canvas.getRGB(100, 98));

    // translate moves the icon's offsets, which the stream round trip and the copy both keep; the
    // copy shares the icon.
    port.translate(2, 3);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) { port.writeState(out); }
    IconPort back = new IconPort();
    back.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    assertEquals(8, back.getIcon().getIconWidth());
    assertEquals(3, back.getOffsetY());
    IconPort copy = (IconPort) port.copy();
    assertSame(port.getIcon(), copy.getIcon());
    assertEquals(2, copy.getOffsetX());
    bytes.reset();
    // A stream beginning with the byte 1 is rejected as an unsupported version.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) { out.writeByte(1); }
    assertThrows(UnsupportedVersionException.class, () ->
        back.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))));
  }

  @Test void portDragMovesPort() {
    Page a = new Page(), b = new Page();
    a.setCenter(40, 40);
    IconPort port = new IconPort(), other = new IconPort();
    ViewContext.set(new LabelInfo(port, a, b, 0, 0), p(0, 0), false);
    new PortDragHandler(port, new PathSegment(10, 10), BOTH).moveBy(5, 7);
    new PortDragHandler(other, new PathSegment(10, 10), BOTH).moveBy(5, 7);
    // Both ports move from (10,10) by (5,7) to (15,17), whether or not the view context names
    // them.
    assertEquals(p(15, 17), p(port.computeX(a), port.computeY(a)));
    assertEquals(p(15, 17), p(other.computeX(b), other.computeY(b)));
  }
}
