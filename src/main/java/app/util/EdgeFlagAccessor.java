/*
 * Subclasses decide where an edge's boolean flag is stored and how it is read.
 */
package app.util;

/**
 * Reads and sets a boolean flag of graph edges.
 */
public abstract class EdgeFlagAccessor {
  public abstract void setSelected(Object edge, boolean flag);

  public abstract boolean getBool(Object edge);
}
