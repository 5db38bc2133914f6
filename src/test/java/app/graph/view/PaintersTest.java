/*
 * Paints overlay painters into a 200 by 200 white image with the origin moved to its centre, and
 * checks that every painted pixel lies inside the painter's bounds: the magnifier lens, edge and
 * label highlights, dimension marks and the pointer line.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import app.geom.PathSegment;
import app.reflect.Point;
import o.geom.*;
import o.graph.Edge;

class PaintersTest {
  BufferedImage img;

  /** Paints with the origin at (100,100); the painted pixels, each asserted inside bounds. */
  int paint(Consumer<Graphics2D> p, Rectangle bounds) {
    return paint(p, bounds, 0);
  }

  /** The magnifier's outline stroke reaches past its bounds. */
  int paint(Consumer<Graphics2D> p, Rectangle bounds, int stroke) {
    // Grows the given rectangle itself, by the stroke width on every side.
    bounds.grow(stroke, stroke);
    img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, 200, 200);
    g.setColor(Color.BLACK);
    g.translate(100, 100);
    p.accept(g);
    int n = 0;
    // Opaque white reads as -1, so any other pixel counts as painted and must fall inside the
    // bounds.
    for (int x = 0; x < 200; x++)
      for (int y = 0; y < 200; y++)
        if (img.getRGB(x, y) != -1) {
          n++;
          assertTrue(bounds.contains(x - 100, y - 100), x + "," + y);
        }
    return n;
  }

  int rgb(int x, int y) {
    // Masks off alpha so colors compare as plain 0xRRGGBB values.
    return img.getRGB(x + 100, y + 100) & 0xFFFFFF;
  }

  /**
   * Counts painted pixels in column x for y from y0 up to but not including y1.
   */
  int column(int x, int y0, int y1) {
    int n = 0;
    for (int y = y0; y < y1; y++)
      n += rgb(x, y) != 0xFFFFFF ? 1 : 0;
    return n;
  }

  @Test
  void magnifier() {
    for (boolean buffered : new boolean[] {true, false}) {
      Graph graph = new Graph();
      Point p = graph.createPoint();
      graph.getNodePage(p).setFillColor(Color.BLUE);
      GraphView canvas = new GraphView();
      canvas.setGraph(graph);
      canvas.setSize(200, 200);
      // The buffered run leaves the property unset; the other run sets it to an empty string.
      canvas.putClientProperty("MagnifierViewMode.noDoubleBuffering", buffered ? null : "");
      MagnifierLayer m = HostView.getOverlay(new HostView(canvas));
      m.setRadius(50);
      // The first paint draws nothing; the next shows the blue node at (25,2), white at (35,2) and
      // the black rim at (50,0).
      assertEquals(0, paint(m::paint, m.getBounds()));
      paint(m::paint, m.getBounds(), 1);
      assertEquals(0x0000FF, rgb(25, 2));
      assertEquals(0xFFFFFF, rgb(35, 2));
      assertEquals(0, rgb(50, 0));
      graph.getNodePage(p).setCenter(100, 100);
      paint(m::paint, m.getBounds(), 1);
      paint(m::paint, m.getBounds(), 1);
      assertEquals(0xFFFFFF, rgb(0, 0));
      canvas.setZoom(2);
      m.setSource(new PathSegment(10, 20));
      // At zoom 2 the lens is 50 wide and centred on the source: 10 - 25 = -15 and 20 - 25 = -5.
      assertEquals(new Rectangle(-15, -5, 50, 50), m.getBounds());
    }
  }

  @Test
  void labelCandidateHighlight() {
    // Three paths: two boxes and a triangle reaching (80,80).
    EdgeRealizer r = new EdgeRealizer(null, new EdgePath(new RectangleBounds(-80, -80, 40, 20)),
      new EdgePath(new RectangleBounds(-20, -20, 40, 20)),
      new EdgePath(new PathSegment(40, 40), new PathSegment(80, 50), new PathSegment(70, 80)));
    EdgeHighlightPainter h = r.painter;
    Edge a = (Edge) EdgeRealizer.pathSetOf(r).current();
    h.setHighlightEdge(a);
    // The bounds cover all three paths, -80 to 80, plus 3 on each side.
    assertEquals(new Rectangle(-83, -83, 166, 166), h.getBounds());
    paint(h::paint, h.getBounds());
    // The highlighted edge's top side at y -80 is 3 pixels thick; the other box's side at -20 is
    // 1.
    assertEquals(3, column(-60, -85, -75));
    assertEquals(1, column(0, -25, -15));
    EdgeSpec label = new EdgeSpec();
    label.setBounds(new Rectangle2D.Double(-15, -15, 30, 10));
    label.setEdge(a);
    r.target = label;
    h.setActive(true);
    // With a label target the bounds become the label box grown by 8: -15 - 8 = -23, and the width
    // is 30 + 16 = 46.
    assertEquals(new Rectangle(-23, -23, 46, 26), h.getBounds());
    paint(h::paint, h.getBounds());
    // Column x=0 from -25 to -16 now holds 3 painted pixels instead of 1.
    assertEquals(3, column(0, -25, -15));
    Graph graph = new Graph();
    Point p = graph.createPoint();
    graph.getNodePage(p).setCenter(50, 50);
    Decoration d = new Decoration();
    d.setNode(new NodeItem(p));
    d.setLabelInfo(new LabelInfo(null, null, null, 10, 5));
    r.target = d;
    assertEquals(new Rectangle(37, 37, 46, 46), h.getBounds());
    assertTrue(paint(h::paint, h.getBounds()) > 0);
    assertEquals(0, column(75, 36, 44));
  }

  @Test
  void dimensionMarks() {
    Rectangle2D area = new Rectangle2D.Double(-30, -20, 60, 40);
    // Each row: 0 adds a frame and 1 an inset, then a flag byte, a point and a pixel expected to
    // be painted; the last row has no pixel and must paint nothing.
    int[][] cases = {{0, 0, 60, 0, -48, -25}, {0, 0, -60, 0, 48, -25}, {0, 1, 0, 60, -35, -48},
      {0, 1, 0, -60, -35, 48}, {1, 1, -50, -20, 0, -24}, {1, 2, -50, 20, 0, 24},
      {1, 4, -30, -40, -34, 0}, {1, 8, 30, 40, 34, 0}, {1, 16, 0, 0}};
    for (int[] c : cases) {
      SegmentOwner o = new SegmentOwner(area);
      if (c[0] == 0)
        o.addFrame((byte) c[1], new PathSegment(c[2], c[3]), -40, 40, -40, 40);
      else
        o.addInset((byte) c[1], new PathSegment(c[2], c[3]), -30, 30, 8);
      int n = paint(o::paint, o.getBounds());
      assertTrue(c.length > 4 ? rgb(c[4], c[5]) != 0xFFFFFF : n == 0);
    }
    EdgeFrameSegment f = new EdgeFrameSegment((byte) 0, (byte) 0, PathSegment.DEFAULT, 0, 1, null, 0, 0, 1);
    // The handle keeps the very segment it was created from.
    assertSame(f, ((EdgeFrameHandle) f.createHandle(area)).segment);
  }

  @Test
  void pointerLine() {
    Graph graph = new Graph();
    graph.createPoint();
    GraphView v = new GraphView();
    v.setGraph(graph);
    v.setSize(200, 200);
    PointerMode mode = new PointerMode(v);
    mode.mousePressed(new MouseEvent(v, MouseEvent.MOUSE_PRESSED, 0, 0, 105, 95, 1, false));
    mode.mouseDragged(new MouseEvent(v, MouseEvent.MOUSE_DRAGGED, 0, 0, 165, 135, 1, false));
    GraphPainter line = (GraphPainter) v.getPainters().iterator().next();
    // Pressing at (105,95) and dragging to (165,135) give a 60 by 40 line from the origin, padded
    // by 5: width 60 + 10 = 70.
    assertEquals(new Rectangle(-5, -5, 70, 50), line.getBounds());
    paint(line::paint, line.getBounds());
    assertEquals(0, rgb(30, 20));
    // Releasing with a null event still removes the line painter.
    mode.mouseReleased(null);
    assertTrue(v.getPainters().isEmpty());
  }
}
