/*
 * Exposes AbstractNodeList's append as a public add, so hits keep the order they were added in.
 */
package app.graph.view;

import app.reflect.AbstractNodeList;

/**
 * The items found at a point of a view, in the order they were found.
 */
public class HitList extends AbstractNodeList {
  public void add(Object hit) {
    append(hit);
  }
}
