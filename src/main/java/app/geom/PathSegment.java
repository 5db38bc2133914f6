/*
 * An x, y pair with value equality. Because its fields are public and mutable, it must not be
 * changed while it sits in a hash-based collection.
 */
package app.geom;

/**
 * A point of a path, equal to another by its coordinates.
 */
public class PathSegment {
  /** The origin. */
  public static final PathSegment DEFAULT = new PathSegment(0, 0);

  public double x;
  public double y;

  public PathSegment(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public boolean equals(Object o) {
    return o instanceof PathSegment && ((PathSegment) o).x == x && ((PathSegment) o).y == y;
  }

  public int hashCode() {
    // Mixes both coordinates, so points that differ only in x or only in y usually hash apart.
    return Double.hashCode(x) * 31 + Double.hashCode(y);
  }
}
