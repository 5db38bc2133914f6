/*
 * Paints an index given a LabelInfo or a Page.
 */
package app.graph.view;

import java.awt.Graphics2D;

interface PathPainter {
   void paint(Graphics2D g, int index, LabelInfo info);

   void paint(Graphics2D g, int index, Page page);
}
