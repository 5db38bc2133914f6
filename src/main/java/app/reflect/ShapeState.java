package app.reflect;

import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

/**
 * The frame of a shape, recorded when the state is made.
 */
public class ShapeState {
  private final RectangularShape shape;
  private final Rectangle2D frame;

  public ShapeState(RectangularShape shape) {
    this.shape = shape;
    this.frame = shape.getFrame();
  }

  /** An edit whose undo puts the recorded frame back; its redo puts back the frame undo found. */
  public UndoableEdit createEdit() {
    return new AbstractUndoableEdit() {
      private ShapeState state = ShapeState.this;

      public void undo() {
        super.undo();
        swap();
      }

      public void redo() {
        super.redo();
        swap();
      }

      private void swap() {
        ShapeState now = new ShapeState(shape);
        shape.setFrame(state.frame);
        state = now;
      }
    };
  }
}
