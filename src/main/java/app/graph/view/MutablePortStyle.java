/*
 * A Page that hands painting, point containment and segment intersection to parts held by a
 * ConfigHolder from the shared factory. updateState copies the holder's label configuration,
 * contains test and intersection test into fields. After configuration changes, updateState must
 * run before the new parts take effect, and notifyChanged then tells the listeners. The copy
 * constructor also carries over the property map, the label colour and the offset.
 */
package app.graph.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

/**
 * A node realizer set to a named configuration of the shared GenericNodeRealizerFactory. It paints,
 * contains and intersects through its configuration's painter, contains test and intersection
 * test; a part the configuration leaves unset falls back to the plain Page behaviour.
 */
public class MutablePortStyle extends Page {
  /**
   * A single factory serves all instances, and getFactory hands it out, so a configuration
   * registered there is visible to every realizer.
   */
  private static final GenericNodeRealizerFactory FACTORY = new GenericNodeRealizerFactory();

  /**
   * Other code in this package can reassign this field directly; the cached parts follow only
   * after updateState.
   */
  ConfigHolder configuration;
  private LabelConfiguration painter;
  private ContainsTest containsTest;
  private IntersectionTest intersectionTest;
  final Map properties = new HashMap();
  Color labelColor;
  double offsetX;
  double offsetY;
  private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

  public MutablePortStyle() {
    // This constructor does not call updateState, so painter, containsTest and intersectionTest
    // stay null and the plain Page behaviour applies until updateState runs.
    configuration = FACTORY.getDefaultConfiguration();
  }

  /** A copy of the other page; a MutablePortStyle's configuration and settings come along. */
  public MutablePortStyle(Page other) {
    super(other);
    // The default is set first so that a plain Page source still gets a configuration; a
    // MutablePortStyle source replaces it below.
    configuration = FACTORY.getDefaultConfiguration();
    if (other instanceof MutablePortStyle) {
      MutablePortStyle style = (MutablePortStyle) other;
      configuration = style.configuration;
      // putAll copies the map entries, but the values themselves are shared with the source.
      properties.putAll(style.properties);
      labelColor = style.labelColor;
      setOffset(style.offsetX, style.offsetY);
    }
    // Unlike the no-argument constructor, a copy takes up its configuration's parts at once.
    updateState();
  }

  /** The registry of named configurations that realizers are set to. */
  public static GenericNodeRealizerFactory getFactory() {
    return FACTORY;
  }

  /** Takes up the parts of the current configuration. */
  void updateState() {
    painter = configuration.labelConfiguration;
    containsTest = configuration.containsTest;
    intersectionTest = configuration.intersectionTest;
  }

  /** Announces the configuration change to the property change listeners. */
  void notifyChanged() {
    // An old value of null keeps PropertyChangeSupport from dropping the event, because it skips
    // an event only when the old and new values are equal and non-null.
    changes.firePropertyChange("configuration", null, configuration);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    changes.addPropertyChangeListener(listener);
  }

  public void put(String key, Object value) {
    properties.put(key, value);
  }

  public void setLabelColor(Color color) {
    labelColor = color;
  }

  public void setOffset(double x, double y) {
    offsetX = x;
    offsetY = y;
  }

  public void paint(Graphics2D g) {
    // A null painter means the configuration leaves painting unset.
    if (painter != null) {
      painter.paint(this, g);
    } else {
      super.paint(g);
    }
  }

  public boolean containsPoint(double x, double y) {
    return containsTest != null ? containsTest.contains(this, x, y) : super.containsPoint(x, y);
  }

  public boolean intersectsSegment(double x1, double y1, double x2, double y2, Point2D result) {
    return intersectionTest != null
        ? intersectionTest.intersects(this, x1, y1, x2, y2, result)
        : super.intersectsSegment(x1, y1, x2, y2, result);
  }

  static Class loadClass(String name) {
    return PortConfigurationAdapter.loadClass(name);
  }

  static Class labelConfigClass;
  static Class shapeConfigClass;
  static Class pointClassifierClass;
  static Class portConfigClass;
  static Class containsTestClass;
  static Class intersectionTestClass;
  static Class decorationConfigClass;
  static Class proxyConfigClass;
  static Class frameConfigClass;
  static Class borderConfigClass;
  static Class fillConfigClass;
  static Class styleConfigClass;
  static Class sizeConfigClass;
  static Class progressListenerClass;
  static Class geometryConfigClass;
  static Class contentConfigClass;
  static Class selectionConfigClass;
}
