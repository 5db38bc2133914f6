/*
 * Swing action that forwards each trigger to its dispatcher, passing code 0 together with whatever
 * the dispatcher resolves from the event.
 */
package app.graph.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ActionBinding extends AbstractAction {
	private final ActionDispatcher dispatcher;

	ActionBinding(ActionDispatcher dispatcher, String name) {
		super(name);
		this.dispatcher = dispatcher;
	}

	public void actionPerformed(ActionEvent event) {
		this.dispatcher.dispatch((byte)0, this.dispatcher.resolve(event));
	}
}
