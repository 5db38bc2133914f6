package app.graph.view;

import app.graph.view.style.StyleConfiguration;

/**
 * Holder for one label's configuration parts. Only the label is set by the constructor; every
 * other field stays null until it is assigned.
 */
public final class ConfigHolder {
	public StyleConfiguration options;
	BorderConfiguration jobs;
	IntersectionTest index;
	FillConfiguration editor;
	ContainsTest buffer;
	SelectionConfiguration handler;
	AZ anchor;
	final String label;
	ProxyConfiguration window;
	PortConfiguration widthSpec;
	ContentConfiguration group;
	DecorationConfiguration panel;
	SizeConfiguration kernel;
	ProgressListener renderer;
	FrameConfiguration cache;
	GeometryConfiguration geometry;
	ShapeConfiguration layout;
	LabelConfiguration quality;

	ConfigHolder(String label) {
		this.label = label;
	}
}
