/*
 * Extends Node with view-side state kept in maps keyed by point or segment. Pages and label infos
 * are made lazily on first ask. Views join through addView, which subscribes their dispatchers to
 * this graph's events. Edits go straight to the undo manager unless a beginUpdate/endUpdate group
 * is open, in which case they collect into one compound edit.
 */
package app.graph.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

import app.reflect.Node;
import app.reflect.Point;
import app.reflect.Segment;
import app.util.EdgeFlagAccessor;
import app.util.NodeFlagAccessor;

/**
 * The graph a view shows: points and segments with their pages, labels and decorations, the
 * selection, the views joined to it, and undoable edits grouped by updates.
 */
public class Graph extends Node {
  /**
   * Points and segments share one set, matched by their own equals.
   */
  private final Set selected = new HashSet();
  private final List views = new ArrayList();
  private final Map pages = new HashMap();
  private final Map labels = new HashMap();
  private final List decorations = new ArrayList();
  private final UndoManager undoManager = new UndoManager();
  private CompoundEdit update;
  private int updateDepth;

  public void setSelected(Point p, boolean select) {
    // The cast picks the private select(Object, boolean) rather than this overload.
    select((Object) p, select);
  }

  public boolean isSelected(Point p) {
    return selected.contains(p);
  }

  public void setSelected(Segment s, boolean select) {
    select((Object) s, select);
  }

  public boolean isSelected(Segment s) {
    return selected.contains(s);
  }

  private void select(Object item, boolean select) {
    if (select) {
      selected.add(item);
    } else {
      selected.remove(item);
    }
  }

  public NodeFlagAccessor getNodeSelection() {
    return new NodeSelectionAccessor(this);
  }

  public EdgeFlagAccessor getEdgeSelection() {
    return new SelectionAccessor(this);
  }

  /** Joins the view: its dispatcher hears this graph's events from now on. */
  void addView(GraphView view) {
    // A second join is ignored, so a dispatcher is never subscribed twice.
    if (!views.contains(view)) {
      views.add(view);
      addGraphListener(view.dispatcher);
    }
  }

  public void removeView(GraphView view) {
    // The listener is removed only when the view had joined.
    if (views.remove(view)) {
      removeGraphListener(view.dispatcher);
    }
  }

  /** Starts a group: edits added until the matching endUpdate become one edit. */
  public void beginUpdate() {
    // Only the outermost begin makes the compound edit; begin, begin, add, end, end yields one
    // undo step, added at the second end.
    if (updateDepth++ == 0) {
      update = new CompoundEdit();
    }
  }

  public void addEdit(UndoableEdit edit) {
    if (update != null) {
      update.addEdit(edit);
    } else {
      // Outside a group, each edit is its own undo step.
      undoManager.addEdit(edit);
    }
  }

  public void endUpdate() {
    // Each call must match an earlier beginUpdate; the group closes and goes to the undo manager
    // when the depth returns to 0.
    if (--updateDepth == 0) {
      update.end();
      undoManager.addEdit(update);
      update = null;
    }
  }

  public UndoManager getUndoManager() {
    return undoManager;
  }

  /** The page of the point; a new point gets a plain page at the origin. */
  public Page getNodePage(Point p) {
    Page page = (Page) pages.get(p);
    if (page == null) {
      page = new Page();
      // A new page gets the point's index.
      page.setIndex(p.getIndex());
      pages.put(p, page);
    }
    return page;
  }

  public void setNodePage(Point p, Page page) {
    // The page is stored as given; its index is not set here, unlike a page made by getNodePage.
    pages.put(p, page);
  }

  public LabelInfo getEdgeLabels(Segment s) {
    // Made empty and stored on first ask, so the same info comes back afterwards.
    LabelInfo info = (LabelInfo) labels.get(s);
    if (info == null) {
      info = new LabelInfo();
      labels.put(s, info);
    }
    return info;
  }

  public void addDecoration(Decoration decoration) {
    decorations.add(decoration);
  }

  public List decorations() {
    // A copy, so callers changing it do not touch the graph's list.
    return new ArrayList(decorations);
  }
}
