/*
 * Receives each GraphEvent fired by a node or by a graph nested in it.
 */
package app.reflect;

public interface GraphListener {
  void onGraphEvent(GraphEvent event);
}
