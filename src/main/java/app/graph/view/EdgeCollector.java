/*
 * Graph visitor that gathers the nodes and edges reached by a traversal into two caller-owned
 * collections, with a level limit. Nodes are added as they are reached. An edge at the limit is
 * kept only when its target was already collected, so edges at the last level that lead back into
 * the gathered set are included.
 */
package app.graph.view;

import java.util.Collection;
import app.reflect.Point;
import app.reflect.Segment;

class EdgeCollector implements GraphVisitor {
   private final Collection visitedNodes;
   private final Collection edges;
   private final int maxLevel;

   EdgeCollector(Collection visitedNodes, Collection edges, int maxLevel) {
      this.visitedNodes = visitedNodes;
      this.edges = edges;
      this.maxLevel = maxLevel;
   }

   public void onLevel(int level) {
   }

   public boolean isLevelEnabled(int level) {
      return true;
   }

   // Keeps the edge when levels are unlimited, below the limit, or leading to a visited node.
   public void onEdgeFinished(Point source, Segment edge, Point target, int level) {
      // Example with maxLevel 2: an edge at level 1 is kept, and an edge at level 2 is kept only
      // if its target is already in visitedNodes. A maxLevel of 0 or below keeps every edge.
      if (this.maxLevel < 1 || level < this.maxLevel || this.visitedNodes.contains(target)) {
         this.edges.add(edge);
      }
   }

   public boolean onEdgeTraversed(Point source, Segment edge, Point target, int level) {
      // Targets reached at or past the limit are not added here; the method returns true for every
      // edge.
      if (this.maxLevel < 1 || level < this.maxLevel) {
         this.visitedNodes.add(target);
      }

      return true;
   }

   public void onNodeVisited(Point node) {
      this.visitedNodes.add(node);
   }
}
