package app.reflect;

import java.awt.geom.Line2D;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

/**
 * The ends of a link, recorded when the state is made.
 */
public class LinkState {
  private final Line2D link;
  private final Line2D ends;

  public LinkState(Line2D link) {
    this.link = link;
    this.ends = (Line2D) link.clone();
  }

  /** An edit whose undo puts the recorded ends back; its redo puts back the ends undo found. */
  public UndoableEdit createEdit() {
    return new AbstractUndoableEdit() {
      private LinkState state = LinkState.this;

      public void undo() {
        super.undo();
        swap();
      }

      public void redo() {
        super.redo();
        swap();
      }

      private void swap() {
        LinkState now = new LinkState(link);
        link.setLine(state.ends);
        state = now;
      }
    };
  }
}
