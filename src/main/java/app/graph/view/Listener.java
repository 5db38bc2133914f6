/*
 * Callback with two no-argument hooks, one for a start and one for a stop.
 */
package app.graph.view;

interface Listener {
	void onStart();

	void onStop();
}
