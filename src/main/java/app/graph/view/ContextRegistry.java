/*
 * Keeps named LayoutContext objects, each built from a map of component objects keyed by their
 * interface Class. Callers can read a component back by name and type, or switch a ContextHost to
 * a context. register fills a context's sixteen slots from the map and stores it under its name;
 * lookup reads one slot back; install makes the context current on a host; unregister drops the
 * name. Every method gets the component Class keys from static fields on ContextHost, which load
 * each class on first use and cache it. The default context built in the constructor is not put
 * into the name map by this class.
 */
package app.graph.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ContextRegistry {
   /**
    * Built once in the constructor and returned by defaultContext(). Only the bend handler and
    * path calculator are set on it here.
    */
   private final LayoutContext defaultContext;
   /**
    * Maps each registered name to its LayoutContext. It is a HashMap, so registration order is not
    * kept, and a later register under the same name replaces the earlier context.
    */
   Map contexts;
   /**
    * Read-only live view of the keys of contexts, so it reflects later register and unregister
    * calls without being rebuilt.
    */
   Set names;

   ContextRegistry() {
      this.defaultContext = new LayoutContext("DEFAULT");
      this.defaultContext.shadowStyle = new DefaultBendHandler();
      this.defaultContext.hintModel = new DefaultPathCalculator();
      this.contexts = new HashMap();
      this.names = Collections.unmodifiableSet(this.contexts.keySet());
   }

   /**
    * Returns a new mutable map with fresh default bend-handler and path-calculator instances under
    * the ShadowStyle and HintModel keys, the two entries register requires. Passing it unchanged
    * to register gives a valid context whose other fourteen slots are null. Callers can add
    * entries before registering.
    */
   public Map defaultComponents() {
      HashMap components = new HashMap();
      // Each Class key is loaded by name the first time it is needed, then read from the
      // ContextHost field on later calls.
      components.put(ContextHost.shadowStyleClass == null ? (ContextHost.shadowStyleClass = ContextHost.loadClass("app.graph.view.ShadowStyle")) : ContextHost.shadowStyleClass, new DefaultBendHandler());
      components.put(ContextHost.hintModelClass == null ? (ContextHost.hintModelClass = ContextHost.loadClass("app.graph.view.HintModel")) : ContextHost.hintModelClass, new DefaultPathCalculator());
      return components;
   }

   /**
    * Builds a new context by looking each slot up under its interface Class. An absent key leaves
    * that slot null, and a value of the wrong type fails with ClassCastException at its cast.
    * Validation runs only after every slot is filled, so a rejected context is discarded and the
    * map of contexts is left unchanged.
    */
   public void register(String name, Map components) {
      LayoutContext context = new LayoutContext(name);
      context.arrowStyle = (ArrowStyle)components.get(ContextHost.arrowStyleClass == null ? (ContextHost.arrowStyleClass = ContextHost.loadClass("app.graph.view.ArrowStyle")) : ContextHost.arrowStyleClass);
      context.portModel = (PortModel)components.get(ContextHost.portModelClass == null ? (ContextHost.portModelClass = ContextHost.loadClass("app.graph.view.PortModel")) : ContextHost.portModelClass);
      context.selectionModel = (SelectionModel)components.get(ContextHost.selectionModelClass == null ? (ContextHost.selectionModelClass = ContextHost.loadClass("app.graph.view.SelectionModel")) : ContextHost.selectionModelClass);
      context.labelModel = (LabelModel)components.get(ContextHost.labelModelClass == null ? (ContextHost.labelModelClass = ContextHost.loadClass("app.graph.view.LabelModel")) : ContextHost.labelModelClass);
      context.colorScheme = (ColorScheme)components.get(ContextHost.colorSchemeClass == null ? (ContextHost.colorSchemeClass = ContextHost.loadClass("app.graph.view.ColorScheme")) : ContextHost.colorSchemeClass);
      context.hintModel = (HintModel)components.get(ContextHost.hintModelClass == null ? (ContextHost.hintModelClass = ContextHost.loadClass("app.graph.view.HintModel")) : ContextHost.hintModelClass);
      context.bendModel = (BendModel)components.get(ContextHost.bendModelClass == null ? (ContextHost.bendModelClass = ContextHost.loadClass("app.graph.view.BendModel")) : ContextHost.bendModelClass);
      context.fillStyle = (FillStyle)components.get(ContextHost.fillStyleClass == null ? (ContextHost.fillStyleClass = ContextHost.loadClass("app.graph.view.FillStyle")) : ContextHost.fillStyleClass);
      context.textStyle = (TextStyle)components.get(ContextHost.textStyleClass == null ? (ContextHost.textStyleClass = ContextHost.loadClass("app.graph.view.TextStyle")) : ContextHost.textStyleClass);
      context.lineStyle = (LineStyle)components.get(ContextHost.lineStyleClass == null ? (ContextHost.lineStyleClass = ContextHost.loadClass("app.graph.view.LineStyle")) : ContextHost.lineStyleClass);
      context.shadowStyle = (ShadowStyle)components.get(ContextHost.shadowStyleClass == null ? (ContextHost.shadowStyleClass = ContextHost.loadClass("app.graph.view.ShadowStyle")) : ContextHost.shadowStyleClass);
      context.nodeStyle = (NodeStyle)components.get(ContextHost.nodeStyleClass == null ? (ContextHost.nodeStyleClass = ContextHost.loadClass("app.graph.view.NodeStyle")) : ContextHost.nodeStyleClass);
      context.edgeStyle = (EdgeStyleModel)components.get(ContextHost.edgeStyleClass == null ? (ContextHost.edgeStyleClass = ContextHost.loadClass("app.graph.view.EdgeStyleModel")) : ContextHost.edgeStyleClass);
      context.extentModel = (ExtentModel)components.get(ContextHost.extentModelClass == null ? (ContextHost.extentModelClass = ContextHost.loadClass("app.graph.view.ExtentModel")) : ContextHost.extentModelClass);
      context.groupModel = (GroupModel)components.get(ContextHost.groupModelClass == null ? (ContextHost.groupModelClass = ContextHost.loadClass("app.graph.view.GroupModel")) : ContextHost.groupModelClass);
      context.viewModel = (ViewModel)components.get(ContextHost.viewModelClass == null ? (ContextHost.viewModelClass = ContextHost.loadClass("app.graph.view.ViewModel")) : ContextHost.viewModelClass);
      // A context needs both a path calculator and a bend handler.
      if (context.hintModel == null) {
         throw new IllegalArgumentException("Need PathCalculator instance!");
      } else if (context.shadowStyle == null) {
         throw new IllegalArgumentException("Need BendHandler instance!");
      } else {
         // Stored only after both checks pass; an existing entry under the same name is replaced.
         this.contexts.put(name, context);
      }
   }

   /**
    * Returns the component stored for type in the named context. It returns null when the name is
    * unknown, when the type matches none of the sixteen interfaces, or when the slot was left
    * unset. Types are compared by identity with the cached Class objects, so passing an
    * implementation class such as DefaultBendHandler.class returns null, not the ShadowStyle slot.
    */
   public Object lookup(String name, Class type) {
      LayoutContext context = (LayoutContext)this.contexts.get(name);
      if (context == null) {
         return null;
      } else if (type == (ContextHost.arrowStyleClass == null ? (ContextHost.arrowStyleClass = ContextHost.loadClass("app.graph.view.ArrowStyle")) : ContextHost.arrowStyleClass)) {
         return context.arrowStyle;
      } else if (type == (ContextHost.portModelClass == null ? (ContextHost.portModelClass = ContextHost.loadClass("app.graph.view.PortModel")) : ContextHost.portModelClass)) {
         return context.portModel;
      } else if (type == (ContextHost.selectionModelClass == null ? (ContextHost.selectionModelClass = ContextHost.loadClass("app.graph.view.SelectionModel")) : ContextHost.selectionModelClass)) {
         return context.selectionModel;
      } else if (type == (ContextHost.labelModelClass == null ? (ContextHost.labelModelClass = ContextHost.loadClass("app.graph.view.LabelModel")) : ContextHost.labelModelClass)) {
         return context.labelModel;
      } else if (type == (ContextHost.colorSchemeClass == null ? (ContextHost.colorSchemeClass = ContextHost.loadClass("app.graph.view.ColorScheme")) : ContextHost.colorSchemeClass)) {
         return context.colorScheme;
      } else if (type == (ContextHost.hintModelClass == null ? (ContextHost.hintModelClass = ContextHost.loadClass("app.graph.view.HintModel")) : ContextHost.hintModelClass)) {
         return context.hintModel;
      } else if (type == (ContextHost.bendModelClass == null ? (ContextHost.bendModelClass = ContextHost.loadClass("app.graph.view.BendModel")) : ContextHost.bendModelClass)) {
         return context.bendModel;
      } else if (type == (ContextHost.fillStyleClass == null ? (ContextHost.fillStyleClass = ContextHost.loadClass("app.graph.view.FillStyle")) : ContextHost.fillStyleClass)) {
         return context.fillStyle;
      } else if (type == (ContextHost.textStyleClass == null ? (ContextHost.textStyleClass = ContextHost.loadClass("app.graph.view.TextStyle")) : ContextHost.textStyleClass)) {
         return context.textStyle;
      } else if (type == (ContextHost.lineStyleClass == null ? (ContextHost.lineStyleClass = ContextHost.loadClass("app.graph.view.LineStyle")) : ContextHost.lineStyleClass)) {
         return context.lineStyle;
      } else if (type == (ContextHost.shadowStyleClass == null ? (ContextHost.shadowStyleClass = ContextHost.loadClass("app.graph.view.ShadowStyle")) : ContextHost.shadowStyleClass)) {
         return context.shadowStyle;
      } else if (type == (ContextHost.nodeStyleClass == null ? (ContextHost.nodeStyleClass = ContextHost.loadClass("app.graph.view.NodeStyle")) : ContextHost.nodeStyleClass)) {
         return context.nodeStyle;
      } else if (type == (ContextHost.edgeStyleClass == null ? (ContextHost.edgeStyleClass = ContextHost.loadClass("app.graph.view.EdgeStyleModel")) : ContextHost.edgeStyleClass)) {
         return context.edgeStyle;
      } else if (type == (ContextHost.extentModelClass == null ? (ContextHost.extentModelClass = ContextHost.loadClass("app.graph.view.ExtentModel")) : ContextHost.extentModelClass)) {
         return context.extentModel;
      } else if (type == (ContextHost.groupModelClass == null ? (ContextHost.groupModelClass = ContextHost.loadClass("app.graph.view.GroupModel")) : ContextHost.groupModelClass)) {
         return context.groupModel;
      } else {
         return type == (ContextHost.viewModelClass == null ? (ContextHost.viewModelClass = ContextHost.loadClass("app.graph.view.ViewModel")) : ContextHost.viewModelClass) ? context.viewModel : null;
      }
   }

   /**
    * Gives package code the context built in the constructor; lookup and install do not consult
    * it.
    */
   LayoutContext defaultContext() {
      return this.defaultContext;
   }

   // Switches the host to the named context and refreshes it when it changed.
   public void install(ContextHost host, String name) {
      LayoutContext context = (LayoutContext)this.contexts.get(name);
      if (context == null) {
         // An unknown name is rejected, and the host keeps its current context.
         throw new IllegalArgumentException();
      } else if (ContextHost.contextOf(host) != context) {
         ContextHost.setContext(host, context);
         // The extent model, if present, is attached before refresh runs.
         if (ContextHost.contextOf(host).extentModel != null) {
            ContextHost.contextOf(host).extentModel.attach(host);
         }

         host.refresh();
         if (Page.flag) {
            throw new IllegalArgumentException();
         }
      }
   }

   /**
    * Returns the same unmodifiable view on every call; names are removed only through unregister.
    */
   public Set getNames() {
      return this.names;
   }

   /**
    * Removes only the registry entry. An unknown name is a no-op, and hosts are not touched.
    */
   public void unregister(String name) {
      this.contexts.remove(name);
   }
}
