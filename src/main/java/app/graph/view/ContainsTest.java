/*
 * A pluggable point-on-node test, called with the node's style and a point.
 */
package app.graph.view;

/**
 * The contains test part of a realizer configuration: whether a point lies on the node realizer.
 */
public interface ContainsTest {
  boolean contains(MutablePortStyle style, double x, double y);
}
