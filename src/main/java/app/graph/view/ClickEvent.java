/*
 * Hyperlink event that also carries the view item that was clicked; targetOf finds the graph view
 * for an event source through GraphView.viewOf.
 */
package app.graph.view;

import java.net.URL;

import javax.swing.event.HyperlinkEvent;
import javax.swing.text.Element;

public class ClickEvent extends HyperlinkEvent {
	private final ViewItem target;

	public ClickEvent(Object source, HyperlinkEvent.EventType type, URL url, String description, Element element, ViewItem target) {
		super(source, type, url, description, element);
		this.target = target;
	}

	public ViewItem getTarget() {
		return this.target;
	}

	public static GraphView targetOf(Object source) {
		return GraphView.viewOf(source);
	}
}
