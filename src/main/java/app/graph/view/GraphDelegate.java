/*
 * Holds a graph, two flags fixed at construction, and a current segment that is reassigned to move
 * along the graph's segments.
 */
package app.graph.view;

import app.reflect.Segment;

/**
 * Stands for one segment of a graph at a time, with the label placement and editing settings.
 */
public class GraphDelegate {
  final Graph graph;
  final boolean placeLabels;
  final boolean editable;
  Segment segment;

  GraphDelegate(Graph graph, boolean placeLabels, boolean editable) {
    this.graph = graph;
    this.placeLabels = placeLabels;
    this.editable = editable;
  }
}
