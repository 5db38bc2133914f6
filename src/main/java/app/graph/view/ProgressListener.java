/*
 * Callback that receives a page each time progress is reported.
 */
package app.graph.view;

public interface ProgressListener {
	void progress(Page page);
}
