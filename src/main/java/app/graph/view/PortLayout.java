package app.graph.view;

/**
 * The layout of ports that a ConnectorFactory creates.
 */
public interface PortLayout {
}
