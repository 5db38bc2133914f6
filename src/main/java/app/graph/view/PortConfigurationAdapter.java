/*
 * Builds one port style from a configuration map and sends containment, intersection and painting
 * calls to a fresh copy of that style made for each port. The constructor first makes sure the map
 * holds a PortConfiguration (putting a DefaultPortConfiguration into the caller's map if not). It
 * then copies a shared default style, applies the configuration to it, and records whether a
 * ContainsTest, IntersectionTest and LabelConfiguration are mapped. Each interface method throws
 * IllegalStateException when its entry was missing at construction. The colour and locator setters
 * change the shared base style, so they affect every later call.
 */
package app.graph.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Map;

/**
 * Adapts an associated port configuration to the
 * <code>Painting</code>, <code>Intersection</code>, and <code>Containment</code>
 * interfaces.
 */
public class PortConfigurationAdapter implements Containment,
    Intersection, Painting
{
  /**
   * Key under which applyConfiguration applies the map to the new style; PORT_KEY is where
   * configureStyle stores the port in each copy.
   */
  private static final String TEMPORARY_KEY = "y.view.PortConfigurationAdapter.TEMPORARY";
  private static final String PORT_KEY = "y.view.PortConfigurationAdapter.PORT";

  /**
   * Built once when the class is initialised; each adapter's style starts as a copy of it, so
   * changes to one adapter never reach the default.
   */
  private static final Page DEFAULT_STYLE = createDefaultStyle();
  private final Page style;
  private final boolean hasContainsTest;
  private final boolean hasIntersectionTest;
  private final boolean hasPainter;
  /**
   * False by default, so no port is highlighted until setEnabled(true) is called.
   */
  private boolean enabled;

  /**
   * Initialize this adapter using a port configuration that
   * is obtained from the provided configuration map.
   * If no port configuration is present in the <code>configuration</code>,
   * a default one is added.
   */
  public PortConfigurationAdapter(Map configuration)
  {
    this.style = createFromMap(configuration);
    // The Class fields are filled on first use, and a class that cannot be found becomes
    // NoClassDefFoundError; each flag is fixed here, so later changes to the map have no effect.
    this.hasContainsTest = isMapped(containsTestClass == null ?
                                    containsTestClass = loadClass("app.graph.view.ContainsTest") :
                                    containsTestClass, configuration);
    this.hasIntersectionTest = isMapped(intersectionTestClass == null ?
                                        intersectionTestClass = loadClass("app.graph.view.IntersectionTest") :
                                        intersectionTestClass, configuration);
    this.hasPainter = isMapped(painterClass == null ?
                               painterClass = loadClass("app.graph.view.LabelConfiguration") :
                               painterClass, configuration);
  }

  /**
   * Specifies whether or not the selection state of ports
   * is used for highlighting.
   */
  public boolean isEnabled()
  {
    return enabled;
  }

  /**
   * Specifies whether or not the selection state of ports
   * is used for highlighting.
   */
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  /**
   * Implementation of corresponding Containment method.
   */
  public boolean contains(Element2 port, double x, double y)
  {
    // Checks containment against a copy of the style configured for this port.
    if (hasContainsTest)
    {
      return getStyle(port).containsPoint(x, y);
    }
    throw new IllegalStateException("No ContainsTest implementation");
  }

  /**
   * Implementation of corresponding Painting method.
   */
  public void paintElement(Element2 port, Graphics2D gfx)
  {
    if (hasPainter)
    {
      Page style = getStyle(port);
      // Painting uses Element2.paintHandled instead of the selection state that configureStyle
      // set; highlighting still needs the adapter to be enabled.
      style.setHighlighted(isEnabled() && Element2.paintHandled(port, gfx));
      style.paint(gfx);
      if (!Page.debugFlag)
      {
        return;
      }
    }
    throw new IllegalStateException("No Painter implementation.");
  }

  /**
   * Implementation of corresponding Intersection method.
   * @param srcX x-coordinate of the starting point of the segment
   * @param srcY y-coordinate of the starting point of the segment
   * @param tgtX x-coordinate of the ending point of the segment
   * @param tgtY y-coordinate of the ending point of the segment
   * @param intersection if there is an intersection found, the coordinates will be stored in
   * this instance.
   */
  public boolean intersects(Element2 port, double srcX, double srcY, double tgtX, double tgtY, Point2D intersection)
  {
    if (hasIntersectionTest)
    {
      // The segment test writes the found point into intersection; what it leaves there when there
      // is no hit depends on the style.
      return getStyle(port).intersectsSegment(srcX, srcY, tgtX, tgtY, intersection);
    }
    throw new IllegalStateException("No IntersectionTest implementation.");
  }

  /**
   * Retrieves the fill color used for painting ports.
   * @return the Color instance for this style.
   * @see #setFillColor(Color)
   */
  public Color getFillColor()
  {
    return style.getFillColor();
  }

  /**
   * Sets the fill color for painting ports.
   * @see #getFillColor()
   */
  public void setFillColor(Color value)
  {
    style.setFillColor(value);
  }

  /**
   * Retrieves the color used for painting outlines around ports.
   * @return the Color instance for this style.
   * @see #setLineColor(Color)
   */
  public Color getLineColor()
  {
    return style.getLineColor();
  }

  /**
   * Sets the color for painting outlines around ports.
   * @see #getLineColor()
   */
  public void setLineColor(Color c)
  {
    style.setLineColor(c);
  }

  /**
   * Returns the text color used by this PortStyle.
    * @return the Color instance for this style.
   * @see #setTextColor(Color)
   */
  public Color getTextColor()
  {
    return this.style.getTextColor();
  }

  /**
   * Sets the text color used by this PortStyle.
   * @see #getTextColor()
   */
  public void setTextColor(Color value)
  {
    this.style.setTextColor(value);
  }

  /**
   * Gets the currently used PortLocator.
   * @see #setPortLocator(PortLocator)
   */
  public PortLocator getPortLocator()
  {
    return this.style.getPortLocator();
  }


  /**
   * Sets the PortLocator to use.
   * @see #getPortLocator()
   */
  public void setPortLocator(PortLocator locator)
  {
    this.style.setPortLocator(locator);
  }

  /**
   * Adapts the given style based on properties of the given port.
   * @param style the PortStyle to configure for the given port.
   * @param port the port providing information about node specific
   * configuration.
   * @return returns a configured copy of the given style.
   */
  protected Page configureStyle(Page style, Element2 port)
  {
    // Wraps the base style in a new MutablePortStyle on each call, so settings made here never
    // change the shared style; subclasses can override this to add per-port settings.
    MutablePortStyle mutation = new MutablePortStyle(style);
    mutation.put(PORT_KEY, port);
    mutation.setLabelColor(Element2.getLabelColor(port));
    mutation.setHighlighted(isEnabled() && port.isSelected());
    return mutation;
  }

  /**
   * Allocates a new configured style on every call, so state set on the returned style is lost
   * after the call.
   */
  private Page getStyle(Element2 port)
  {
    return configureStyle(style,port);
  }

  private static Page createDefaultStyle()
  {
    // Zero offset, no colours, and all elements removed, giving an empty base that the
    // configuration fills in.
    MutablePortStyle style = new MutablePortStyle();
    style.setOffset(0d, 0d);
    style.setFillColor(null);
    style.setLineColor(null);
    style.setTextColor(null);
    while (style.size() > 0) style.removeElement(style.getElement(0));
    return style;
  }

  private static Page createFromMap(Map table)
  {
    // Changes the caller's map: a missing or wrongly typed PortConfiguration entry is replaced
    // with a DefaultPortConfiguration under the Class key.
    if (!isMapped(portConfigurationClass == null ? portConfigurationClass = loadClass("app.graph.view.PortConfiguration") : portConfigurationClass, table))
    {
      table.put(portConfigurationClass == null ? portConfigurationClass = loadClass("app.graph.view.PortConfiguration") : portConfigurationClass, new DefaultPortConfiguration());
    }
    MutablePortStyle style = new MutablePortStyle(DEFAULT_STYLE);
    GenericNodeRealizerFactory.applyConfiguration(style, TEMPORARY_KEY, table);
    return style;
  }

  /**
   * True only when the value stored under the Class key is an instance of that class; a missing
   * key gives null and so false.
   */
  private static boolean isMapped(Class type, Map map)
  {
    return type.isInstance(map.get(type));
  }

  /**
   * Turns the checked ClassNotFoundException into an Error, so callers need no throws clause.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Class objects shared by all instances and filled lazily by the constructor and createFromMap.
   */
  static Class containsTestClass;
  static Class intersectionTestClass;
  static Class painterClass;
  static Class portConfigurationClass;

}
