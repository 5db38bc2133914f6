package app.graph.view;

/**
 * Applies a configuration to an Element2 instance.
 */
public interface ConfigApplier {
  /**
   * Applies this configuration's settings to the given element.
   */
  public void apply( Element2 element );
}
