/*
 * The callback that GraphView's dispatcher posts each graph change to.
 */
package app.graph.view;

/**
 * Receives the changes a view's graph went through.
 */
public interface ChangeSink {
  void post(ViewChange change);
}
