/*
 * Maps a key to a value, either as an Object or as a boolean.
 */
package app.reflect;

/**
 * Gives a value for a key, such as a node or an edge.
 */
public interface DataProvider {
  Object get(Object key);

  boolean getBool(Object key);
}
