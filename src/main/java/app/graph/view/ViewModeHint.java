/*
 * An empty final package-private class with no members.
 */
package app.graph.view;

final class ViewModeHint {
}
