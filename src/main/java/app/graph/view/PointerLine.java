/*
 * Painter for a straight line between the points that the start and end transforms of the owning
 * pointer mode's context give for the same dx, dy offset; its bounds cover those two points.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

class PointerLine implements GraphPainter {
	private final double dy;
	private final PointerMode owner;
	private final double dx;

	PointerLine(PointerMode owner, double dx, double dy) {
		this.owner = owner;
		this.dx = dx;
		this.dy = dy;
	}

	public void paint(Graphics2D graphics) {
		double endX = Transforms.end(PointerMode.getContext(this.owner)).toX(this.dx);
		double endY = Transforms.end(PointerMode.getContext(this.owner)).toY(this.dy);
		// The line stroke is set only for this draw and reset to the default afterward, so later
		// painters get the default stroke.
		graphics.setStroke(Strokes.LINE);
		graphics.draw(new Line2D.Double(Transforms.start(PointerMode.getContext(this.owner)).toX(this.dx), Transforms.start(PointerMode.getContext(this.owner)).toY(this.dy), endX, endY));
		graphics.setStroke(Strokes.DEFAULT);
	}

	public Rectangle getBounds() {
		double endX = Transforms.end(PointerMode.getContext(this.owner)).toX(this.dx);
		double endY = Transforms.end(PointerMode.getContext(this.owner)).toY(this.dy);
		Rectangle2D.Double area = new Rectangle2D.Double(endX, endY, 0.0D, 0.0D);
		area.add(Transforms.start(PointerMode.getContext(this.owner)).toX(this.dx), Transforms.start(PointerMode.getContext(this.owner)).toY(this.dy));
		Rectangle bounds = area.getBounds();
		// Grows 5 on each side so that the stroked edges fall inside; for example, points (10,10)
		// and (20,30) give a 20 by 30 rectangle at (5,5).
		bounds.grow(5, 5);
		return bounds;
	}
}
