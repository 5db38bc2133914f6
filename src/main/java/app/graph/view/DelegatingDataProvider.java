package app.graph.view;

import o.data.AbstractDataProvider;
import app.reflect.DataProvider;
import app.reflect.Segment;

/**
 * Provides a shared delegate for segment keys.
 * 
 * @see GraphDelegate
 */
public class DelegatingDataProvider extends AbstractDataProvider 
                                    implements DataProvider
{
  /**
   * One delegate is shared by every get call. Each call re-points it, so an earlier returned
   * reference sees the newest segment.
   */
  private GraphDelegate delegate;

  /**
   * Constructs an instance for a graph.
   */
  public DelegatingDataProvider(Graph g, boolean editable)
  {
    this(g, true, editable);
  }

  /**
   * Constructs an instance for a graph.
   */
  public DelegatingDataProvider(Graph g, boolean placeLabels, boolean editable)
  {
    // Rejects a null graph at construction instead of at first use.
    if (g == null)
    {
      throw new NullPointerException();
    }

    this.delegate = new GraphDelegate(g, placeLabels, editable);
  }

  /**
   * Points the shared delegate at the given segment.
   * @return the delegate or <code>null</code> if the key is not a segment.
   */
  @Override
  public Object get(Object segment)
  {
    if (!(segment instanceof Segment))
    {
      return null;
    }

    this.delegate.segment = (Segment) segment;
    return this.delegate;
  }
}
