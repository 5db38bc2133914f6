/*
 * Adds current, which looks at the element next would return without moving on.
 */
package app.reflect;

/**
 * Walks a sequence: hasNext tells whether a current element exists, next returns it and moves on.
 */
public interface ObjectIterator {
  boolean hasNext();

  Object current();

  Object next();
}
