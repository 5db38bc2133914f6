/*
 * A callback that receives the Result of a finished render.
 */
package app.graph.view;

import app.jobs.Result;

/**
 * Told the result of a finished render.
 */
public interface ResultListener {
  void accept(Result result);
}
