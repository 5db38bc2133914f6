/*
 * Marker interface without methods; it serves only as a type for its implementers.
 */
package app.graph.view;

interface LocalResolver {
}
