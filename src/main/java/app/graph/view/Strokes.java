/*
 * Holds two shared strokes: LINE is 2 units wide, DEFAULT has BasicStroke's default width of 1.
 */
package app.graph.view;

import java.awt.BasicStroke;
import java.awt.Stroke;

/**
 * Shared strokes: LINE for feedback lines, DEFAULT the plain one.
 */
final class Strokes {
  static final Stroke LINE = new BasicStroke(2f);
  static final Stroke DEFAULT = new BasicStroke();

  private Strokes() {
  }
}
