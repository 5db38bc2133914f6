/*
 * Listener whose start and stop callbacks both do nothing.
 */
package app.graph.view;

class NoOpListener implements Listener {
	public void onStart() {
	}

	public void onStop() {
	}
}
