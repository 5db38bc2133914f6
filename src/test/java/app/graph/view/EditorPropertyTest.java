/*
 * Checks that GraphEditor cancels an edit on any client property change of its view, and moves its
 * graph listener when the view gets a new graph.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EditorPropertyTest {
  @Test
  void propertyChangeCancelsEditAndOldGraphLosesListener() {
    GraphView view = new GraphView();
    Graph old = new Graph();
    view.setGraph(old);
    GraphEditor editor = new GraphEditor(view);
    editor.startEditing(new ViewItem());
    view.putClientProperty("any", 1);
    assertFalse(editor.isEditing());
    assertNotNull(GraphEditor.getGraphListener(editor));

    view.setGraph(new Graph());
    assertNull(GraphEditor.getGraphListener(editor));
    editor.startEditing(new ViewItem());
    // A change to the old graph no longer reaches the editor, so the edit survives.
    old.createPoint();
    assertTrue(editor.isEditing());
  }
}
