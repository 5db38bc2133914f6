package app.graph.view;

/**
 * A piece of work that may take several steps.
 */
public interface Command {
  /** Runs a step; true once the work is done. */
  boolean execute();
}
