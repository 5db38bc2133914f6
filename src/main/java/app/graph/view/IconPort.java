/*
 * Draws a port as an icon centred on its location, and moves that icon along an incoming edge
 * segment so it sits beside the point where the segment meets the page. intersectSegment computes
 * that shift and stores half of it in offsetX/offsetY, and paint and containsPoint then subtract
 * those values, so drawing and hit testing follow the most recent intersection. Both read the port
 * location from ViewContext, using the selected location when this port is the current item.
 * writeState and readState use a version byte of 0, then the superclass state, then an optional
 * icon.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.swing.Icon;

import app.io.UnsupportedVersionException;

/**
 * special port in form of an icon
 */
public class IconPort extends Port {
    // the icon to display and some offsets to align the center property
    Icon icon = null;
    /**
     * Half of the shift applied in intersectSegment, subtracted from the location when painting
     * and hit testing; it is zero until the first intersection and is not copied by the copy
     * constructor.
     */
    float offsetX;
    float offsetY;
    
    public IconPort() {}

    public IconPort(Icon icon) {
	this.icon = icon;
    }

    public IconPort(Port other) {
	super(other);
	// Only an IconPort has an icon to copy; any other Port gives a copy with a null icon.
	if (other instanceof IconPort) {
	    this.icon = ((IconPort) other).icon;
	}
    }

    public Port copy() { return new IconPort(this); }

    public void setIcon(Icon icon) {
	this.icon = icon;
	updateLocation();
    }

    public Icon getIcon() { return icon; }

    /**
     * Grows bounds by the icon box centred on computeX/computeY, ignoring offsets; e.g. a 16x16
     * icon at (100,50) adds the box from (92,42) to (108,58).
     */
    public void includeBounds(Rectangle2D bounds, Page context) {
	double w = iconWidth();
	double h = iconHeight();
	double xx = computeX(context) - w/2;
	double yy = computeY(context) - h/2;

	bounds.add(xx, yy);
	bounds.add(xx+w, yy+h);
	bounds.add(xx, yy+h);
	bounds.add(xx+w, yy);
    }

    public boolean intersectSegment(Page view, 
				    double xx1, double yy1,
				    double xx2, double yy2, Point2D result) {

	// Finds the edge point on the page first, then pushes it toward the segment end (xx2,yy2) by
	// the larger icon side m.
	if (view.intersectsSegment(xx1, yy1, xx2, yy2, result)) {
	    double m = Math.max(iconWidth(), iconHeight());
	    double dx = xx2-result.getX();
	    double dy = yy2-result.getY();
	    double d = dx*dx+dy*dy;
	    // If the end point equals the intersection, d is zero and nothing is moved, which also
	    // avoids dividing by zero. Example: result (0,0), end (30,40), icon 20x10 gives m=20,
	    // d=50, shift (12,16), result (12,16) and offsets (6,8).
	    if (d > 0) {
		d = Math.sqrt(d);

		dx = dx*m/d;
		dy = dy*m/d;

		result.setLocation(result.getX() + dx, result.getY() + dy);
		offsetX = (float) (dx / 2.0);
		offsetY = (float) (dy / 2.0);
	    }
	    return true;
	} else {
	    return false;
	}
    }

    public void paint(Graphics2D gfx, Page context) {

	boolean debug = Page.debugFlag;

	if (icon != null) {

	    Point2D loc = null;
    
	    if (ViewContext.getCurrentItem() == this) 
		{
		    loc = ViewContext.getSelectedLocation();
		    if (debug) loc = ViewContext.getLocation();
		}
	    else
		{
		    loc = ViewContext.getLocation();
		}
    
	    // The icon is painted with no component, its top left corner at the location minus half
	    // its size minus the offset, truncated to int.
	    icon.paintIcon(null, gfx, 
			   (int) (loc.getX() - iconWidth()/2 - offsetX), 
			   (int) (loc.getY() - iconHeight()/2 - offsetY));

	    // The base port painting is drawn over the icon only while ports are shown; without an
	    // icon it is always drawn.
	    if (!ViewContext.isShowingPorts()) return;
	    super.paint(gfx, context); 
	    if (!debug) return;
	} 
	super.paint(gfx, context);
    }

    /**
     * A missing icon counts as 1x1, so bounds and hit tests still get a tiny box instead of an
     * empty one.
     */
    double iconWidth() {
	if (icon != null) 
	    return icon.getIconWidth();
	else 
	    return 1.0;
    }

    double iconHeight() {
	if (icon != null) 
	    return icon.getIconHeight();
	else 
	    return 1.0;
    }


    /**
     * Tests two boxes of icon size, with inclusive edges: first around the offset location from
     * ViewContext, then, only while ports are shown, around computeX/computeY on a page from
     * ViewContext, ignoring the offsets.
     */
    public boolean containsPoint(double xpos, double ypos) {
	boolean debug = Page.debugFlag;

	Point2D loc;

	if (ViewContext.getCurrentItem() == this) 
	    {
		loc = ViewContext.getSelectedLocation();
		if (debug) loc = ViewContext.getLocation();
	    }
	else
	    {
		loc = ViewContext.getLocation();
	    }

	double x = loc.getX() - offsetX;
	double y = loc.getY() - offsetY;

	// using a geometrical bounding box
	if ((x - iconWidth()/2 <= xpos) &&
	    (x + iconWidth()/2 >= xpos) &&
	    (y - iconHeight()/2 <= ypos) &&
	    (y + iconHeight()/2 >= ypos)) 
	    {
		return true;
	    } 
	else 
	    if (ViewContext.isShowingPorts()) 
		{
		    Page view;

		    // The current item is measured against getPage, every other port against
		    // getAlternatePage.
		    if (ViewContext.getCurrentItem() == this) 
			{
			    view = ViewContext.getPage();
			    if (debug) view = ViewContext.getAlternatePage();
			}
		    else
			{
			    view = ViewContext.getAlternatePage();
			}


		    double xx = computeX(view);
		    double yy = computeY(view);
		    
		    if ((xx - iconWidth()/2 <= xpos) &&
			(xx + iconWidth()/2 >= xpos) &&
			(yy - iconHeight()/2 <= ypos) &&
			(yy + iconHeight()/2 >= ypos)) return true;
		}
        return false;
    }

    public void writeState(ObjectOutputStream out) throws IOException {
	// The leading 0 is the format version that readState checks; the order here must match
	// readState exactly.
	out.writeByte(0);
	super.writeState(out);
	// An icon that is not Serializable is written as false, so a port read back keeps whatever
	// icon it already had.
	if (icon != null &&
	    icon instanceof Serializable) {
	    out.writeBoolean(true);
	    out.writeObject(icon);
	    if (!Page.debugFlag) return;
	} 
	out.writeBoolean(false);
    }


    public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException {
	// Any version byte other than 0 is rejected with UnsupportedVersionException before reading
	// any state.
	switch (in.readByte()) {
	case 0:
	    super.readState(in);
	    if (in.readBoolean()) {
		icon = (Icon) in.readObject();
		if (Page.debugFlag) throw new UnsupportedVersionException();
	    }
	    return;
	default:
	    throw new UnsupportedVersionException();
	}
    }

    /**
     * Prints the inherited getOffsetX/getOffsetY values, not the offsetX/offsetY fields set by
     * intersectSegment.
     */
    public String toString() {
	return "InterfacePort: ("+getOffsetX()+','+getOffsetY()+
	    ')';
    }
}
