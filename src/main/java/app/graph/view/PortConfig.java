/*
 * A mutable holder for one configuration's strategies under a fixed name; every strategy field
 * starts as null.
 */
package app.graph.view;

/**
 * One named port configuration; capabilities left unset stay null.
 */
final class PortConfig {
  final String name;
  PortLocator locator;
  Painting painter;
  Containment hitTest;
  PortBounds bounds;
  ConfigApplier applier;
  Intersection clip;
  PortSelection selection;

  PortConfig(String name) {
    this.name = name;
  }
}
