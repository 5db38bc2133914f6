/*
 * Panel with an empty paintComponent, so it paints no background or content of its own.
 */
package app.graph.view;

import java.awt.Graphics;

import javax.swing.JPanel;

class EmptyPanel extends JPanel {
	private final GraphView view;

	EmptyPanel(GraphView view) {
		this.view = view;
	}

	protected void paintComponent(Graphics graphics) {
	}
}
