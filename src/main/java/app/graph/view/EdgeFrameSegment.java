/*
 * Draws a dimension-style frame between the segment's position and a given area. It has four
 * parallel lines, at lowerBound, upperBound and the area's two edges, each running from an outer
 * coordinate to an inner one, plus two ticks joining them. computeBounds and draw derive inner,
 * outer, near and far from the area, the segment's x or y, and getMin or getMax, so the returned
 * bounds cover the painted lines. createHandle pairs the segment with an EdgeFrameHandle for the
 * area.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import app.geom.PathSegment;

class EdgeFrameSegment extends SegmentBase implements BoundsProvider {
   /**
    * Cross coordinates of the two frame lines not taken from the area: y values for orientation 0,
    * x values otherwise.
    */
   protected final double lowerBound;
   protected final double upperBound;

   public EdgeFrameSegment(byte type, byte side, PathSegment segment, double start, double end, Object owner, double offset, double lowerBound, double upperBound) {
      super(type, side, segment, start, end, owner, offset);
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
   }

   public SegmentHandle createHandle(Rectangle2D area) {
      return new EdgeFrameHandle(this, area);
   }

   /**
    * Returns the integer rectangle covering every frame line, grown by 20 on each side.
    */
   public Rectangle computeBounds(Rectangle2D area) {
      boolean flag = Page.flag;
      double inner;
      double outer;
      double lower;
      double upper;
      double near;
      double far;
      // Orientation 0: frame lines are horizontal, so inner and outer are x values, and near, far,
      // lower and upper are y values.
      if (this.getOrientation() == 0) {
         if (area.getCenterX() < this.getSegment().x) {
            outer = Math.min(area.getX(), this.getMin()) - 8.0D;
            inner = Math.max(area.getX(), this.getSegment().x);
            if (flag) {
               inner = Math.min(area.getX() + area.getWidth(), this.getSegment().x);
               outer = Math.max(area.getX() + area.getWidth(), this.getMax()) + 8.0D;
            }
         } else {
            // Area centered at or right of the segment: inner is the smaller of the area's right
            // edge and the segment x, and outer lies 8 beyond the larger of the area's right edge
            // and getMax(). Example: area x 150, width 50, segment x 100 and getMax() 180 give
            // inner 100 and outer 208.
            inner = Math.min(area.getX() + area.getWidth(), this.getSegment().x);
            outer = Math.max(area.getX() + area.getWidth(), this.getMax()) + 8.0D;
         }

         lower = this.lowerBound;
         upper = this.upperBound;
         near = area.getY();
         far = near + area.getHeight();
         // Width is the distance between inner and outer in either order. Height is then set to
         // the spread of the four cross coordinates, so a frame line outside the area still fits.
         Rectangle2D.Double span = new Rectangle2D.Double(Math.min(outer, inner), Math.min(Math.min(near, far), Math.min(lower, upper)), Math.abs(inner - outer), 0.0D);
         span.height = Math.max(Math.max(near, far), Math.max(lower, upper)) - span.y;
         Rectangle bounds = span.getBounds();
         bounds.grow(20, 20);
         return bounds;
      } else {
         lower = this.lowerBound;
         upper = this.upperBound;
         near = area.getX();
         far = area.getX() + area.getWidth();
         if (area.getCenterY() < this.getSegment().y) {
            outer = Math.min(area.getY(), this.getMin()) - 8.0D;
            inner = Math.max(area.getY(), this.getSegment().y);
            if (flag) {
               inner = Math.min(area.getY() + area.getHeight(), this.getSegment().y);
               outer = Math.max(area.getY() + area.getHeight(), this.getMax()) + 8.0D;
            }
         } else {
            inner = Math.min(area.getY() + area.getHeight(), this.getSegment().y);
            outer = Math.max(area.getY() + area.getHeight(), this.getMax()) + 8.0D;
         }

         // Same build with the axes swapped: x spans near, far, lower and upper, and y spans outer
         // to inner.
         Rectangle2D.Double span = new Rectangle2D.Double(Math.min(Math.min(near, far), Math.min(lower, upper)), Math.min(outer, inner), 0.0D, Math.abs(inner - outer));
         span.width = Math.max(Math.max(near, far), Math.max(lower, upper)) - span.x;
         Rectangle bounds = span.getBounds();
         bounds.grow(20, 20);
         return bounds;
      }
   }

   /**
    * Paints the frame for the area from the same coordinates computeBounds uses.
    */
   public void draw(Graphics2D g, Rectangle2D area) {
      boolean flag = Page.flag;
      double inner;
      double outer;
      double lower;
      double upper;
      double near;
      double far;
      // Works out where the frame lines start and end for the segment's orientation.
      computeSpan: {
         // The orientation 0 branch computes inner and outer from x and the cross values from y;
         // the statements after it compute the swapped values.
         if (this.getOrientation() == 0) {
            if (area.getCenterX() < this.getSegment().x) {
               outer = Math.min(area.getX(), this.getMin()) - 8.0D;
               inner = Math.max(area.getX(), this.getSegment().x);
               if (flag) {
                  inner = Math.min(area.getX() + area.getWidth(), this.getSegment().x);
                  outer = Math.max(area.getX() + area.getWidth(), this.getMax()) + 8.0D;
               }
            } else {
               inner = Math.min(area.getX() + area.getWidth(), this.getSegment().x);
               outer = Math.max(area.getX() + area.getWidth(), this.getMax()) + 8.0D;
            }

            lower = this.lowerBound;
            upper = this.upperBound;
            near = area.getY();
            far = near + area.getHeight();
            if (!flag) {
               break computeSpan;
            }
         }

         lower = this.lowerBound;
         upper = this.upperBound;
         near = area.getX();
         far = area.getX() + area.getWidth();
         if (area.getCenterY() < this.getSegment().y) {
            outer = Math.min(area.getY(), this.getMin()) - 8.0D;
            inner = Math.max(area.getY(), this.getSegment().y);
            if (flag) {
               inner = Math.min(area.getY() + area.getHeight(), this.getSegment().y);
               outer = Math.max(area.getY() + area.getHeight(), this.getMax()) + 8.0D;
            }
         } else {
            inner = Math.min(area.getY() + area.getHeight(), this.getSegment().y);
            outer = Math.max(area.getY() + area.getHeight(), this.getMax()) + 8.0D;
         }
      }

      // Horizontal frame: four lines from outer to inner at each cross y, then ticks along the
      // outer x, one from lowerBound to the area's top and one from its bottom to upperBound.
      if (this.getOrientation() == 0) {
         g.draw(new Line2D.Double(outer, lower, inner, lower));
         g.draw(new Line2D.Double(outer, upper, inner, upper));
         g.draw(new Line2D.Double(outer, near, inner, near));
         g.draw(new Line2D.Double(outer, far, inner, far));
         Ticks.drawTick(g, outer, lower, outer, near);
         Ticks.drawTick(g, outer, far, outer, upper);
         if (!flag) {
            return;
         }
      }

      // Vertical frame, the horizontal case with x and y exchanged.
      g.draw(new Line2D.Double(lower, outer, lower, inner));
      g.draw(new Line2D.Double(upper, outer, upper, inner));
      g.draw(new Line2D.Double(near, outer, near, inner));
      g.draw(new Line2D.Double(far, outer, far, inner));
      Ticks.drawTick(g, lower, outer, near, outer);
      Ticks.drawTick(g, upper, outer, far, outer);
   }
}
