/*
 * Holds one shared Force instance, named Y_FORCE, for the package.
 */
package app.graph.view;

final class ForceDefaults {
  static final app.util.Force Y_FORCE = new app.util.Force();
}
