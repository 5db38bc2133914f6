/*
 * Maps keys to values with both held weakly; get returns null for a missing key or a value already
 * reclaimed.
 */
package app.graph.view;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

final class WeakValueMap {
  private final WeakHashMap map;

  WeakValueMap() {
    map = new WeakHashMap();
  }

  void put(Object key,Object value) {
    map.put(key,new WeakReference(value));
  }

  Object get(Object key) {
    WeakReference ref = (WeakReference)map.get(key);
    return ref == null ? null : ref.get();
  }

  void clear() {
    map.clear();
  }
}
