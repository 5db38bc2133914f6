/*
 * Renders page index 0 of the Printable into an RGB image the size of the page format, only when
 * first asked. The image is kept until reset.
 */
package app.graph.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * Records the first page of a Printable into an image, one pixel a point, for the preview.
 * reset() drops the image, so that the next paint records the page anew.
 */
class PrintRecorder {
  private final Printable printable;
  private final PageFormat format;
  private BufferedImage page;

  PrintRecorder(Printable printable, PageFormat format) {
    this.printable = printable;
    this.format = format;
  }

  BufferedImage getPage() {
    if (page == null) {
      // Fractional page sizes are truncated: 612.5 points gives 612 pixels.
      BufferedImage image = new BufferedImage((int) format.getWidth(), (int) format.getHeight(),
        BufferedImage.TYPE_INT_RGB);
      Graphics2D g = image.createGraphics();
      // The page is filled white first because a new TYPE_INT_RGB image starts black.
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, image.getWidth(), image.getHeight());
      try {
        // The return value of print is ignored, so NO_SUCH_PAGE still leaves a white image. A
        // PrinterException is printed, and the partly drawn image is kept all the same.
        printable.print(g, format, 0);
      } catch (PrinterException e) {
        e.printStackTrace();
      }
      g.dispose();
      page = image;
    }
    return page;
  }

  void reset() {
    page = null;
  }
}
