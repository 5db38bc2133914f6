/*
 * On a property change, detaches the editor's graph listener from the old Graph value when both
 * exist, then cancels any edit in progress.
 */
package app.graph.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class EditorPropertyListener
  implements PropertyChangeListener {
  private final GraphEditor owner;

  EditorPropertyListener(GraphEditor owner) {
    this.owner = owner;
  }

  public void propertyChange(PropertyChangeEvent e) {
    if ((GraphEditor.getGraphListener(owner) != null)
      && (e.getOldValue() instanceof Graph)
    ) {
      ((Graph)e.getOldValue()).removeGraphListener(GraphEditor.getGraphListener(owner));
      GraphEditor.setGraphListener(owner,null);
    }

    if (owner.isEditing()) {
      owner.cancelEditing();
    }
  }
}
