/*
 * MutablePortStyle.paint calls this painter instead of Page.paint when one is set.
 */
package app.graph.view;

import java.awt.Graphics2D;

/**
 * The painter part of a realizer configuration: paints the node realizer.
 */
public interface LabelConfiguration {
  void paint(MutablePortStyle style, Graphics2D g);
}
