package app.graph.view;

import app.reflect.GraphEvent;
import app.reflect.GraphListener;
import app.reflect.Node;
import app.reflect.Point;
import app.reflect.Segment;
import app.reflect.Subgraph;

/**
 *  Listens for graph events and posts a change describing each
 *  event to a {@link ChangeSink}.
 */
final class GraphEventDispatcher implements GraphListener {
  /** The owning view */
  private final GraphView owner;

  /** The sink that receives the created changes */
  private final ChangeSink sink;

  /** A flag determining whether or not the dispatcher is enabled */
  private boolean enabled;

  /**
   *  Constructs a new GraphEventDispatcher with the given
   *  {@link GraphView} parameter.
   *
   *  @param owner The owning view
   *  @param sink The sink that receives the created changes
   */
  GraphEventDispatcher(GraphView owner, ChangeSink sink) {
    this.owner = owner;
    this.sink = sink;
    // Dispatch starts enabled; setEnabled(false) suppresses all events until it is enabled again.
    enabled = true;
  }

  /**
   *  Creates a change in response to the graph event, provided the
   *  dispatcher is enabled and the event's node is targeted.
   *  Events of other types are ignored.
   *
   *  @param event The graph event object
   */
  public void onGraphEvent( GraphEvent event ) {
    // Events are dropped while disabled and for nodes that are neither the view's root nor mapped
    // in it; types 2, 4 and 8 have no case and are ignored.
    if (enabled && matchesTarget(event.getNode())) {
      switch(event.getType()) {
      // Event data is cast according to the type, so a data object of the wrong class throws
      // ClassCastException here.
      case 0:
        sink.post(
          new PointAddedChange(
            owner, event.getNode(), (Point)event.getData()));
        break;

      case 1:
        sink.post(
          new SegmentAddedChange(
            owner, event.getNode(), (Segment)event.getData()));
        break;

      // Types 3 and 11 both post a RemovedChange, once with a Point and once with a Subgraph as
      // data.
      case 3:
        sink.post(
          new RemovedChange(
            owner, event.getNode(), (Point)event.getData()));
        break;

      case 5:
        sink.post(
          new SegmentRemovedChange(
            owner, event.getNode(), (Segment)event.getData()));
        break;

      case 6:
        sink.post(
          new PointRestoredChange(
            owner, event.getNode(), (Point)event.getData()));
        break;

      case 7:
        sink.post(
          new SegmentRestoredChange(
            owner, event.getNode(), (Segment)event.getData()));
        break;

      case 9:
        sink.post(
          new SegmentUpdatedChange(
            owner, event.getNode(), (Segment)event.getData()));
        break;

      case 10:
        sink.post(
          new SubgraphAddedChange(
            owner, event.getNode(), (Subgraph)event.getData()));
        break;

      case 11:
        sink.post(
          new RemovedChange(
            owner, event.getNode(), (Subgraph)event.getData()));
        break;
      }
    }
  }

  /**
   *  Queries the enabled flag of this dispatcher
   *  @return true if enabled (events will be dispatched)
   */
  boolean isEnabled() {
    return enabled;
  }

  /**
   *  Enables or disables this dispatcher. Events
   *  will be dispatched if this method is called
   *  with an <code>enabled</code> parameter of <code>true</code>
   *
   *  @param enabled Enables or disables event dispatch
   */
  void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   *  Performs target matching on the given node to determine
   *  whether or not this <code>GraphEventDispatcher</code> is mapped to it
   *  in the owning view.
   *
   *  @param node The Node to verify
   *
   *  @return <code>true</code> if the node is targeted
   */
  private boolean matchesTarget(Node node) {
    // The root node always matches, even when it is absent from the mapped-node table.
    return node == GraphView.getRootNode(owner)
      || GraphView.getMappedNodes(owner).containsKey(node);
  }
}
