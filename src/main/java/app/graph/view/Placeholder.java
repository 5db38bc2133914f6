/*
 * Declares an empty public class with no members.
 */
package app.graph.view;

public class Placeholder {
}
