/*
 * Holds an ARGB image and the Graphics2D drawing on it; release disposes and clears that graphics.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * The image a render paints into, with the graphics that draws on it until it is released.
 */
class RenderTarget {
  final BufferedImage image;
  Graphics2D graphics;

  RenderTarget(int width, int height) {
    // Math.max turns a zero view size into 1, so a 0 by 300 view gets a 1 by 300 image.
    image = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
    graphics = image.createGraphics();
  }

  void release() {
    graphics.dispose();
    graphics = null;
  }
}
