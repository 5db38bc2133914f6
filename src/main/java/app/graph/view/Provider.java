/*
 * Single-method source of a ProvidedValue, returned by provide.
 */
package app.graph.view;

public interface Provider {
	ProvidedValue provide();
}
