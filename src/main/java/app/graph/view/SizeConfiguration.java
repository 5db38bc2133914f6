package app.graph.view;

/**
 * The size part of a realizer configuration.
 */
public interface SizeConfiguration {
}
