/*
 * A directed edge between two points; source and target are package fields so Node can rewire
 * them, and hidden only changes through its setter.
 */
package app.reflect;

/**
 * A directed edge of a graph.
 */
public class Segment {
  Point source;
  Point target;
  private boolean hidden;

  Segment(Point source, Point target) {
    this.source = source;
    this.target = target;
  }

  public Point getSource() {
    return source;
  }

  public Point getTarget() {
    return target;
  }

  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }
}
