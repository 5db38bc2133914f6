package app.graph.view;

import app.reflect.AbstractNodeList;

/**
 * A set of paths (edges) that a painter or filter works on.
 */
public class PathSet extends AbstractNodeList {
}
