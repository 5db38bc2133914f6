package app.graph.view;

/**
 * The path calculator that default contexts and defaultComponents supply.
 */
public class DefaultPathCalculator implements HintModel {
}
