/*
 * Two shared Weights for x and y, each starting at 1.
 */
package app.graph.view;

final class WeightDefaults {
  static final Weight X_WEIGHT = new Weight();
  static final Weight Y_WEIGHT = new Weight();
}
