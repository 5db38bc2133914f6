/*
 * Declares scale, which multiplies the implementer by the given factor.
 */
package app.util;

public interface Scalable {
  void scale( double factor );
}
