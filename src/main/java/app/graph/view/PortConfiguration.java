package app.graph.view;

/**
 * The port part of a realizer configuration; a PortConfigurationAdapter adds a default one when its map has none.
 */
public interface PortConfiguration {
}
