/*
 * A list backed by an ArrayList: items are appended at the tail and taken from the head by pop,
 * while current looks at the head without removing it.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of objects, taken from its head.
 */
public class AbstractNodeList {
  private final List items = new ArrayList();

  public AbstractNodeList() {
  }

  /** Creates a list holding the items the cursor has from its current position on. */
  public AbstractNodeList(ObjectIterator cursor) {
    while (cursor.hasNext()) {
      items.add(cursor.next());
    }
  }

  public void append(Object item) {
    items.add(item);
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  public int size() {
    return items.size();
  }

  /** The head of the list, or null when it is empty. */
  public Object current() {
    return items.isEmpty() ? null : items.get(0);
  }

  /** Removes and returns the head of the list. */
  public Object pop() {
    // On an empty list ArrayList.remove(0) throws IndexOutOfBoundsException, so check isEmpty
    // first; each pop shifts the remaining items down by one.
    return items.remove(0);
  }

  /** A fresh iterator over the items, in order. */
  public ObjectIterator iterator() {
    // The iterator reads the live list by index, so items appended during iteration are still
    // visited.
    return new ObjectIterator() {
      private int index;

      public boolean hasNext() {
        return index < items.size();
      }

      // Gives the element next would return, without moving on.
      public Object current() {
        return items.get(index);
      }

      public Object next() {
        return items.get(index++);
      }
    };
  }
}
