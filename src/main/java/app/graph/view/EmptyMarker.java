/*
 * Declares an empty package-private class with no members.
 */
package app.graph.view;

class EmptyMarker { }
