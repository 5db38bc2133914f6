/*
 * Painter that can also visit a Visitable target.
 */
package app.graph.view;

public interface Visitor extends GraphPainter {
	void visit(Visitable target);
}
