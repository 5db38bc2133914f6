/*
 * Property listener that writes a changed text value into a view item, holding the handler, graph
 * and item only weakly so that it does not keep them alive. Each change is wrapped in one graph
 * update, with the shape and link edits added before the text is written.
 */
package app.graph.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;

import app.reflect.LinkState;
import app.reflect.ShapeState;

class WeakPropertyListener implements PropertyChangeListener {
	private final WeakReference graph;
	private final WeakReference target;
	private final WeakReference owner;

	WeakPropertyListener(TextHandler handler, Graph graph, ViewItem item) {
		this.owner = new WeakReference(handler);
		this.graph = new WeakReference(graph);
		this.target = new WeakReference(item);
	}

	public void propertyChange(PropertyChangeEvent event) {
		// The new value is cast to String, so a value of any other type throws ClassCastException.
		update((TextHandler)this.owner.get(), (Graph)this.graph.get(), (ViewItem)this.target.get(), (String)event.getNewValue());
	}

	private static void update(TextHandler handler, Graph graph, ViewItem item, String text) {
		boolean flag = Page.controlFlag;
		// Nothing happens once the graph or the item has been collected.
		if (graph != null && item != null) {
			// endUpdate in the finally block keeps begin and end paired even when an edit or the
			// text write throws.
			graph.beginUpdate();

			try {
				if (item instanceof ShapeItem) {
					graph.addEdit(new ShapeState(((ShapeItem)item).getShape()).createEdit());
				}

				if (item instanceof LinkItem && (flag || !(item instanceof ShapeItem))) {
					graph.addEdit(new LinkState(((LinkItem)item).getLink()).createEdit());
				}

				if (handler == null) {
					item.setText(text);
					if (flag) {
						handler.applyText(item, text);
					}
				} else {
					// When a handler is present it applies the text; without one, the item's text
					// is set directly above.
					handler.applyText(item, text);
				}
			} finally {
				graph.endUpdate();
			}

		}
	}
}
