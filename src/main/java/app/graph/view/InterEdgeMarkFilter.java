package app.graph.view;

import o.data.AbstractDataProvider;
import app.reflect.DataProvider;

/**
 * Filter for marked inter-edges.
 */
class InterEdgeMarkFilter extends AbstractDataProvider 
{
  private final DataProvider markedInterEdges;  
  private final PathSet pathSet;
      
  /**
   * @param pathSet Paths to which filter should apply.
   */
  InterEdgeMarkFilter(final PathSet pathSet, final DataProvider markedInterEdges)
  {
    this.pathSet = pathSet;
    this.markedInterEdges = markedInterEdges;
  }

  public boolean getBool(final Object id)
  {
    // Compared by identity with MARKED, so an equal but distinct object does not count as marked.
    return markedInterEdges.get(id) == MarkConstants.MARKED;
  }
}
