package app.graph.view;

/**
 *  Stores force and weight settings.
 */
final class ForceSettings
  implements app.util.Scalable {

  private final Weight xWeight;
  private final Weight yWeight;
  private final app.util.Force xForce;
  private final app.util.Force yForce;

  /**
   * Only the x force is built here; the y force and both weights are the shared defaults, so
   * scale() is also called on those shared objects.
   */
  public ForceSettings( boolean autoFix ) {
    this( new FixableForce( autoFix ), ForceDefaults.Y_FORCE, WeightDefaults.X_WEIGHT, WeightDefaults.Y_WEIGHT );
  }

  /**
   * Creates a new instance with the given forces and weights.
   */
  public ForceSettings( app.util.Force xForce, app.util.Force yForce, Weight xWeight, Weight yWeight ) {
    this.xForce = xForce;
    this.yForce = yForce;
    this.xWeight = xWeight;
    this.yWeight = yWeight;
  }

  /**
   * Linearly scales all force and weight fields stored by this instance.
   * @param factor the scaling factor.
   */
  public void scale( double factor ) {
    xForce.scale( factor );
    yForce.scale( factor );
    xWeight.scale( factor );
    yWeight.scale( factor );
  }

  static app.util.Force getXForce( ForceSettings f ) {
    return f.xForce;
  }

  static app.util.Force getYForce( ForceSettings f ) {
    return f.yForce;
  }

  static Weight getXWeight( ForceSettings f ) {
    return f.xWeight;
  }

  static Weight getYWeight( ForceSettings f ) {
    return f.yWeight;
  }
}
