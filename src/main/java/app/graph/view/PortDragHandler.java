/*
 * Drag handle for a Port. moveBy moves the port so that its info's page center lands on the
 * converted point, using the alternate page when the info belongs to another port.
 */
package app.graph.view;

import app.geom.PathSegment;

public class PortDragHandler extends DragHandle {
   private Port owner;

   public PortDragHandler(Port owner, PathSegment segment, byte type) {
      super(segment, type);
      this.owner = owner;
   }

   public Port getOwner() {
      return this.owner;
   }

   public void moveBy(double x, double y) {
      LabelInfo info = this.owner.getInfo();
      Page page = info.getPort() == this.owner ? (Page.flag ? info.getAltPage() : info.getPage()) : info.getAltPage();
      double centerX = page.getCenterX();
      double centerY = page.getCenterY();
      this.owner.translate(this.toX(x) - centerX, this.toY(y) - centerY);
   }
}
