/*
 * Builds a bundle of services from two maps keyed by class.
 */
package app.graph.view;

import java.util.HashMap;
import java.util.Map;

final class DependencyBundle {
	final SharedService sharedService;
	final SharedResolver sharedResolver;
	final LocalService localService;
	final String name;
	final LocalExtension localExtension;
	final LocalResolver localResolver;

	public DependencyBundle(Map overrides, Map defaults, String name) {
		HashMap merged = new HashMap();
		merged.putAll(defaults);
		// Overrides go in second, so they win over defaults for the two shared entries; the three
		// local entries are read from overrides alone, so a default given for them is ignored, and
		// a missing key yields null.
		merged.putAll(overrides);
		this.sharedService = (SharedService)merged.get(SharedService.class);
		this.sharedResolver = (SharedResolver)merged.get(SharedResolver.class);
		this.localService = (LocalService)overrides.get(LocalService.class);
		this.localResolver = (LocalResolver)overrides.get(LocalResolver.class);
		this.localExtension = (LocalExtension)overrides.get(LocalExtension.class);
		this.name = name;
	}
}
