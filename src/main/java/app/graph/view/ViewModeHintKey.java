/*
 * Rendering hint key with a fixed private id that accepts only ViewModeHint values.
 */
package app.graph.view;

import java.awt.RenderingHints;

final class ViewModeHintKey extends RenderingHints.Key {
	ViewModeHintKey() {
		super(443556);
	}

	public final boolean isCompatibleValue(Object value) {
		return value instanceof ViewModeHint;
	}
}
