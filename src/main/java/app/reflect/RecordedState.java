/*
 * Snapshots geometry; createEdit turns a snapshot into a Swing undoable edit that toggles between
 * two snapshots.
 */
package app.reflect;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

/**
 * Geometry recorded when the state is made, which an edit can put back.
 */
public abstract class RecordedState {
  /** The geometry as it is now. */
  abstract RecordedState record();

  /** Puts the recorded geometry back. */
  abstract void restore();

  /** An edit whose undo puts the recorded geometry back; its redo puts back what undo found. */
  public UndoableEdit createEdit() {
    return new AbstractUndoableEdit() {
      private RecordedState state = RecordedState.this;

      public void undo() {
        super.undo();
        swap();
      }

      public void redo() {
        super.redo();
        swap();
      }

      private void swap() {
        // Recording before restoring keeps the geometry being replaced: undo saves the current
        // state and puts back the first, redo puts back the saved one.
        RecordedState now = state.record();
        state.restore();
        state = now;
      }
    };
  }
}
