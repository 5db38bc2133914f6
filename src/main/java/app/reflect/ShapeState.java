/*
 * Records a shape's frame when made; restore sets that frame back on the same shape, and record
 * snapshots the present frame.
 */
package app.reflect;

import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

/**
 * The frame of a shape, recorded when the state is made.
 */
public class ShapeState extends RecordedState {
  private final RectangularShape shape;
  private final Rectangle2D frame;

  public ShapeState(RectangularShape shape) {
    this.shape = shape;
    this.frame = shape.getFrame();
  }

  RecordedState record() {
    return new ShapeState(shape);
  }

  void restore() {
    shape.setFrame(frame);
  }
}
