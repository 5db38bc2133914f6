/*
 * Mutable holder for the configuration objects of one named style; every slot except the label
 * starts null and can be set from within the package, while options is public.
 */
package app.graph.view;

import app.graph.view.style.StyleConfiguration;

public final class ConfigHolder {
	public StyleConfiguration options;
	BorderConfiguration borderConfiguration;
	IntersectionTest intersectionTest;
	FillConfiguration fillConfiguration;
	ContainsTest containsTest;
	SelectionConfiguration selectionConfiguration;
	PointClassifier anchor;
	/**
	 * label is the only field fixed at construction.
	 */
	final String label;
	ProxyConfiguration proxyConfiguration;
	PortConfiguration portConfiguration;
	ContentConfiguration contentConfiguration;
	DecorationConfiguration decorationConfiguration;
	SizeConfiguration sizeConfiguration;
	ProgressListener progressListener;
	FrameConfiguration frameConfiguration;
	GeometryConfiguration geometry;
	ShapeConfiguration shapeConfiguration;
	LabelConfiguration labelConfiguration;

	ConfigHolder(String label) {
		this.label = label;
	}
}
