/*
 * Clears the dragged item held by the drag support whenever a drag-and-drop gesture ends, whether
 * or not the drop succeeded.
 */
package app.graph.view;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class DragEndAdapter extends DragSourceAdapter {
	private final DragSupport support;

	DragEndAdapter(DragSupport support) {
		this.support = support;
	}

	public void dragDropEnd(DragSourceDropEvent event) {
		DragSupport.setDragged(this.support, null);
	}
}
