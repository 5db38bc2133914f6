/*
 * Declares one yes-or-no check on a candidate of any type.
 */
package o.util;

/**
 * Tells whether a candidate passes.
 */
public interface Predicate {
  boolean test(Object candidate);
}
