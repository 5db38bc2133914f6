/*
 * Draws a circular magnifier over the canvas: a second graph view renders the host's graph around
 * the source point at a higher zoom, and the result is confined to a circle of fixed screen radius
 * and outlined in black. By default it renders into an offscreen image and clears the pixels
 * outside the circle; the client property or the control flag switch to clipping the live graphics
 * instead. Before each render, collectComponents takes the canvas painters, except the host
 * overlay, off the magnifier renderer, and paintPending adds them back afterward, so these two
 * calls must bracket every render.
 */
package app.graph.view;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Iterator;

import app.geom.PathSegment;
import app.reflect.AbstractNodeList;

class MagnifierLayer implements GraphPainter {
	private GraphView magnifierRenderer;
	private BufferedImage buffer;
	/**
	 * ARGB value with zero alpha, written over the pixels outside the circle.
	 */
	private static final int TRANSPARENT = 0x00FFFFFF;
	private PathSegment source;
	/**
	 * Radius in screen pixels; getCircle divides it by the canvas zoom to get world units.
	 */
	private int radius;
	/**
	 * Extra zoom on top of the canvas zoom; at 1.0 only the outline is drawn.
	 */
	private double zoomFactor;
	private final HostView host;
	AbstractNodeList pending;
	private boolean firstPaint;

	MagnifierLayer(HostView host, GraphView renderer) {
		this.host = host;
		this.firstPaint = true;
		this.pending = new AbstractNodeList();
		this.zoomFactor = 2.0D;
		this.radius = 100;
		this.source = PathSegment.DEFAULT;
		this.magnifierRenderer = renderer;
	}

	public void paint(Graphics2D graphics) {
		boolean flag = Page.controlFlag;
		// Calls alternate: a call with firstPaint set only removes and re-adds this painter on the
		// canvas and returns without drawing, and the next call draws and sets the toggle again.
		if (this.firstPaint) {
			this.host.canvas.removePainter(this);
			this.host.canvas.addPainter(this);
			this.firstPaint = false;
		} else {
			this.firstPaint = true;
			Graphics2D g = (Graphics2D)graphics.create();
			Rectangle2D bounds = this.getCircle();
			Ellipse2D.Double circle = new Ellipse2D.Double();
			circle.setFrame(bounds);
			double zoom = this.host.canvas.getZoom();
			double inverseZoom = 1.0D / zoom;
			if (this.zoomFactor != 1.0D) {
				Shape clip = g.getClip();
				AffineTransform transform = g.getTransform();
				boolean clipped = true;
				// Without the client property the offscreen path runs; with it, only the clipped
				// path below draws.
				if (this.host.canvas.getClientProperty("MagnifierViewMode.noDoubleBuffering") == null) {
					g.translate(bounds.getX(), bounds.getY());
					int radius = this.radius;
					int size = 2 * radius;
					// The buffer is reallocated only when it is too small, so it may be larger
					// than size; only its top-left size-by-size area is used.
					if (this.buffer == null || this.buffer.getWidth() < size || this.buffer.getHeight() < size) {
						this.buffer = this.createBuffer(g, size, size);
					}

					Graphics2D bufferGraphics = this.buffer.createGraphics();
					bufferGraphics.addRenderingHints(g.getRenderingHints());
					bufferGraphics.setClip(0, 0, size, size);
					this.collectComponents();
					Graph graph = this.host.getGraph();
					this.magnifierRenderer.setGraph(graph);
					this.magnifierRenderer.setSize(size, size);
					// The offscreen pixels are unscaled, so the renderer needs both factors; for
					// example, zoomFactor 2 at canvas zoom 1.5 renders at 3.
					this.magnifierRenderer.setZoom(this.zoomFactor * zoom);
					this.magnifierRenderer.setCenter(this.source.x, this.source.y);
					this.magnifierRenderer.paintOn(bufferGraphics);
					// After painting, the renderer is removed from the graph's views, and
					// paintPending restores the painters taken off it.
					graph.removeView(this.magnifierRenderer);
					this.paintPending();
					bufferGraphics.dispose();
					int radiusSquared = radius * radius;
					boolean drawBuffer = true;

					// make the pixels outside the circle transparent, jumping over its interior
					for (int x = 0; x < size; ++x) {
						if (flag) {
							drawBuffer = false;
							break;
						}

						for (int y = 0; y < size; ++y) {
							int dx = x - radius;
							int dy = y - radius;
							// With radius 100, column x=50 has dx=-50: rows 0 to 13 are cleared,
							// row 14 is inside so y jumps to 186, and rows 187 to 199 are cleared.
							if (dx * dx + dy * dy > radiusSquared) {
								this.buffer.setRGB(x, y, TRANSPARENT);
							} else {
								y = Math.max(y, size - y);
							}
						}
					}

					if (drawBuffer) {
						// Scaling by 1/zoom fits the size-pixel image to the frame from getCircle,
						// which also divides the radius by zoom.
						g.scale(inverseZoom, inverseZoom);
						g.drawImage(this.buffer, 0, 0, size, size, 0, 0, size, size, null);
					}

					// The clipped path runs here only when the pixel loop was cut short by the
					// control flag.
					clipped = flag;
				}

				if (clipped) {
					g.clip(circle);
					g.translate(bounds.getX(), bounds.getY());
					this.drawZoomed(g);
				}

				// Transform and clip are restored so that the outline is drawn in the caller's
				// coordinates.
				g.setTransform(transform);
				g.setClip(clip);
			}

			g.setColor(Color.BLACK);
			// Width is 1.5 divided by zoom, so the stroke gets thinner in world units as zoom
			// grows.
			g.setStroke(new BasicStroke((float)(1.5D * inverseZoom)));
			g.draw(circle);
			g.dispose();
		}
	}

	/**
	 * Renders straight into the clipped graphics without the 1/zoom scale, so the renderer gets
	 * only zoomFactor.
	 */
	private void drawZoomed(Graphics2D g) {
		this.collectComponents();
		Graph graph = this.host.getGraph();
		this.magnifierRenderer.setGraph(graph);
		double margin = 20.0D / this.host.canvas.getZoom();
		this.magnifierRenderer.setSize((int)(2 * this.radius / this.host.canvas.getZoom()), (int)(2 * this.radius / this.host.canvas.getZoom()));
		this.magnifierRenderer.setZoom(this.zoomFactor);
		this.magnifierRenderer.setCenter(this.source.x, this.source.y);
		// This second setSize replaces the first and adds the margin to the height only; for
		// example, radius 100 at zoom 2 gives 100 by 110.
		this.magnifierRenderer.setSize((int)(2 * this.radius / this.host.canvas.getZoom()), (int)(2 * this.radius / this.host.canvas.getZoom() + margin));
		this.magnifierRenderer.paintOn(g);
		graph.removeView(this.magnifierRenderer);
		this.paintPending();
	}

	public Rectangle2D getCircle() {
		Rectangle2D.Double frame = new Rectangle2D.Double();
		// For example, radius 100 at zoom 2 gives 50 world units, so the frame is 100 by 100,
		// centred on the source.
		double scaledRadius = this.radius / this.host.canvas.getZoom();
		frame.setFrame(this.source.x - scaledRadius, this.source.y - scaledRadius, 2.0D * scaledRadius, 2.0D * scaledRadius);
		return frame;
	}

	public void collectComponents() {
		boolean flag = Page.controlFlag;
		Iterator iterator = this.host.canvas.getPainters().iterator();

		while(iterator.hasNext()) {
			GraphPainter painter = (GraphPainter)iterator.next();
			// The host overlay is left on the magnifier renderer; every other painter is removed
			// and queued in pending.
			if (painter != HostView.getOverlay(this.host)) {
				this.pending.append(painter);
				this.magnifierRenderer.removePainter(painter);
				if (flag) {
					break;
				}
			}
		}

	}

	public void paintPending() {
		boolean flag = Page.controlFlag;

		// Pops until the list is empty, adding each painter back to the renderer.
		while(!this.pending.isEmpty()) {
			GraphPainter painter = (GraphPainter)this.pending.pop();
			this.magnifierRenderer.addPainter(painter);
			if (flag) {
				break;
			}
		}

	}

	public Rectangle getBounds() {
		Rectangle rectangle = new Rectangle();
		rectangle.setFrame(this.getCircle());
		return rectangle;
	}

	public void setSource(PathSegment source) {
		this.source = source;
	}

	public PathSegment getSource() {
		return this.source;
	}

	public int getRadius() {
		return this.radius;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public double getZoomFactor() {
		return this.zoomFactor;
	}

	public void setZoomFactor(double zoomFactor) {
		this.zoomFactor = zoomFactor;
	}

	private BufferedImage createBuffer(Graphics2D g, int width, int height) {
		GraphicsConfiguration configuration = g.getDeviceConfiguration();
		// Uses a translucent image compatible with the device when a configuration exists,
		// otherwise a plain ARGB image; both keep alpha for the cleared corners.
		return configuration != null ? configuration.createCompatibleImage(width, height, Transparency.TRANSLUCENT) : new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}
}
