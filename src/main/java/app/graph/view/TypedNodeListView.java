package app.graph.view;

import app.reflect.AbstractNodeList;

/**
 * A node list whose items are typed as <code>NodeItem</code>.
 */
public class TypedNodeListView extends AbstractNodeList
{

  /**
   * Creates an empty list.
   */
  public TypedNodeListView()
  {  }
  
  
  /**
   * Creates a list filled from the given cursor.
   */
  public TypedNodeListView(NodeCursor c)
  {
    super(c);
  }


  public NodeItem getCurrentItem()
  {
    // Throws ClassCastException if the current element is not a NodeItem.
    return (NodeItem) current();
  }

  public NodeCursor createCursor()
  {
    // Each call returns a new cursor over this list.
    return new NodeCursorImpl(this);
  }
}
