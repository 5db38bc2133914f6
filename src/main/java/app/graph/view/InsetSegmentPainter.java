/*
 * Marks a segment with a line drawn parallel to it, inset away, on the side given by getSide(). A
 * tick joins it to the segment at the midpoint of the part of the span that lies inside the area.
 * computeBounds widens the base bounds by the inset so the offset line is covered.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import app.geom.PathSegment;

class InsetSegmentPainter extends SegmentBase {
   /**
    * Distance of the marker line from the segment.
    */
   private final double inset;

   InsetSegmentPainter(byte type, byte side, PathSegment segment, double start, double end, Object owner, double offset, double inset) {
      super(type, side, segment, start, end, owner, offset);
      this.inset = inset;
   }

   protected Rectangle computeBounds(Rectangle2D area) {
      Rectangle bounds = super.computeBounds(area);
      // The int cast truncates: an inset of 3.7 widens the bounds by only 3 on each side.
      bounds.grow((int)this.inset, (int)this.inset);
      return bounds;
   }

   protected void draw(Graphics2D g, Rectangle2D area) {
      boolean flag = Page.flag;
      PathSegment segment = this.getSegment();
      double startY;
      double startX;
      double endX;
      double endY;
      // Side codes: 1 draws above the segment (y minus inset), 2 below, 4 left (x minus inset), 8
      // right. Any other value draws nothing.
      switch(this.getSide()) {
      case 1:
         // Clips the span from getMin() to getMax() to the area's width, and the tick goes at its
         // midpoint. Example: min 0, max 100, area x 20 and width 50 give 20 and 70, so the
         // midpoint is 45.
         startX = Math.max(this.getMin(), area.getX());
         endX = Math.min(this.getMax(), area.getX() + area.getWidth());
         Ticks.drawTick(g, (startX + endX) * 0.5D, segment.y, (startX + endX) * 0.5D, segment.y - this.inset);
         // The offset line runs from the segment's x to that midpoint.
         g.draw(new Line2D.Double(segment.x, segment.y - this.inset, (startX + endX) * 0.5D, segment.y - this.inset));
         if(!flag) {
            return;
         }
      case 2:
         startX = Math.max(this.getMin(), area.getX());
         endX = Math.min(this.getMax(), area.getX() + area.getWidth());
         Ticks.drawTick(g, (startX + endX) * 0.5D, segment.y, (startX + endX) * 0.5D, segment.y + this.inset);
         g.draw(new Line2D.Double(segment.x, segment.y + this.inset, (startX + endX) * 0.5D, segment.y + this.inset));
         if(!flag) {
            return;
         }
      case 4:
         startY = Math.max(this.getMin(), area.getY());
         endY = Math.min(this.getMax(), area.getY() + area.getHeight());
         Ticks.drawTick(g, segment.x, (startY + endY) * 0.5D, segment.x - this.inset, (startY + endY) * 0.5D);
         g.draw(new Line2D.Double(segment.x - this.inset, segment.y, segment.x - this.inset, (startY + endY) * 0.5D));
         if(!flag) {
            return;
         }
      case 8:
         startY = Math.max(this.getMin(), area.getY());
         endY = Math.min(this.getMax(), area.getY() + area.getHeight());
         Ticks.drawTick(g, segment.x, (startY + endY) * 0.5D, segment.x + this.inset, (startY + endY) * 0.5D);
         g.draw(new Line2D.Double(segment.x + this.inset, segment.y, segment.x + this.inset, (startY + endY) * 0.5D));
      default:
      }
   }
}
