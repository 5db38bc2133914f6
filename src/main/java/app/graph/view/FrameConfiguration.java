package app.graph.view;

/**
 * The frame part of a realizer configuration.
 */
public interface FrameConfiguration {
}
