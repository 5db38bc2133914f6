package app.graph.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds named layout contexts, each bundling at most one component per component type. Lookups go
 * first by context name and then by exact type.
 */
public final class ContextRegistry {
   private final LayoutContext defaultContext;
   /**
    * Keyed by context name. The values are the LayoutContext instances built by register.
    */
   Map contexts;
   /**
    * Read-only live view of the context keys, so it reflects later register and unregister calls
    * without being rebuilt.
    */
   Set names;

   /**
    * The default context carries only a bend handler and a path calculator, and every other
    * component stays null. It is never put into contexts, so lookup and install cannot reach it by
    * name.
    */
   private ContextRegistry() {
      this.defaultContext = new LayoutContext("DEFAULT");
      this.defaultContext.shadowStyle = new DefaultBendHandler();
      this.defaultContext.hintModel = new DefaultPathCalculator();
      this.contexts = new HashMap();
      this.names = Collections.unmodifiableSet(this.contexts.keySet());
   }

   /**
    * Returns a fresh map with new default instances of the two components that register requires,
    * so passing it straight to register succeeds. Callers may add further entries first.
    */
   public Map defaultComponents() {
      HashMap components = new HashMap();
      // Each ContextHost class field is resolved on first use and cached there for all later
      // calls.
      Class shadowStyleType = ContextHost.shadowStyleClass == null ? (ContextHost.shadowStyleClass = ContextHost.loadClass("o.K.iq")) : ContextHost.shadowStyleClass;
      components.put(shadowStyleType, new DefaultBendHandler());
      components.put(ContextHost.hintModelClass == null ? (ContextHost.hintModelClass = ContextHost.loadClass("o.K.o1")) : ContextHost.hintModelClass, new DefaultPathCalculator());
      return components;
   }

   /**
    * Components are keyed by their type class. A missing type leaves the matching field null, and
    * a value of the wrong type fails its cast with ClassCastException.
    */
   public void register(String name, Map components) {
      LayoutContext context = new LayoutContext(name);
      context.arrowStyle = (qN)components.get(ContextHost.arrowStyleClass == null ? (ContextHost.arrowStyleClass = ContextHost.loadClass("o.K.qN")) : ContextHost.arrowStyleClass);
      context.portModel = (i9)components.get(ContextHost.portModelClass == null ? (ContextHost.portModelClass = ContextHost.loadClass("o.K.i9")) : ContextHost.portModelClass);
      context.selectionModel = (qr)components.get(ContextHost.selectionModelClass == null ? (ContextHost.selectionModelClass = ContextHost.loadClass("o.K.qr")) : ContextHost.selectionModelClass);
      context.labelModel = (P1)components.get(ContextHost.labelModelClass == null ? (ContextHost.labelModelClass = ContextHost.loadClass("o.K.P1")) : ContextHost.labelModelClass);
      context.colorScheme = (k)components.get(ContextHost.colorSchemeClass == null ? (ContextHost.colorSchemeClass = ContextHost.loadClass("o.K.k")) : ContextHost.colorSchemeClass);
      context.hintModel = (o1)components.get(ContextHost.hintModelClass == null ? (ContextHost.hintModelClass = ContextHost.loadClass("o.K.o1")) : ContextHost.hintModelClass);
      context.bendModel = (B)components.get(ContextHost.bendModelClass == null ? (ContextHost.bendModelClass = ContextHost.loadClass("o.K.B")) : ContextHost.bendModelClass);
      context.fillStyle = (hO)components.get(ContextHost.fillStyleClass == null ? (ContextHost.fillStyleClass = ContextHost.loadClass("o.K.hO")) : ContextHost.fillStyleClass);
      context.textStyle = (q4)components.get(ContextHost.textStyleClass == null ? (ContextHost.textStyleClass = ContextHost.loadClass("o.K.q4")) : ContextHost.textStyleClass);
      context.lineStyle = (hX)components.get(ContextHost.lineStyleClass == null ? (ContextHost.lineStyleClass = ContextHost.loadClass("o.K.hX")) : ContextHost.lineStyleClass);
      context.shadowStyle = (iq)components.get(ContextHost.shadowStyleClass == null ? (ContextHost.shadowStyleClass = ContextHost.loadClass("o.K.iq")) : ContextHost.shadowStyleClass);
      context.nodeStyle = (iX)components.get(ContextHost.nodeStyleClass == null ? (ContextHost.nodeStyleClass = ContextHost.loadClass("o.K.iX")) : ContextHost.nodeStyleClass);
      context.edgeStyle = (cz)components.get(ContextHost.edgeStyleClass == null ? (ContextHost.edgeStyleClass = ContextHost.loadClass("o.K.cz")) : ContextHost.edgeStyleClass);
      context.extentModel = (WA)components.get(ContextHost.extentModelClass == null ? (ContextHost.extentModelClass = ContextHost.loadClass("o.K.WA")) : ContextHost.extentModelClass);
      context.groupModel = (jc)components.get(ContextHost.groupModelClass == null ? (ContextHost.groupModelClass = ContextHost.loadClass("o.K.jc")) : ContextHost.groupModelClass);
      context.viewModel = (qP)components.get(ContextHost.viewModelClass == null ? (ContextHost.viewModelClass = ContextHost.loadClass("o.K.qP")) : ContextHost.viewModelClass);
      // A context needs both a path calculator and a bend handler.
      if (context.hintModel == null) {
         throw new IllegalArgumentException("Need PathCalculator instance!");
      } else if (context.shadowStyle == null) {
         throw new IllegalArgumentException("Need BendHandler instance!");
      } else {
         // Only reached once both checks pass, so a rejected call leaves the registry unchanged.
         // An existing context with the same name is replaced.
         this.contexts.put(name, context);
      }
   }

   /**
    * Returns null for an unknown name, for a type not listed here, and for a listed type whose
    * component was not supplied. Types are compared by identity, so a subtype or supertype of a
    * component type also yields null.
    */
   public Object lookup(String name, Class type) {
      LayoutContext context = (LayoutContext)this.contexts.get(name);
      if (context == null) {
         return null;
      } else if (type == (ContextHost.arrowStyleClass == null ? (ContextHost.arrowStyleClass = ContextHost.loadClass("o.K.qN")) : ContextHost.arrowStyleClass)) {
         return context.arrowStyle;
      } else if (type == (ContextHost.portModelClass == null ? (ContextHost.portModelClass = ContextHost.loadClass("o.K.i9")) : ContextHost.portModelClass)) {
         return context.portModel;
      } else if (type == (ContextHost.selectionModelClass == null ? (ContextHost.selectionModelClass = ContextHost.loadClass("o.K.qr")) : ContextHost.selectionModelClass)) {
         return context.selectionModel;
      } else if (type == (ContextHost.labelModelClass == null ? (ContextHost.labelModelClass = ContextHost.loadClass("o.K.P1")) : ContextHost.labelModelClass)) {
         return context.labelModel;
      } else if (type == (ContextHost.colorSchemeClass == null ? (ContextHost.colorSchemeClass = ContextHost.loadClass("o.K.k")) : ContextHost.colorSchemeClass)) {
         return context.colorScheme;
      } else if (type == (ContextHost.hintModelClass == null ? (ContextHost.hintModelClass = ContextHost.loadClass("o.K.o1")) : ContextHost.hintModelClass)) {
         return context.hintModel;
      } else if (type == (ContextHost.bendModelClass == null ? (ContextHost.bendModelClass = ContextHost.loadClass("o.K.B")) : ContextHost.bendModelClass)) {
         return context.bendModel;
      } else if (type == (ContextHost.fillStyleClass == null ? (ContextHost.fillStyleClass = ContextHost.loadClass("o.K.hO")) : ContextHost.fillStyleClass)) {
         return context.fillStyle;
      } else if (type == (ContextHost.textStyleClass == null ? (ContextHost.textStyleClass = ContextHost.loadClass("o.K.q4")) : ContextHost.textStyleClass)) {
         return context.textStyle;
      } else if (type == (ContextHost.lineStyleClass == null ? (ContextHost.lineStyleClass = ContextHost.loadClass("o.K.hX")) : ContextHost.lineStyleClass)) {
         return context.lineStyle;
      } else if (type == (ContextHost.shadowStyleClass == null ? (ContextHost.shadowStyleClass = ContextHost.loadClass("o.K.iq")) : ContextHost.shadowStyleClass)) {
         return context.shadowStyle;
      } else if (type == (ContextHost.nodeStyleClass == null ? (ContextHost.nodeStyleClass = ContextHost.loadClass("o.K.iX")) : ContextHost.nodeStyleClass)) {
         return context.nodeStyle;
      } else if (type == (ContextHost.edgeStyleClass == null ? (ContextHost.edgeStyleClass = ContextHost.loadClass("o.K.cz")) : ContextHost.edgeStyleClass)) {
         return context.edgeStyle;
      } else if (type == (ContextHost.extentModelClass == null ? (ContextHost.extentModelClass = ContextHost.loadClass("o.K.WA")) : ContextHost.extentModelClass)) {
         return context.extentModel;
      } else if (type == (ContextHost.groupModelClass == null ? (ContextHost.groupModelClass = ContextHost.loadClass("o.K.jc")) : ContextHost.groupModelClass)) {
         return context.groupModel;
      } else {
         return type == (ContextHost.viewModelClass == null ? (ContextHost.viewModelClass = ContextHost.loadClass("o.K.qP")) : ContextHost.viewModelClass) ? context.viewModel : null;
      }
   }

   LayoutContext defaultContext() {
      return this.defaultContext;
   }

   // Switches the host to the named context and refreshes it when it changed.
   public void install(ContextHost host, String name) {
      LayoutContext context = (LayoutContext)this.contexts.get(name);
      // An unknown name throws. Installing the context the host already has does nothing, so there
      // is no attach and no refresh.
      if (context == null) {
         throw new IllegalArgumentException();
      } else if (ContextHost.contextOf(host) != context) {
         ContextHost.setContext(host, context);
         // The extent model, when present, is attached before refresh so the refresh already sees
         // it.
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
    * The same view object is returned on every call, and attempts to modify it throw
    * UnsupportedOperationException.
    */
   public Set getNames() {
      return this.names;
   }

   /**
    * Removing an unknown name does nothing. A host already using this context keeps it, since only
    * the map entry is dropped.
    */
   public void unregister(String name) {
      this.contexts.remove(name);
   }
}
