package app.graph.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of named realizer configurations. Each configuration is a ConfigHolder built from a map
 * keyed by Class.
 */
public final class GenericNodeRealizerFactory
{
  private final ConfigHolder defaultConfiguration = 
    new ConfigHolder("DEFAULT");
  /**
   * Maps each configuration name to its ConfigHolder. Adding under an existing name replaces the
   * earlier holder.
   */
  Map configurations = new HashMap();
  /**
   * Live read-only view of the registry keys. It shows later adds and removes, but callers cannot
   * change it.
   */
  Set configurationNames = Collections.unmodifiableSet(configurations.keySet());
  
  private GenericNodeRealizerFactory()
  {
  }
  
  /**
   * Returns a new empty map that callers fill with entries keyed by class before passing it to
   * addConfiguration.
   */
  public Map newMap()
  {
    return new HashMap();
  }
  
  public void addConfiguration(String name, Map config)
  {
    // The slots are read out of config now, so later changes to the map do not reach this holder.
    ConfigHolder configHolder = createConfiguration(name, config);
    configurations.put(name, configHolder);
  }
  
  /**
   * Returns the part of the named configuration that belongs to the given
   * class; the classes are resolved lazily by name and cached.
   */
  public Object getConfigurationFor(String name, Class configForClass)
  {
    // An unknown name gives null here, whereas getConfiguration throws.
    ConfigHolder configHolder = (ConfigHolder) configurations.get(name);
    if (configHolder == null)
      return null;
    // Each key class is loaded by name on first use and kept in a static field of
    // MutablePortStyle. The match is by identity, so a subclass of a key class matches nothing.
    if (configForClass == (MutablePortStyle.labelConfigClass != null ? MutablePortStyle.labelConfigClass : (MutablePortStyle.labelConfigClass = MutablePortStyle.loadClass("o.K.cl"))))
      return configHolder.quality;
    if (configForClass == (MutablePortStyle.shapeConfigClass != null ? MutablePortStyle.shapeConfigClass : (MutablePortStyle.shapeConfigClass = MutablePortStyle.loadClass("o.K.o9"))))
      return configHolder.layout;
    if (configForClass == (MutablePortStyle.pointClassifierClass != null ? MutablePortStyle.pointClassifierClass : (MutablePortStyle.pointClassifierClass = MutablePortStyle.loadClass("o.K.AZ"))))
      return configHolder.anchor;
    if (configForClass == (MutablePortStyle.portConfigClass != null ? MutablePortStyle.portConfigClass : (MutablePortStyle.portConfigClass = MutablePortStyle.loadClass("o.K.PU"))))
      return configHolder.widthSpec;
    if (configForClass == (MutablePortStyle.containsTestClass != null ? MutablePortStyle.containsTestClass : (MutablePortStyle.containsTestClass = MutablePortStyle.loadClass("o.K.cO"))))
      return configHolder.buffer;
    if (configForClass == (MutablePortStyle.intersectionTestClass != null ? MutablePortStyle.intersectionTestClass : (MutablePortStyle.intersectionTestClass = MutablePortStyle.loadClass("o.K.ia"))))
      return configHolder.index;
    if (configForClass == (MutablePortStyle.decorationConfigClass != null ? MutablePortStyle.decorationConfigClass : (MutablePortStyle.decorationConfigClass = MutablePortStyle.loadClass("o.K.Kf"))))
      return configHolder.panel;
    if (configForClass == (MutablePortStyle.proxyConfigClass != null ? MutablePortStyle.proxyConfigClass : (MutablePortStyle.proxyConfigClass = MutablePortStyle.loadClass("o.K.WQ"))))
      return configHolder.window;
    if (configForClass == (MutablePortStyle.frameConfigClass != null ? MutablePortStyle.frameConfigClass : (MutablePortStyle.frameConfigClass = MutablePortStyle.loadClass("o.K.hP"))))
      return configHolder.cache;
    if (configForClass == (MutablePortStyle.borderConfigClass != null ? MutablePortStyle.borderConfigClass : (MutablePortStyle.borderConfigClass = MutablePortStyle.loadClass("o.K.oe"))))
      return configHolder.jobs;
    if (configForClass == (MutablePortStyle.fillConfigClass != null ? MutablePortStyle.fillConfigClass : (MutablePortStyle.fillConfigClass = MutablePortStyle.loadClass("o.K.oX"))))
      return configHolder.editor;
    if (configForClass == (MutablePortStyle.styleConfigClass != null ? MutablePortStyle.styleConfigClass : (MutablePortStyle.styleConfigClass = MutablePortStyle.loadClass("o.K.o.h"))))
      return configHolder.options;
    if (configForClass == (MutablePortStyle.sizeConfigClass != null ? MutablePortStyle.sizeConfigClass : (MutablePortStyle.sizeConfigClass = MutablePortStyle.loadClass("o.K.Kg"))))
      return configHolder.kernel;
    if (configForClass == (MutablePortStyle.progressListenerClass != null ? MutablePortStyle.progressListenerClass : (MutablePortStyle.progressListenerClass = MutablePortStyle.loadClass("o.K.KH"))))
      return configHolder.renderer;
    if (configForClass == (MutablePortStyle.geometryConfigClass != null ? MutablePortStyle.geometryConfigClass : (MutablePortStyle.geometryConfigClass = MutablePortStyle.loadClass("o.K.PJ"))))
      return configHolder.geometry;
    if (configForClass == (MutablePortStyle.contentConfigClass != null ? MutablePortStyle.contentConfigClass : (MutablePortStyle.contentConfigClass = MutablePortStyle.loadClass("o.K.oo"))))
      return configHolder.group;
    if (configForClass == (MutablePortStyle.selectionConfigClass != null ? MutablePortStyle.selectionConfigClass : (MutablePortStyle.selectionConfigClass = MutablePortStyle.loadClass("o.K.PN"))))
      return configHolder.handler;
    // A class that has no slot in the holder gives null.
    return null;
  }
  
  ConfigHolder getDefaultConfiguration()
  {
    return defaultConfiguration;
  }
  
  /**
   * Unlike getConfigurationFor, an unknown name is an error here.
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
   * Throws IllegalArgumentException for an unknown name. Choosing the holder the node already has
   * does nothing, so no refresh happens.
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
    return configurationNames;
  }
  
  /**
   * Nodes that already reference this holder keep it. Only lookups by name stop finding it.
   */
  public void removeConfiguration(String name)
  {
    configurations.remove(name);
  }
  
  /**
   * The configuration's renderer sees the node first. Then the node updates its state, and the
   * change is announced last.
   */
  static void refreshNode(MutablePortStyle source)
  {
    KH progressListener = source.configuration.renderer;
    if (progressListener != null)
    {
      progressListener.onChange(source);
    }
    source.updateState();
    source.notifyChanged();
  }
  
  /**
   * The holder built here is never put in the registry. It does not appear in
   * getConfigurationNames and cannot be found by name.
   */
  static void applyConfiguration(MutablePortStyle target, String name, 
                                 Map config)
  {
    target.configuration = createConfiguration(name, config);
    refreshNode(target);
  }
    
  /**
   * Keys missing from config leave their slot null. A value of the wrong type fails with
   * ClassCastException here, at build time.
   */
  private static ConfigHolder createConfiguration(String name, Map config)
  {
    ConfigHolder configHolder = new ConfigHolder(name);
    configHolder.quality = (cl) config.get(MutablePortStyle.labelConfigClass != null ? MutablePortStyle.labelConfigClass : (MutablePortStyle.labelConfigClass = MutablePortStyle.loadClass("o.K.cl")));
    configHolder.layout = (o9) config.get(MutablePortStyle.shapeConfigClass != null ? MutablePortStyle.shapeConfigClass : (MutablePortStyle.shapeConfigClass = MutablePortStyle.loadClass("o.K.o9")));
    configHolder.anchor = (AZ) config.get(MutablePortStyle.pointClassifierClass != null ? MutablePortStyle.pointClassifierClass : (MutablePortStyle.pointClassifierClass = MutablePortStyle.loadClass("o.K.AZ")));
    configHolder.widthSpec = (PU) config.get(MutablePortStyle.portConfigClass != null ? MutablePortStyle.portConfigClass : (MutablePortStyle.portConfigClass = MutablePortStyle.loadClass("o.K.PU")));
    configHolder.buffer = (cO) config.get(MutablePortStyle.containsTestClass != null ? MutablePortStyle.containsTestClass : (MutablePortStyle.containsTestClass = MutablePortStyle.loadClass("o.K.cO")));
    configHolder.index = (ia) config.get(MutablePortStyle.intersectionTestClass != null ? MutablePortStyle.intersectionTestClass : (MutablePortStyle.intersectionTestClass = MutablePortStyle.loadClass("o.K.ia")));
    configHolder.panel = (Kf) config.get(MutablePortStyle.decorationConfigClass != null ? MutablePortStyle.decorationConfigClass : (MutablePortStyle.decorationConfigClass = MutablePortStyle.loadClass("o.K.Kf")));
    configHolder.window = (WQ) config.get(MutablePortStyle.proxyConfigClass != null ? MutablePortStyle.proxyConfigClass : (MutablePortStyle.proxyConfigClass = MutablePortStyle.loadClass("o.K.WQ")));
    configHolder.cache = (hP) config.get(MutablePortStyle.frameConfigClass != null ? MutablePortStyle.frameConfigClass : (MutablePortStyle.frameConfigClass = MutablePortStyle.loadClass("o.K.hP")));
    configHolder.jobs = (oe) config.get(MutablePortStyle.borderConfigClass != null ? MutablePortStyle.borderConfigClass : (MutablePortStyle.borderConfigClass = MutablePortStyle.loadClass("o.K.oe")));
    configHolder.editor = (oX) config.get(MutablePortStyle.fillConfigClass != null ? MutablePortStyle.fillConfigClass : (MutablePortStyle.fillConfigClass = MutablePortStyle.loadClass("o.K.oX")));
    configHolder.options = (o.K.o.h) config.get(MutablePortStyle.styleConfigClass != null ? MutablePortStyle.styleConfigClass : (MutablePortStyle.styleConfigClass = MutablePortStyle.loadClass("o.K.o.h")));
    configHolder.kernel = (Kg) config.get(MutablePortStyle.sizeConfigClass != null ? MutablePortStyle.sizeConfigClass : (MutablePortStyle.sizeConfigClass = MutablePortStyle.loadClass("o.K.Kg")));
    configHolder.renderer = (KH) config.get(MutablePortStyle.progressListenerClass != null ? MutablePortStyle.progressListenerClass : (MutablePortStyle.progressListenerClass = MutablePortStyle.loadClass("o.K.KH")));
    configHolder.geometry = (PJ) config.get(MutablePortStyle.geometryConfigClass != null ? MutablePortStyle.geometryConfigClass : (MutablePortStyle.geometryConfigClass = MutablePortStyle.loadClass("o.K.PJ")));
    configHolder.group = (oo) config.get(MutablePortStyle.contentConfigClass != null ? MutablePortStyle.contentConfigClass : (MutablePortStyle.contentConfigClass = MutablePortStyle.loadClass("o.K.oo")));
    configHolder.handler = (PN) config.get(MutablePortStyle.selectionConfigClass != null ? MutablePortStyle.selectionConfigClass : (MutablePortStyle.selectionConfigClass = MutablePortStyle.loadClass("o.K.PN")));
    return configHolder;
  }
}
