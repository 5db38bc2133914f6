/*
 * Checks PrintSupport's print button and zoom combo against an ImagePrinterJob, which keeps each
 * printed page as an image. The printable paints page 0 red and page 1 blue, so each print adds
 * two images. The second click runs with background printing on, so the test polls for up to 250 ×
 * 20 ms until four images exist.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Container;
import java.awt.print.Printable;

import javax.swing.JButton;
import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

import app.graph.view.print.ImagePrinterJob;

class PrintTest {
  final ImagePrinterJob job = new ImagePrinterJob();
  final PrintSupport support = new PrintSupport((g, format, i) -> {
    g.setColor(i == 0 ? Color.RED : Color.BLUE);
    g.fillRect(0, 0, 10, 10);
    // Indexes 0 and 1 exist, and index 2 answers NO_SUCH_PAGE, which ends ImagePrinterJob's page
    // loop.
    return i < 2 ? Printable.PAGE_EXISTS : Printable.NO_SUCH_PAGE;
  }, job);

  @Test
  void printsAfterDialogOrInBackground() throws Exception {
    // Reaches the button as the first child of PrintSupport's first child, so this depends on that
    // layout.
    JButton print = (JButton) ((Container) support.getComponent(0)).getComponent(0);
    print.doClick();
    support.setBackgroundPrinting(true);
    print.doClick();
    for (int i = 0; i < 250 && job.getImages().size() < 4; i++) {
      Thread.sleep(20);
    }
    assertEquals(4, job.getImages().size());
    for (int i = 0; i < 4; i++) {
      // Pixel (5, 5) lies inside the 10 × 10 filled square, so it shows that page's colour and not
      // the white background.
      assertEquals(i % 2 == 0 ? Color.RED.getRGB() : Color.BLUE.getRGB(), job.getImages().get(i).getRGB(5, 5));
    }
  }

  @Test
  void zoomComboSetsPresetsPercentsOrRestoresText() {
    JComboBox combo = PrintSupport.getZoomCombo(support);
    PrintPreview preview = PrintSupport.getPreview(support);
    // The viewport is half the page width (306 of 612) and a quarter of its height (198 of 792).
    // Presets 0 and 1 are expected to give 250 and 500, zoom being percent times ten (150% gives
    // 1500).
    preview.getParent().setSize(306, 198); // page 612 x 792
    combo.setSelectedIndex(0);
    assertEquals(250, preview.getZoom());
    combo.setSelectedIndex(1);
    assertEquals(500, preview.getZoom());
    combo.setSelectedItem("150%");
    assertEquals(1500, preview.getZoom());
    // Surrounding spaces and a missing percent sign are still accepted.
    combo.setSelectedItem(" 75 ");
    assertEquals(750, preview.getZoom());
    // Text that doesn't parse leaves the zoom at 750 and rewrites the combo text from that zoom.
    combo.setSelectedItem("large");
    assertEquals(750, preview.getZoom());
    assertEquals("75.0%", combo.getSelectedItem());
  }
}
