/*
 * A context slot that is given, through attach, the host its context is installed on.
 */
package app.graph.view;

/**
 * The extent model slot of a layout context. Installing the context attaches it to the host.
 */
public interface ExtentModel {
  void attach(ContextHost host);
}
