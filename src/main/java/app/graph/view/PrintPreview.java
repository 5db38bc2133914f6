/*
 * Shows the recorder's page image scaled by zoom/1000, so 1000 is actual size and 500 is half
 * size.
 */
package app.graph.view;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/** Paints the recorded page scaled by its zoom, which is kept in tenths of a percent. */
class PrintPreview extends JComponent {
  private final PrintRecorder recorder;
  private int zoom = 1000;

  PrintPreview(PrintRecorder recorder) {
    this.recorder = recorder;
  }

  int getZoom() {
    return zoom;
  }

  void setZoom(int zoom) {
    this.zoom = zoom;
    // revalidate lets an enclosing scroll pane pick up the new preferred size, and repaint redraws
    // at the new scale.
    revalidate();
    repaint();
  }

  public Dimension getPreferredSize() {
    BufferedImage page = recorder.getPage();
    // Integer arithmetic rounds down: a page 612 wide at zoom 333 gives 203.
    return new Dimension(page.getWidth() * zoom / 1000, page.getHeight() * zoom / 1000);
  }

  protected void paintComponent(Graphics graphics) {
    // Painting happens on a copy of the graphics, so the scale does not carry over to later
    // painting with the one passed in.
    Graphics2D g = (Graphics2D) graphics.create();
    g.scale(zoom / 1000.0, zoom / 1000.0);
    g.drawImage(recorder.getPage(), 0, 0, null);
    g.dispose();
  }
}
