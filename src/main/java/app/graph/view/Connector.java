package app.graph.view;

import java.awt.geom.Point2D;
import app.geom.PathSegment;
import app.util.Doubles;

public abstract class Connector
  implements Comparable {

  /** Location flag - the x coordinate was determined */
  public static final byte HORIZONTAL = 1;

  /** Location flag - the y coordinate was determined */
  public static final byte VERTICAL = 2;

  /** Location flag - both coordinates were determined */
  public static final byte BOTH = (byte) (HORIZONTAL | VERTICAL);

  /** Location flag - no coordinate was determined */
  public static final byte NONE = 0;

  /**
   * The constructor falls back to NULL_CONNECTOR's route, which is still null while this field
   * initializes, so the painter passed here must be non-null.
   */
  public static final Connector NULL_CONNECTOR = new NullPort(0, new DefaultGraphPainter());

  private double offset;
  private Object userData;
  private GraphPainter route;

  protected Connector(double offset) {
    this(offset,null);
  }

  protected Connector(double offset,GraphPainter route) {
    this(offset,route,null);
  }

  protected Connector(double offset,GraphPainter route,Object userData) {
    this.offset = offset;
    // A null route is replaced by the shared NULL_CONNECTOR's painter, so route is not null once
    // the class is initialized.
    this.route = route != null ? route : NULL_CONNECTOR.getRouteFor(null,null);
    this.userData = userData;
  }

  public Object getUserData() {
    return userData;
  }

  protected void setUserData(Object value) {
    userData = value;
  }

  public double getOffset() {
    return offset;
  }

  /**
   * Writes the determined coordinates into edgeEnd and returns the location flags for what was
   * set.
   */
  public abstract byte computeLocation(PathSegment edgeStart,Point2D.Double edgeEnd,byte lastDirection);

  public abstract boolean isAt(PathSegment edgeStart,PathSegment edgeEnd,byte lastDirection);

  /**
   *  Compares two {@link Connector}s by their offsets.<p>
   *
   *
   *  @param o A Connector
   *  @return the value <code>0</code> if this <code>Connector</code> is
   *  	      equal to the specified <code>Connector</code>;
   *        <code>a value less than 0</code> if this <code>Connector</code>
   *            is less than the specified <code>Connector</code>; and
   *        <code>a value greater than 0</code> if this <code>Connector</code>
   *            is greater than the specified <code>Connector</code>.
   */
  public int compareTo(Object o) {
    // Throws ClassCastException for a non-Connector argument; ordering uses the offset only, not
    // the route or user data.
    Connector other = (Connector)o;
    return Doubles.compare(getOffset(),other.getOffset());
  }

  /**
   *  Retrieves the {@link GraphPainter} of this {@link Connector}.
   *  The arguments are not used by this implementation.
   *
   *  @param context The route context
   *  @param segment A PathSegment
   *  @return The GraphPainter of this connector
   */
  public GraphPainter getRouteFor(RouteContext context,PathSegment segment) {
    return route;
  }

  /**
   * Creates a port that fixes x when horiz is true, otherwise y, at the value fixed.
   */
  public static Connector create(double offset,GraphPainter route,boolean horiz,double fixed) {
    return new DirectionalPort(offset,route,horiz,fixed,null);
  }

  public static Connector create(double offset,GraphPainter route,boolean horiz,double fixed,Object userData) {
    return new DirectionalPort(offset,route,horiz,fixed,userData);
  }

}
