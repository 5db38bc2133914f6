/*
 * Starts at 1; scale(2) then scale(3) leaves value 6.
 */
package app.graph.view;

/**
 *  A weight whose value scale() multiplies.
 */
class Weight {

  private double value = 1;

  public void scale( double factor ) {
    value *= factor;
  }

  public double getValue() {
    return value;
  }
}
