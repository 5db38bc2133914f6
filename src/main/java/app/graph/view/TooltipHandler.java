/*
 * Shows a tooltip for the diagram object under the mouse. mouseMoved calls processHits, which asks
 * the view for hits of only the enabled kinds (see tipFlags) and keeps the first hit of each of
 * five types, in hit order. That list is passed to the inherited processHits(HitList) and then
 * scanned in order; the first hit whose enabled tip method gives non-null text wins. The tip
 * methods are protected override points. nonEmpty turns an empty string into null, so an empty
 * tooltip falls through to the next hit.
 */
package app.graph.view;

import java.util.Collection;

import app.reflect.ObjectIterator;
import app.reflect.Segment;

/**
 * 
 * A tooltip handler thats shows tooltips for diagram objects (nodes, edges,
 * labels, decorations and elements).
 * The default implementation of this class processes and reports the first hit
 * for every type of diagram objects. The behaviour can be changed by overriding
 * the appropriate tip methods.
 */
public class TooltipHandler extends ViewTipBase
{
  
  /**
   * Node and edge tips are on by default; label, decoration and element tips must be switched on.
   */
  private boolean nodeTipsEnabled = true;
  private boolean labelTipsEnabled = false;
  private boolean edgeTipsEnabled = true;
  private boolean decorationTipsEnabled = false;
  private boolean elementTipsEnabled = false;
  
  /**
   * Maps the elements of a list of hits to their respective tooltips.
   */
  protected HitList processHits(double worldX, double worldY)
  {
    boolean debug = Page.debugFlag;
    // The mask limits the hit test to enabled kinds; the list's order decides which hit counts as
    // first.
    HitList hitList = view.hitTest(worldX, worldY, tipFlags(), false);
    // One slot per type: 4 for nodes, 3 for edges, 5 for labels, 2 for decorations, 6 for
    // elements. Example: hits [node A, edge S, node B, decoration D] give [A, S, D].
    boolean[] taken = { false, false, false, false, false, false, false  };
    // create a local list for all hits
    HitList processedHits = new HitList();
    // iterate over all hits in the original list
    ObjectIterator it = hitList.iterator();
    while (it.hasNext())
    {
      Object hit = it.next();
      if (debug)
      {
        return processedHits;
      }
      // only the first hit of each type is taken
      if(!taken[4] && hit instanceof app.reflect.Point){
        processedHits.add(hit);
        taken[4] = true;
      }
      else if(!taken[3] && hit instanceof Segment){
        processedHits.add(hit);
        taken[3] = true;
      }
      else if(!taken[5] && hit instanceof EdgeSpec){
        processedHits.add(hit);
        taken[5] = true;
      }
      else if(!taken[2] && hit instanceof Decoration){
        processedHits.add(hit);
        taken[2] = true;
      }
      else if(!taken[6] && hit instanceof Element2){
        processedHits.add(hit);
        taken[6] = true;
      }
    }
    // let other hit processors (if any) do their job
    processHits(processedHits);
    // return matching tips
    return processedHits;
  }

  // Implements the processor's event handler
  public void mouseMoved(double worldX, double worldY)
  {
    boolean debug = Page.debugFlag;
    String tip = null;
    HitList hitList = processHits(worldX, worldY);
    ObjectIterator it = hitList.iterator();
    while (it.hasNext())
    {
      Object hit = it.next();
      if (debug)
      {
        break;
      }
      // A hit whose kind is disabled or unknown leaves tip null and the loop moves to the next
      // hit.
      if (isNodeTipsEnabled() && hit instanceof app.reflect.Point){
        tip = this.getNodeTip((app.reflect.Point) hit);
      }
      else if (isEdgeTipsEnabled() && hit instanceof Segment){
        tip = this.getEdgeTip((Segment) hit);
      }
      else if (isLabelTipsEnabled() && hit instanceof EdgeSpec){
        tip = this.labelTip((EdgeSpec) hit);
      }
      else if (isDecorationTipsEnabled() && hit instanceof Decoration){
        tip = this.decorationTip((Decoration) hit);
      }
      else if (isElementTipsEnabled() && hit instanceof Element2){
        tip = this.elementTip((Element2) hit);
      }
      // stop at the first hit that provides a tip
      if(tip != null){
        break;
      }
    }

    // Null is set when no hit gives text, so a stale tooltip is replaced.
    view.setToolTipText(tip);
  }

  /**
   * Computes the tooltip for the given Node.
   * The default implementation returns the tooltip of the top-most node in the specified hit list.
   */
  protected String getNodeTip(app.reflect.Point hit)
  {
  	// Only the first element of the node's page is asked; an empty page gives null.
  	Page nodePage = getGraph().getNodePage(hit);
  	if(nodePage.size() > 0)
  	{
  		return nonEmpty(nodePage.getElement(0).getTooltip());
  	}
  	else
  	{
  		return null;
  	}
  }
  
  /**
   * Computes the tooltip for the given Edge.
   * The default implementation returns the tooltip of the first label of the specified Edge.
   */
  protected String getEdgeTip(Segment hit)
  {
  	// Only the first label of the edge is asked; an edge without labels gives null.
  	LabelInfo edgeLabels = getGraph().getEdgeLabels(hit);
  	if(edgeLabels.size() > 0)
  	{
  		return nonEmpty(edgeLabels.getLabel(0).getTooltip());
  	}
  	else
  	{
  		return null;
  	}
  }
  
  /**
   * Computes the tooltip for the given EdgeLabel (i.e. argument is a label
   * located at an Edge or Node).
   * The default implementation returns the tooltip of this Label.
   */
  protected String labelTip(EdgeSpec hit)
  {
  	return nonEmpty(hit.getTooltip());
  }
  
  /**
   * Computes the tooltip for the given Decoration.
   * The default implementation returns the tooltip of this decoration.
   */
  protected String decorationTip(Decoration hit)
  {
  	return nonEmpty(hit.getTooltip());
  }

  /**
   * Computes the tooltip for the given Element.
   * The default implementation returns the tooltip of the first of the ElementLabels for this element.
   */
  protected String elementTip(Element2 hit)
  {
    // Takes the first label in the collection's iteration order and casts it to EdgeSpec; a null
    // first label gives null.
    Collection labels = ElementLabels.getLabels(hit);
    if(labels.size() > 0)
    {
      EdgeSpec label = (EdgeSpec)labels.iterator().next();
      return label != null ? nonEmpty(label.getTooltip()) : null;
    }
    return null;
  }

  /**
   * Filters empty Strings and converts them to null.
   */
  private static String nonEmpty(String s)
  {
    // Null stays null, "" becomes null, and any other string is returned unchanged.
    return s != null && s.length() < 1 ? null : s;
  }
  
  /**
   * Specifies whether or not tooltips for decorations are shown.
   * @see #setEdgeTipsEnabled
   * @see #setNodeTipsEnabled
   */
  public boolean isDecorationTipsEnabled()
  {
    return decorationTipsEnabled;
  }
  
  /**
   * Enables or disables tooltips for decorations.
   * @see #setEdgeTipsEnabled
   * @see #setNodeTipsEnabled
   */
  public void setDecorationTipsEnabled(boolean decorationTipsEnabled)
  {
    this.decorationTipsEnabled = decorationTipsEnabled;
  }
  
  /**
   * Specifies whether or not tooltips for edges are shown.
   * @see #setEdgeTipsEnabled
   * @see #setNodeTipsEnabled
   */
  public boolean isEdgeTipsEnabled()
  {
    return edgeTipsEnabled;
  }
  
  /**
   * Enables or disables tooltips for edges.
   * @see #setEdgeTipsEnabled
   * @see #setNodeTipsEnabled
   */
  public void setEdgeTipsEnabled(boolean edgeTipsEnabled)
  {
    this.edgeTipsEnabled = edgeTipsEnabled;
  }
  
  /**
   * Specifies whether or not tooltips for labels are shown.
   * @see #setEdgeTipsEnabled
   * @see #setNodeTipsEnabled
   */
  public boolean isLabelTipsEnabled()
  {
    return labelTipsEnabled;
  }
  
  /**
   * Enables or disables tooltips for labels.
   * @see #setEdgeTipsEnabled
   * @see #setNodeTipsEnabled
   */
  public void setLabelTipsEnabled(boolean labelTipsEnabled)
  {
    this.labelTipsEnabled = labelTipsEnabled;
  }
  
  /**
   * Specifies whether or not tooltips for nodes are shown.
   * @see #setEdgeTipsEnabled
   * @see #setNodeTipsEnabled
   */
  public boolean isNodeTipsEnabled()
  {
    return nodeTipsEnabled;
  }
  
  /**
   * Enables or disables tooltips for nodes.
   * @see #setEdgeTipsEnabled
   * @see #setNodeTipsEnabled
   */
  public void setNodeTipsEnabled(boolean nodeTipsEnabled)
  {
    this.nodeTipsEnabled = nodeTipsEnabled;
  }
  
  /**
   * Specifies whether or not tooltips for elements are shown.
   * @see #setEdgeTipsEnabled
   * @see #setNodeTipsEnabled
   */
  public boolean isElementTipsEnabled()
  {
    return elementTipsEnabled;
  }
  
  /**
   * Enables or disables tooltips for elements.
   * @see #setEdgeTipsEnabled
   * @see #setNodeTipsEnabled
   * @see #setLabelTipsEnabled
   * @see #setDecorationTipsEnabled
   */
  public void setElementTipsEnabled(boolean elementTipsEnabled)
  {
    this.elementTipsEnabled = elementTipsEnabled;
  }
  
  /**
   * Returns an int flag that describes the items
   * currently configured to show tooltips. 
   * @see #processHits(double,double)
   */
  private int tipFlags()
  {
  	// Bits: node 1, edge 2, label 0x10, decoration 0x20, element 0x40; the defaults give 1|2 = 3,
  	// and enabling labels too gives 0x13.
  	int mask = 0;
  	if(this.isNodeTipsEnabled())
  	{
  		mask |= 1;
  	}
  	if(this.isLabelTipsEnabled())
  	{
  		mask |= 0x10;
  	}
  	if(this.isEdgeTipsEnabled())
  	{
  		mask |= 2;
  	}
  	if(this.isDecorationTipsEnabled())
  	{
  		mask |= 0x20;
  	}
    if(this.isElementTipsEnabled())
    {
      mask |= 0x40;
    }
    return mask;
  }
}
