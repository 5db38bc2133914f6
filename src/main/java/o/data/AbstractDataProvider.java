/*
 * Gives DataProvider a base whose get and getBool both throw UnsupportedOperationException, so a
 * subclass overrides only the lookups it serves.
 */
package o.data;

import app.reflect.DataProvider;

/**
 * Base for providers that serve only some kinds of value; the others are unsupported.
 */
public abstract class AbstractDataProvider implements DataProvider {
  public Object get(Object key) {
    throw new UnsupportedOperationException();
  }

  public boolean getBool(Object key) {
    throw new UnsupportedOperationException();
  }
}
