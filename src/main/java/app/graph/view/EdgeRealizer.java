/*
 * Shows label candidates as edges. Each candidate path becomes an Edge owned by this realizer in a
 * PathSet, and one EdgeHighlightPainter and one RegionFinder are built around the realizer. The
 * target is an EdgeSpec or a Decoration, and callers pick the typed accessor that matches.
 */
package app.graph.view;

import java.awt.Color;

import o.geom.EdgePath;
import o.graph.Edge;

/**
 * Shows the label candidates of its target, an EdgeSpec or a Decoration: boxes, each an edge of
 * this realizer, that its EdgeHighlightPainter draws.
 */
public class EdgeRealizer {
  Object target;
  private final PathSet paths = new PathSet();
  private final RegionFinder finder = new RegionFinder(this);
  final EdgeHighlightPainter painter;

  EdgeRealizer(Object target, EdgePath... candidates) {
    this.target = target;
    for (EdgePath candidate : candidates) {
      // Edges keep the order of the candidates given.
      paths.append(new Edge(this, candidate));
    }
    // Created after all candidates have been added to the set.
    painter = new EdgeHighlightPainter(this);
  }

  static PathSet pathSetOf(EdgeRealizer realizer) {
    return realizer.paths;
  }

  static Color highlightColor() {
    return Color.RED;
  }

  static EdgeSpec edgeSpecOf(EdgeRealizer realizer) {
    // Casts without checking, so calling it when the target is a Decoration throws
    // ClassCastException.
    return (EdgeSpec) realizer.target;
  }

  static Decoration nodeDecorationOf(EdgeRealizer realizer) {
    return (Decoration) realizer.target;
  }

  static RegionFinder nodeRegionFinder(EdgeRealizer realizer) {
    return realizer.finder;
  }

  static RegionFinder edgeRegionFinder(EdgeRealizer realizer) {
    // Returns the same finder as nodeRegionFinder; there is only one per realizer.
    return realizer.finder;
  }
}
