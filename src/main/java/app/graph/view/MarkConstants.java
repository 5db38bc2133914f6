/*
 * MARKED is one shared object, so a provider must return this exact instance for an item to count
 * as marked.
 */
package app.graph.view;

/**
 * Marks that data providers give for items; a mark is compared by identity.
 */
public interface MarkConstants {
  Object MARKED = "MARKED";
}
