/*
 * Marker interface with no members; it only gives a type to the classes that implement it.
 */
package app.graph.view;

interface LocalExtension {
}
