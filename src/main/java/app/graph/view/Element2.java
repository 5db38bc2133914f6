/*
 * Every capability runs through the element's current PortConfig, which starts as the shared
 * registry's default. Location also falls back to the page's locator, and selection falls back to
 * a local flag. Bounds, hit test and clipping derive from the location when the config leaves them
 * unset, so a locator change moves all of them.
 */
package app.graph.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A port element of a node. It is placed, painted, hit-tested and clipped through its port
 * configuration; a capability the configuration leaves unset falls back to a small box at the
 * node's centre plus the element's offset.
 */
public class Element2 {
  /**
   * One registry for all elements, made when the class loads.
   */
  private static final PortConfigRegistry REGISTRY = new PortConfigRegistry();

  /**
   * Read at construction, so each element starts with the default the registry holds at that
   * moment.
   */
  PortConfig config = REGISTRY.getDefaultConfig();
  private final Page page;
  private double offsetX;
  private double offsetY;
  private String tooltip;
  private boolean selected;
  private Color labelColor = Color.BLACK;

  public Element2(Page page) {
    this.page = page;
  }

  /** The registry of named port configurations that elements are set to. */
  public static PortConfigRegistry getRegistry() {
    return REGISTRY;
  }

  public Page getPage() {
    return page;
  }

  public String getTooltip() {
    return tooltip;
  }

  public void setTooltip(String tooltip) {
    this.tooltip = tooltip;
  }

  public boolean isSelected() {
    // When the config has a selection model it alone decides, and setSelected then has no visible
    // effect.
    return config.selection != null ? config.selection.isSelected(this) : selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setLabelColor(Color labelColor) {
    this.labelColor = labelColor;
  }

  public void setOffset(double x, double y) {
    offsetX = x;
    offsetY = y;
  }

  static Color getLabelColor(Element2 port) {
    return port.labelColor;
  }

  /** Whether the port is painted as handled (selected) in this graphics context. */
  static boolean paintHandled(Element2 port, Graphics2D g) {
    // The graphics context is not consulted; the answer is isSelected.
    return port.isSelected();
  }

  public Point2D getLocation() {
    // The config's locator wins over the page's; with neither, node centre (-30,-30) and offset
    // (5,0) give (-25,-30).
    PortLocator locator = config.locator != null ? config.locator : page.getPortLocator();
    if (locator != null) {
      return locator.getLocation(this);
    }
    return new Point2D.Double(page.getCenterX() + offsetX, page.getCenterY() + offsetY);
  }

  public Rectangle2D getBounds() {
    if (config.bounds != null) {
      return config.bounds.getBounds(this);
    }
    Point2D p = getLocation();
    // A 6 by 6 box centred on the location: (-25,-30) gives a box from (-28,-33).
    return new Rectangle2D.Double(p.getX() - 3, p.getY() - 3, 6, 6);
  }

  public void paint(Graphics2D g) {
    if (config.painter != null) {
      config.painter.paintElement(this, g);
    } else {
      // The fallback fills that box in the label colour, which is black unless set.
      g.setColor(labelColor);
      g.fill(getBounds());
    }
  }

  public boolean contains(double x, double y) {
    // Without a hit test, the test is the box, edges included by Rectangle2D's rules.
    return config.hitTest != null ? config.hitTest.contains(this, x, y) : getBounds().contains(x, y);
  }

  public boolean intersects(double x1, double y1, double x2, double y2, Point2D result) {
    // Without a clip, the box and the result point go to Page.intersectsSegment.
    return config.clip != null ? config.clip.intersects(this, x1, y1, x2, y2, result)
        : Page.intersectsSegment(getBounds(), x1, y1, x2, y2, result);
  }
}
