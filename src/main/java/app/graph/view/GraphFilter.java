/*
 * Predicate that negates FilterHost.accepts for the stored host and graph, so it is true for
 * candidates the host rejects.
 */
package app.graph.view;

import o.util.Predicate;

class GraphFilter implements Predicate {
   private final Graph graph;
   private final FilterHost host;

   GraphFilter(FilterHost host, Graph graph) {
      this.host = host;
      this.graph = graph;
   }

   public boolean test(Object candidate) {
      return !FilterHost.accepts(this.host, candidate, this.graph);
   }
}
