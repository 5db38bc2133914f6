/*
 * Keeps a graph's points, segments and nested graphs and fires a typed GraphEvent for each change
 * to this graph's listeners, then its parents'. Creating and restoring share restore, which adds
 * the item, links a segment into its points' lists and fires; removals fire a before and an after
 * event around the change.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * A graph of points and segments, which may hold nested graphs. Its listeners, and those of the
 * graphs it is nested in, are told of every change (see GraphEvent for the types).
 */
public class Node {
  private final List points = new ArrayList();
  private final List segments = new ArrayList();
  private final List subgraphs = new ArrayList();
  private final List listeners = new ArrayList();
  private Node parent;

  public List points() {
    return new ArrayList(points);
  }

  public List segments() {
    return new ArrayList(segments);
  }

  public List subgraphs() {
    return new ArrayList(subgraphs);
  }

  public Point createPoint() {
    Point p = new Point(this);
    // Creation reuses restore with type 0, so a new point is added, indexed and announced exactly
    // as a restored one is.
    restore(p, 0);
    return p;
  }

  public Segment createSegment(Point source, Point target) {
    Segment s = new Segment(source, target);
    restore(s, 1);
    return s;
  }

  /** Removes the point together with its segments. */
  public void removePoint(Point p) {
    fire(2, p);
    // The copy is needed because removeSegment edits p.out and p.in while this loop runs.
    List attached = new ArrayList(p.out);
    attached.addAll(p.in);
    for (Object s : attached) {
      // A self-loop sits in both out and in; the contains check skips its second entry once the
      // first has removed it.
      if (segments.contains(s)) {
        removeSegment((Segment) s);
      }
    }
    points.remove(p);
    // Renumbering closes the gap: removing the point at index 1 of three moves the last one from 2
    // to 1.
    reindex();
    fire(3, p);
  }

  public void removeSegment(Segment s) {
    fire(4, s);
    segments.remove(s);
    s.source.out.remove(s);
    s.target.in.remove(s);
    fire(5, s);
  }

  /** Puts a removed point back, without its segments. */
  public void restorePoint(Point p) {
    restore(p, 6);
  }

  /** Puts a removed segment back; both its points must be in the graph. */
  public void restoreSegment(Segment s) {
    restore(s, 7);
  }

  /** Gives the segment new ends. */
  public void changeSegment(Segment s, Point source, Point target) {
    fire(8, s);
    s.source.out.remove(s);
    s.target.in.remove(s);
    s.source = source;
    s.target = target;
    source.out.add(s);
    target.in.add(s);
    fire(9, s);
  }

  public Subgraph addSubgraph(Node child) {
    Subgraph sub = new Subgraph(this, child);
    child.parent = this;
    subgraphs.add(sub);
    fire(10, sub);
    return sub;
  }

  public void removeSubgraph(Subgraph sub) {
    subgraphs.remove(sub);
    sub.getNode().parent = null;
    fire(11, sub);
  }

  public void addGraphListener(GraphListener listener) {
    listeners.add(listener);
  }

  public void removeGraphListener(GraphListener listener) {
    listeners.remove(listener);
  }

  private void restore(Object item, int type) {
    if (item instanceof Point) {
      points.add(item);
      reindex();
    } else {
      Segment s = (Segment) item;
      segments.add(s);
      s.source.out.add(s);
      s.target.in.add(s);
    }
    fire(type, item);
  }

  private void reindex() {
    for (int i = 0; i < points.size(); i++) {
      ((Point) points.get(i)).index = i;
    }
  }

  private void fire(int type, Object data) {
    GraphEvent event = new GraphEvent(this, type, data);
    for (Node n = this; n != null; n = n.parent) {
      // Listeners are copied so that one may add or remove listeners while being told.
      for (Object l : new ArrayList(n.listeners)) {
        ((GraphListener) l).onGraphEvent(event);
      }
    }
  }
}
