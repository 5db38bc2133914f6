package app.graph.view;

/**
 * The base a ConnectorFactory lays ports out for.
 */
public interface PortBase {
}
