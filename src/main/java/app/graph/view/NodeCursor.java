package app.graph.view;

import app.reflect.ObjectIterator;

/**
 * A cursor over the items of a node list.
 */
public interface NodeCursor extends ObjectIterator {
}
