/*
 * Subclasses decide where a node's boolean flag is stored and how it is read.
 */
package app.util;

/**
 * Reads and sets a boolean flag of graph nodes.
 */
public abstract class NodeFlagAccessor {
  public abstract void setSelected(Object node, boolean flag);

  public abstract boolean getBool(Object node);
}
