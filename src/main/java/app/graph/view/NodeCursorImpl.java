/*
 * Adapts the list's own iterator to NodeCursor, passing hasNext, current and next straight
 * through. The iterator is taken once, when the cursor is constructed.
 */
package app.graph.view;

import app.reflect.AbstractNodeList;
import app.reflect.ObjectIterator;

/**
 * A cursor over a node list, from its head.
 */
class NodeCursorImpl implements NodeCursor {
  private final ObjectIterator items;

  NodeCursorImpl(AbstractNodeList list) {
    this.items = list.iterator();
  }

  public boolean hasNext() {
    return items.hasNext();
  }

  public Object current() {
    return items.current();
  }

  public Object next() {
    return items.next();
  }
}
