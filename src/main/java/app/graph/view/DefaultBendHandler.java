package app.graph.view;

/**
 * The bend handler that default contexts and defaultComponents supply.
 */
public class DefaultBendHandler implements ShadowStyle {
}
