/*
 * A node list of paths that can build an InterEdgeMarkFilter bound to itself and to a provider of
 * marks.
 */
package app.graph.view;

import app.reflect.AbstractNodeList;
import app.reflect.DataProvider;

/**
 * A set of paths (edges) that a painter or filter works on.
 */
public class PathSet extends AbstractNodeList {
  /** A filter of these paths that is true for the ids that the provider gives as MARKED. */
  public DataProvider createMarkFilter(DataProvider markedInterEdges) {
    return new InterEdgeMarkFilter(this, markedInterEdges);
  }
}
