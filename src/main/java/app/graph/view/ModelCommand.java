/*
 * Command that applies its stored point to a zoom model and always reports success.
 */
package app.graph.view;

import app.reflect.Point;

final class ModelCommand implements Command {
	private final ZoomModel model;
	private final Point pos;

	ModelCommand(ZoomModel model, Point pos) {
		this.model = model;
		this.pos = pos;
	}

	public boolean execute() {
		this.model.apply(this.pos);
		return true;
	}
}
