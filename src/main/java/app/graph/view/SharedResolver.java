/*
 * An empty package-private interface that declares no methods.
 */
package app.graph.view;

interface SharedResolver {
}
