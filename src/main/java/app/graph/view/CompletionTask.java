/*
 * Render task that passes the completed outcome's value to the render service for its target view;
 * on finish it releases the view and then calls the optional result and done callbacks.
 */
package app.graph.view;

import app.jobs.JobSettings;
import app.jobs.Result;

class CompletionTask extends RenderTask {
	private final Runnable doneListener;
	private final RenderService service;
	private final ResultListener listener;

	CompletionTask(RenderService service, GraphView view, Graph graph, JobSettings settings, boolean flag, ResultListener listener, Runnable doneListener) {
		super(service, view, graph, settings, flag);
		this.service = service;
		this.listener = listener;
		this.doneListener = doneListener;
	}

	protected void onCompleted(Result outcome) {
		this.service.handleResult(this.target, outcome.getValue());
	}

	protected void finish() {
		// The superclass finish runs first, and then the view is released; each callback is
		// skipped when it is null.
		super.finish();
		this.target.release();
		if (this.result != null && this.listener != null) {
			this.listener.accept(this.result);
		}

		if (this.doneListener != null) {
			this.doneListener.run();
		}

	}
}
