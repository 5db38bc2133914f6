/*
 * An empty interface that declares nothing for implementers to provide.
 */
package app.graph.view;

public interface ProvidedValue {
}
