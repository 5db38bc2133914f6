/*
 * Starts at 1; scale(0.5) twice leaves value 0.25.
 */
package app.util;

/**
 *  A force whose value scale() multiplies.
 */
public class Force {

  private double value = 1;

  public void scale( double factor ) {
    value *= factor;
  }

  public double getValue() {
    return value;
  }
}
