/*
 * Paints a highlight for an edge realizer in one of two modes chosen by the active flag. Inactive,
 * it draws every edge of the realizer's path set thinly in the highlight color, draws the
 * highlight edge thickly on top, and reports bounds cached once in the constructor. Active, it
 * asks a region finder for the target's region (a node decoration's label region or an edge spec's
 * path) and draws that thickly, reporting that region's widened bounds. The oriented and
 * double-sided flags make it draw a bounding box instead of the path, depending on the target's
 * type.
 */
package app.graph.view;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import app.reflect.ObjectIterator;
import o.graph.Edge;
import o.geom.EdgePath;
import app.geom.PathSegment;
import o.geom.RectangleBounds;

class EdgeHighlightPainter implements GraphPainter
{
  /**
   * Width 1 for the ordinary edges; the thick stroke below (width 3) is for the highlight edge and
   * active regions, and also sets how far all bounds are widened.
   */
  private final BasicStroke thinStroke;
  private final BasicStroke thickStroke; 

  private final EdgeRealizer edgeRealizer;
  
  /**
   * Passed unchanged to both region finders; null until setOwner is called.
   */
  private Object owner;
  /**
   * With an EdgeSpec target, true makes both paint paths draw the bounding box rather than the
   * path; doubleSided does the same for a Decoration target.
   */
  private boolean oriented;
  private boolean doubleSided;
  
  /**
   * Selects between the region highlight and the path-set drawing in both paint and getBounds.
   */
  private boolean active; 
  
  private Edge highlightEdge;

  /**
   * Union of the path-set edge bounds, or null when the path set is null or empty; it is not
   * recomputed after construction.
   */
  private Rectangle bounds;
  
  EdgeHighlightPainter(EdgeRealizer edgeRealizer)
  {
    this.edgeRealizer = edgeRealizer;
    
    this.thickStroke = 
      new BasicStroke(3.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER);
    this.thinStroke = 
      new BasicStroke(1.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER);
    
    this.oriented = true;
    this.doubleSided = false;
    
    // bounds berechnen
    computeBounds();
  }
  
  void setOwner(Object owner)
  { 
    this.owner = owner;
  }

  void setHighlightEdge(Edge highlightEdge)
  {
    this.highlightEdge = highlightEdge;
  }
  
  /**
   * Bounds aller Kanten, um die Strichstärke erweitert.
   */
  private void computeBounds()
  {
    // The path set is fetched afresh on each use, so a null check comes before isEmpty.
    if (EdgeRealizer.pathSetOf(edgeRealizer) == null || EdgeRealizer.pathSetOf(edgeRealizer).isEmpty())
    { 
      this.bounds = null;
    }
    else
    { 
      // Starting at the extreme values lets the first edge set all four limits.
      double minX = Double.MAX_VALUE;
      double minY = Double.MAX_VALUE;
      double maxX = -Double.MAX_VALUE;
      double maxY = -Double.MAX_VALUE;

      for (ObjectIterator it = EdgeRealizer.pathSetOf(edgeRealizer).iterator(); it.hasNext(); it.next())
      {    
        Edge edge = (Edge) it.current();
        
        RectangleBounds edgeBounds = edge.getBounds();
        minX = Math.min(minX, edgeBounds.getX());
        minY = Math.min(minY, edgeBounds.getY());
        maxX = Math.max(maxX, edgeBounds.getX() + edgeBounds.getWidth());
        maxY = Math.max(maxY, edgeBounds.getY() + edgeBounds.getHeight());
      }

      // die strichstärke einrechnen
      double lineWidth = this.thickStroke.getLineWidth();
          
      // Widened by the line width on every side. Example: one edge with bounds x 10, y 20, width
      // 40, height 20 gives minX 10, maxX 50, minY 20, maxY 40, so the rectangle is (7, 17, 46,
      // 26).
      this.bounds = 
        new Rectangle(
          (int)Math.floor(minX - lineWidth), 
          (int)Math.floor(minY - lineWidth), 
          (int)Math.ceil(maxX - minX + 2*lineWidth),
          (int)Math.ceil(maxY - minY + 2*lineWidth));
    }
  }

  public Rectangle getBounds()
  {
    if (getActive())
    {
      // A target of neither type yields an empty rectangle, since negative width and height mean
      // empty to java.awt.Rectangle.
      if (this.edgeRealizer.target instanceof EdgeSpec)
        return toRectangle(getEdgeRegion(EdgeRealizer.edgeSpecOf(edgeRealizer)));
      else if (this.edgeRealizer.target instanceof Decoration)
        return toRectangle(getNodeRegion(EdgeRealizer.nodeDecorationOf(edgeRealizer)));
      return new Rectangle(0, 0, -1, -1);
    }
    else
    {
      // May be null when the path set was empty at construction.
      return this.bounds;
    }
  }
  
  private Rectangle toRectangle(EdgePath path)
  {
    RectangleBounds pathBounds = path.getBounds();
    // Widened by the thick stroke width, as the inactive bounds are, so the outline lies inside.
    double lineWidth = this.thickStroke.getLineWidth();
    return new Rectangle((int)Math.floor(pathBounds.getX() - lineWidth),
                         (int)Math.floor(pathBounds.getY() - lineWidth),
                         (int)Math.ceil(pathBounds.getWidth() + 2*lineWidth),
                         (int)Math.ceil(pathBounds.getHeight() + 2*lineWidth));
  }

  public void paint(Graphics2D g)
  {
    if (getActive())
    {
      paintHighlight(g); 
      return;
    }
    
    paintEdges(g);
  }
  
  private void paintEdges(Graphics2D g)
  {
    Stroke oldStroke = g.getStroke();
    Color oldColor = g.getColor();
  
    g.setColor(EdgeRealizer.highlightColor());
    Object edge = null;
    if (EdgeRealizer.pathSetOf(edgeRealizer) != null)
    {
      for (ObjectIterator it = EdgeRealizer.pathSetOf(edgeRealizer).iterator();
           it.hasNext(); it.next())
      {
        edge = it.current();
        // The highlight edge is skipped here and drawn last with the thick stroke, so it lies over
        // the thin lines.
        if (!edge.equals(this.highlightEdge))
        { 
          paintEdge(g, (Edge) edge, thinStroke);
        }
      }
    }
    if (highlightEdge != null)
      paintEdge(g, highlightEdge, thickStroke);

    // kontext wiederherstellen
    g.setStroke(oldStroke);
    g.setColor(oldColor);
  }
  
  private void paintEdge(Graphics2D g, Edge edge, Stroke stroke)
  {
    if (edge == null)
      return;
    
    g.setStroke(stroke);
    
    Line2D.Double lineInstance = GraphicsCache.instance().line;
    PathSegment[] segments;
    // && binds tighter than ||, so this reads (EdgeSpec and oriented) or (Decoration and
    // double-sided).
    if (this.edgeRealizer.target instanceof EdgeSpec && 
          getOriented() ||
        this.edgeRealizer.target instanceof Decoration && 
          getDoubleSided())
    {
      // Wrapping the edge's bounds in a path turns it into its bounding box outline.
      segments = EdgePath.segments(new EdgePath(edge.getBounds()));
    }
    else
      segments = EdgePath.segments(edge.getPathCopy());
  
    // Each point is joined to the one before it, and the first to the last, so the outline is
    // closed: with four points the lines are 0-3, 1-0, 2-1, 3-2.
    for (int i = 0; i < segments.length; i++)
    {
      int previous = i == 0 ? segments.length - 1 : i - 1;
      lineInstance.setLine(segments[i].getX(), segments[i].getY(),
                           segments[previous].getX(), segments[previous].getY());
      g.draw(lineInstance);
    }
  }
  
  /**
   * A target of neither type paints nothing.
   */
  private void paintHighlight(Graphics2D g)
  {
    // mittels hilfsmethode den path holen
    if (this.edgeRealizer.target instanceof Decoration)
      paintPath(g, getNodeRegion(EdgeRealizer.nodeDecorationOf(edgeRealizer)));
    else if (this.edgeRealizer.target instanceof EdgeSpec)
      paintPath(g, getEdgeRegion(EdgeRealizer.edgeSpecOf(edgeRealizer)));
  }
  
  private EdgePath getNodeRegion(Decoration target)
  {
    LabelInfo li = target.getLabelInfo();

    // Uses the label's stored position as the anchor for the region on the decorated node's
    // realizer.
    return EdgeRealizer.nodeRegionFinder(edgeRealizer).getRegion(
                    target.getNode().getRealizer(),
                    li, li.getX(), li.getY(), this.owner);
  }
  
  private EdgePath getEdgeRegion(EdgeSpec target)
  {
    return EdgeRealizer.edgeRegionFinder(edgeRealizer).getRegion(
                    target.getEdge().getRealizer(),  target.getPath(), this.owner);
  }  
  
  private void paintPath(Graphics2D g, EdgePath path)
  {
    Color oldColor = g.getColor();
    Stroke oldStroke = g.getStroke();
    
    g.setColor(EdgeRealizer.highlightColor());
    g.setStroke(thickStroke);

    Line2D.Double lineInstance = GraphicsCache.instance().line;
    PathSegment[] segments;
    // Same choice as in paintEdge: the bounding box replaces the region path for an oriented
    // EdgeSpec or a double-sided Decoration.
    if (this.edgeRealizer.target instanceof EdgeSpec && 
          this.getOriented() ||
        this.edgeRealizer.target instanceof Decoration && 
          this.getDoubleSided())
    segments = EdgePath.segments(new EdgePath(path.getBounds()));
    else
      segments = EdgePath.segments(path);
    
    // Closed outline, joined exactly as in paintEdge.
    for (int i = 0; i < segments.length; i++)
    {
      int previous = i == 0 ? segments.length - 1 : i - 1;
      lineInstance.setLine(segments[i].getX(), segments[i].getY(), 
                           segments[previous].getX(), segments[previous].getY());
      g.draw(lineInstance);
    }

    g.setColor(oldColor);
    g.setStroke(oldStroke);
  }

  public boolean getActive()
  {
    return this.active;
  }
  
  public void setActive(boolean active)
  {
    this.active = active;
  }
  
  public boolean getOriented()
  {
    return this.oriented;
  }
  
  public void setOriented(boolean oriented)
  {
    this.oriented = oriented;
  }
  
  public boolean getDoubleSided()
  {
    return this.doubleSided;
  }
  
  public void setDoubleSided(boolean doubleSided)
  {
    this.doubleSided = doubleSided;
  }
}
