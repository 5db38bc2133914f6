/*
 * A pluggable point-on-port test, called with the port and a point.
 */
package app.graph.view;

/**
 * Tells whether a point lies on a port element.
 */
public interface Containment {
  boolean contains(Element2 port, double x, double y);
}
