/*
 * Keeps a clone of a line's endpoints from when it is made; restore sets the same line back to
 * them, and record snapshots its present ends.
 */
package app.reflect;

import java.awt.geom.Line2D;

/**
 * The ends of a link, recorded when the state is made.
 */
public class LinkState extends RecordedState {
  private final Line2D link;
  private final Line2D ends;

  public LinkState(Line2D link) {
    this.link = link;
    this.ends = (Line2D) link.clone();
  }

  RecordedState record() {
    return new LinkState(link);
  }

  void restore() {
    link.setLine(ends);
  }
}
