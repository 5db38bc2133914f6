/*
 * Checks that RenderService draws the graph passed to render rather than the one the view shows.
 * It also checks the callback order: handleResult still sees the target's graphics, the result
 * listener then sees them cleared and the value already stored, and the done callback runs last.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import app.jobs.JobSettings;
import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class RenderCompletionTest {
  @Test
  void rendersTheGraphHandedInThenValueReleaseListenerDone() {
    Graph shown = new Graph();
    // A red node in the shown graph would appear in the image if the wrong graph were drawn.
    shown.getNodePage(shown.createPoint()).setFillColor(Color.RED);
    Graph graph = new Graph();
    Page page = graph.getNodePage(graph.createPoint());
    page.setCenter(20, 20);
    page.setFillColor(Color.BLUE);
    GraphView view = new GraphView();
    view.setGraph(shown);
    view.setSize(40, 40);
    view.setCenter(20, 20);
    StringBuilder log = new StringBuilder();
    RenderTarget[] t = new RenderTarget[1];
    RenderService service = new RenderService() {
      void handleResult(RenderTarget target, Object value) {
        super.handleResult(target, value);
        t[0] = target;
        log.append(target.graphics != null ? "value " : "late ");
      }
    };
    service.render(view, graph, new JobSettings(),
        r -> log.append(t[0].graphics == null && r.getValue() == service.value ? "result " : "bad "),
        () -> log.append("done"));
    assertEquals("value result done", log.toString());
    BufferedImage image = (BufferedImage) service.value;
    assertEquals(Color.BLUE.getRGB(), image.getRGB(20, 20));
    // The blue node sits at the view centre (20, 20); the corner shows the white background.
    assertEquals(Color.WHITE.getRGB(), image.getRGB(1, 1));
    assertSame(shown, view.getGraph());
    // Null listeners are allowed, and each render stores a new image.
    service.render(view, graph, new JobSettings(), null, null);
    assertNotSame(image, service.value);
    assertNull(t[0].graphics);
  }
}
