/*
 * Checks how DependencyBundle fills its fields from an override map and a defaults map; the string
 * argument is passed as is.
 */
package app.graph.view;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import org.junit.jupiter.api.Test;

class DependencyBundleTest {
	@Test
	void sharedFromOverridesOverDefaultsLocalFromOverridesOnly() {
		SharedService over = new SharedService() {};
		SharedResolver resolver = new SharedResolver() {};
		LocalService local = new LocalService() {};
		Map defaults = Map.of(SharedService.class, new SharedService() {}, SharedResolver.class, resolver,
				LocalService.class, local);
		DependencyBundle b = new DependencyBundle(Map.of(SharedService.class, over), defaults, "n");
		assertSame(over, b.sharedService);
		assertSame(resolver, b.sharedResolver);
		// The local service comes only from the overrides, so the default is ignored and the field
		// stays null.
		assertNull(b.localService);
		assertSame(local, new DependencyBundle(Map.of(LocalService.class, local), defaults, "n").localService);
	}
}
