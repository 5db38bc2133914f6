package app.graph.view;

/**
 * The port configuration that a PortConfigurationAdapter adds when its map holds none.
 */
public class DefaultPortConfiguration implements PortConfiguration {
}
