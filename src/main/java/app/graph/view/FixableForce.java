/*
 * A Force subclass that records an autoFix flag fixed at construction.
 */
package app.graph.view;

final class FixableForce
  extends app.util.Force {

  final boolean autoFix;

  FixableForce( boolean autoFix ) {
    this.autoFix = autoFix;
  }
}
