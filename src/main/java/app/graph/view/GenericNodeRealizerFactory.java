/*
 * Keeps named node configurations, each a holder whose parts are typed slots filled from a map
 * keyed by Class objects. A caller fills a map (newMap gives an empty one) and registers it with
 * addConfiguration; createConfiguration reads one entry per known class into the holder. Nodes
 * take a registered holder by name through setRealizerConfiguration, or a private unregistered
 * holder through applyConfiguration, and both end in refreshNode. The Class keys are loaded by
 * name on first use and kept in static fields of MutablePortStyle, which getConfigurationFor and
 * createConfiguration share.
 */
package app.graph.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GenericNodeRealizerFactory
{
  /**
   * Not stored in the configurations map, so getConfiguration cannot find it by this name unless
   * one is added under it.
   */
  private final ConfigHolder defaultConfiguration = 
    new ConfigHolder("DEFAULT");
  /**
   * Maps a configuration name to its ConfigHolder; adding the same name again replaces the holder.
   */
  Map configurations = new HashMap();
  /**
   * An unmodifiable view of the map's key set, so it follows later adds and removes while refusing
   * changes made through it.
   */
  Set configurationNames = Collections.unmodifiableSet(configurations.keySet());
  
  GenericNodeRealizerFactory()
  {
  }
  
  /**
   * Yields an empty map for a caller to fill with parts keyed by their Class objects before
   * passing it to addConfiguration.
   */
  public Map newMap()
  {
    return new HashMap();
  }
  
  /**
   * A node that already holds the holder this replaces keeps it, because nodes reference the
   * holder object, not the name.
   */
  public void addConfiguration(String name, Map config)
  {
    ConfigHolder configHolder = createConfiguration(name, config);
    configurations.put(name, configHolder);
  }
  
  /**
   * Returns the part of the named configuration that belongs to the given
   * class; the classes are resolved lazily by name and cached.
   */
  public Object getConfigurationFor(String name, Class configForClass)
  {
    // An unknown name returns null here, unlike getConfiguration, which throws.
    ConfigHolder configHolder = (ConfigHolder) configurations.get(name);
    if (configHolder == null)
      return null;
    // Each test compares the Class object by identity, so a subclass or interface implementation
    // passed as configForClass matches none of the seventeen and the method returns null. Each
    // class is loaded on the first test that needs it and read from its static field afterwards.
    if (configForClass == (MutablePortStyle.labelConfigClass != null ? MutablePortStyle.labelConfigClass : (MutablePortStyle.labelConfigClass = MutablePortStyle.loadClass("app.graph.view.LabelConfiguration"))))
      return configHolder.labelConfiguration;
    if (configForClass == (MutablePortStyle.shapeConfigClass != null ? MutablePortStyle.shapeConfigClass : (MutablePortStyle.shapeConfigClass = MutablePortStyle.loadClass("app.graph.view.ShapeConfiguration"))))
      return configHolder.shapeConfiguration;
    // The PointClassifier part is stored in the holder's anchor field.
    if (configForClass == (MutablePortStyle.pointClassifierClass != null ? MutablePortStyle.pointClassifierClass : (MutablePortStyle.pointClassifierClass = MutablePortStyle.loadClass("app.graph.view.PointClassifier"))))
      return configHolder.anchor;
    if (configForClass == (MutablePortStyle.portConfigClass != null ? MutablePortStyle.portConfigClass : (MutablePortStyle.portConfigClass = MutablePortStyle.loadClass("app.graph.view.PortConfiguration"))))
      return configHolder.portConfiguration;
    if (configForClass == (MutablePortStyle.containsTestClass != null ? MutablePortStyle.containsTestClass : (MutablePortStyle.containsTestClass = MutablePortStyle.loadClass("app.graph.view.ContainsTest"))))
      return configHolder.containsTest;
    if (configForClass == (MutablePortStyle.intersectionTestClass != null ? MutablePortStyle.intersectionTestClass : (MutablePortStyle.intersectionTestClass = MutablePortStyle.loadClass("app.graph.view.IntersectionTest"))))
      return configHolder.intersectionTest;
    if (configForClass == (MutablePortStyle.decorationConfigClass != null ? MutablePortStyle.decorationConfigClass : (MutablePortStyle.decorationConfigClass = MutablePortStyle.loadClass("app.graph.view.DecorationConfiguration"))))
      return configHolder.decorationConfiguration;
    if (configForClass == (MutablePortStyle.proxyConfigClass != null ? MutablePortStyle.proxyConfigClass : (MutablePortStyle.proxyConfigClass = MutablePortStyle.loadClass("app.graph.view.ProxyConfiguration"))))
      return configHolder.proxyConfiguration;
    if (configForClass == (MutablePortStyle.frameConfigClass != null ? MutablePortStyle.frameConfigClass : (MutablePortStyle.frameConfigClass = MutablePortStyle.loadClass("app.graph.view.FrameConfiguration"))))
      return configHolder.frameConfiguration;
    if (configForClass == (MutablePortStyle.borderConfigClass != null ? MutablePortStyle.borderConfigClass : (MutablePortStyle.borderConfigClass = MutablePortStyle.loadClass("app.graph.view.BorderConfiguration"))))
      return configHolder.borderConfiguration;
    if (configForClass == (MutablePortStyle.fillConfigClass != null ? MutablePortStyle.fillConfigClass : (MutablePortStyle.fillConfigClass = MutablePortStyle.loadClass("app.graph.view.FillConfiguration"))))
      return configHolder.fillConfiguration;
    // The StyleConfiguration part is stored in the holder's options field.
    if (configForClass == (MutablePortStyle.styleConfigClass != null ? MutablePortStyle.styleConfigClass : (MutablePortStyle.styleConfigClass = MutablePortStyle.loadClass("app.graph.view.style.StyleConfiguration"))))
      return configHolder.options;
    if (configForClass == (MutablePortStyle.sizeConfigClass != null ? MutablePortStyle.sizeConfigClass : (MutablePortStyle.sizeConfigClass = MutablePortStyle.loadClass("app.graph.view.SizeConfiguration"))))
      return configHolder.sizeConfiguration;
    if (configForClass == (MutablePortStyle.progressListenerClass != null ? MutablePortStyle.progressListenerClass : (MutablePortStyle.progressListenerClass = MutablePortStyle.loadClass("app.graph.view.ProgressListener"))))
      return configHolder.progressListener;
    if (configForClass == (MutablePortStyle.geometryConfigClass != null ? MutablePortStyle.geometryConfigClass : (MutablePortStyle.geometryConfigClass = MutablePortStyle.loadClass("app.graph.view.GeometryConfiguration"))))
      return configHolder.geometry;
    if (configForClass == (MutablePortStyle.contentConfigClass != null ? MutablePortStyle.contentConfigClass : (MutablePortStyle.contentConfigClass = MutablePortStyle.loadClass("app.graph.view.ContentConfiguration"))))
      return configHolder.contentConfiguration;
    if (configForClass == (MutablePortStyle.selectionConfigClass != null ? MutablePortStyle.selectionConfigClass : (MutablePortStyle.selectionConfigClass = MutablePortStyle.loadClass("app.graph.view.SelectionConfiguration"))))
      return configHolder.selectionConfiguration;
    return null;
  }
  
  ConfigHolder getDefaultConfiguration()
  {
    return defaultConfiguration;
  }
  
  /**
   * Throws IllegalArgumentException for any unregistered name, null included, since HashMap
   * returns null for an absent key.
   */
  ConfigHolder getConfiguration(String name)
  {
    ConfigHolder configHolder = (ConfigHolder) configurations.get(name);
    if (configHolder == null)
      throw new IllegalArgumentException(
                              "Given configuration for GenericNodeRealizer does not exist: \"" + 
                              name + "\"");
    return configHolder;
  }
  
  /**
   * An unknown name throws before target is touched. Refresh happens only when the holder object
   * changes, so giving a node the name it already uses does nothing.
   */
  public void setRealizerConfiguration(MutablePortStyle target, String configName)
  {
    ConfigHolder newConfiguration = getConfiguration(configName);
    if (target.configuration != newConfiguration)
    {
      target.configuration = newConfiguration;
      refreshNode(target);
    }
  }
  
  public Set getConfigurationNames()
  {
    // Always the same view object, so callers see later changes to the registered names.
    return configurationNames;
  }
  
  public void removeConfiguration(String name)
  {
    // Nodes already using the removed holder keep it; only later lookups by this name fail.
    configurations.remove(name);
  }
  
  /**
   * The configuration's progress listener sees the node first. Then the node updates its state, and the
   * change is announced last.
   */
  static void refreshNode(MutablePortStyle source)
  {
    // Requires source.configuration to be set, since its listener is read without a null check.
    ProgressListener progressListener = source.configuration.progressListener;
    if (progressListener != null)
    {
      progressListener.progress(source);
    }
    source.updateState();
    source.notifyChanged();
  }
  
  /**
   * The new holder is built for this node only and never put into the configurations map, so
   * getConfiguration cannot find it by name. It is always a new object, so the node is always
   * refreshed.
   */
  static void applyConfiguration(MutablePortStyle target, String name, 
                                 Map config)
  {
    target.configuration = createConfiguration(name, config);
    refreshNode(target);
  }
    
  /**
   * config must not be null. Each part is read with its exact Class key; a missing key leaves that
   * holder field null, entries under any other key are ignored, and a value of the wrong type
   * throws ClassCastException.
   */
  private static ConfigHolder createConfiguration(String name, Map config)
  {
    ConfigHolder configHolder = new ConfigHolder(name);
    configHolder.labelConfiguration = (LabelConfiguration) config.get(MutablePortStyle.labelConfigClass != null ? MutablePortStyle.labelConfigClass : (MutablePortStyle.labelConfigClass = MutablePortStyle.loadClass("app.graph.view.LabelConfiguration")));
    configHolder.shapeConfiguration = (ShapeConfiguration) config.get(MutablePortStyle.shapeConfigClass != null ? MutablePortStyle.shapeConfigClass : (MutablePortStyle.shapeConfigClass = MutablePortStyle.loadClass("app.graph.view.ShapeConfiguration")));
    configHolder.anchor = (PointClassifier) config.get(MutablePortStyle.pointClassifierClass != null ? MutablePortStyle.pointClassifierClass : (MutablePortStyle.pointClassifierClass = MutablePortStyle.loadClass("app.graph.view.PointClassifier")));
    configHolder.portConfiguration = (PortConfiguration) config.get(MutablePortStyle.portConfigClass != null ? MutablePortStyle.portConfigClass : (MutablePortStyle.portConfigClass = MutablePortStyle.loadClass("app.graph.view.PortConfiguration")));
    configHolder.containsTest = (ContainsTest) config.get(MutablePortStyle.containsTestClass != null ? MutablePortStyle.containsTestClass : (MutablePortStyle.containsTestClass = MutablePortStyle.loadClass("app.graph.view.ContainsTest")));
    configHolder.intersectionTest = (IntersectionTest) config.get(MutablePortStyle.intersectionTestClass != null ? MutablePortStyle.intersectionTestClass : (MutablePortStyle.intersectionTestClass = MutablePortStyle.loadClass("app.graph.view.IntersectionTest")));
    configHolder.decorationConfiguration = (DecorationConfiguration) config.get(MutablePortStyle.decorationConfigClass != null ? MutablePortStyle.decorationConfigClass : (MutablePortStyle.decorationConfigClass = MutablePortStyle.loadClass("app.graph.view.DecorationConfiguration")));
    configHolder.proxyConfiguration = (ProxyConfiguration) config.get(MutablePortStyle.proxyConfigClass != null ? MutablePortStyle.proxyConfigClass : (MutablePortStyle.proxyConfigClass = MutablePortStyle.loadClass("app.graph.view.ProxyConfiguration")));
    configHolder.frameConfiguration = (FrameConfiguration) config.get(MutablePortStyle.frameConfigClass != null ? MutablePortStyle.frameConfigClass : (MutablePortStyle.frameConfigClass = MutablePortStyle.loadClass("app.graph.view.FrameConfiguration")));
    configHolder.borderConfiguration = (BorderConfiguration) config.get(MutablePortStyle.borderConfigClass != null ? MutablePortStyle.borderConfigClass : (MutablePortStyle.borderConfigClass = MutablePortStyle.loadClass("app.graph.view.BorderConfiguration")));
    configHolder.fillConfiguration = (FillConfiguration) config.get(MutablePortStyle.fillConfigClass != null ? MutablePortStyle.fillConfigClass : (MutablePortStyle.fillConfigClass = MutablePortStyle.loadClass("app.graph.view.FillConfiguration")));
    configHolder.options = (app.graph.view.style.StyleConfiguration) config.get(MutablePortStyle.styleConfigClass != null ? MutablePortStyle.styleConfigClass : (MutablePortStyle.styleConfigClass = MutablePortStyle.loadClass("app.graph.view.style.StyleConfiguration")));
    configHolder.sizeConfiguration = (SizeConfiguration) config.get(MutablePortStyle.sizeConfigClass != null ? MutablePortStyle.sizeConfigClass : (MutablePortStyle.sizeConfigClass = MutablePortStyle.loadClass("app.graph.view.SizeConfiguration")));
    // A progress listener found here is the one refreshNode calls first whenever a node using this
    // holder is refreshed.
    configHolder.progressListener = (ProgressListener) config.get(MutablePortStyle.progressListenerClass != null ? MutablePortStyle.progressListenerClass : (MutablePortStyle.progressListenerClass = MutablePortStyle.loadClass("app.graph.view.ProgressListener")));
    configHolder.geometry = (GeometryConfiguration) config.get(MutablePortStyle.geometryConfigClass != null ? MutablePortStyle.geometryConfigClass : (MutablePortStyle.geometryConfigClass = MutablePortStyle.loadClass("app.graph.view.GeometryConfiguration")));
    configHolder.contentConfiguration = (ContentConfiguration) config.get(MutablePortStyle.contentConfigClass != null ? MutablePortStyle.contentConfigClass : (MutablePortStyle.contentConfigClass = MutablePortStyle.loadClass("app.graph.view.ContentConfiguration")));
    configHolder.selectionConfiguration = (SelectionConfiguration) config.get(MutablePortStyle.selectionConfigClass != null ? MutablePortStyle.selectionConfigClass : (MutablePortStyle.selectionConfigClass = MutablePortStyle.loadClass("app.graph.view.SelectionConfiguration")));
    return configHolder;
  }
}
