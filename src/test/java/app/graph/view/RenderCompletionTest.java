package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import app.jobs.JobSettings;
import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class RenderCompletionTest {
  @Test
  void valueThenReleaseThenListenerThenDone() {
    Graph graph = new Graph();
    graph.createPoint();
    GraphView view = new GraphView();
    view.setGraph(graph);
    view.setSize(40, 40);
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
    assertEquals(Color.WHITE.getRGB(), image.getRGB(20, 20));
    assertEquals(Color.WHITE.getRGB(), image.getRGB(1, 1));
    service.render(view, graph, new JobSettings(), null, null);
    assertNotSame(image, service.value);
    assertNull(t[0].graphics);
  }
}
