/*
 * Keeps PortConfig objects by name. Each one is built from a map holding one implementation per
 * capability interface, keyed by that interface's Class. put copies seven capabilities out of the
 * map, get returns one of them by Class, and apply sets an element's config to the named entry.
 */
package app.graph.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 *  Holds named NodePort configurations.
 */
public final class PortConfigRegistry
{
	final Map configs;
	final Set	configNames;
	final PortConfig	defaultConfig;

	PortConfigRegistry()
	{
		configs			= new HashMap();
		// Wraps the live key set, so the view follows later put and remove calls.
		configNames = Collections.unmodifiableSet( configs.keySet() );
		// The default config is not stored in configs, so get and apply cannot reach it by name.
		defaultConfig = new PortConfig( "DEFAULT" );
	}

	public Map createMap()
	{
		return new HashMap();
	}

	/**
	 * Missing capabilities become null fields and other keys are ignored; an existing name is
	 * replaced by a new PortConfig.
	 */
	public void put( String name, Map cfg )
	{
		PortConfig pcfg = new PortConfig( name );
		pcfg.locator =	(PortLocator)		cfg.get( PortLocator.class );
		pcfg.painter 	= (Painting) 	cfg.get( Painting.class );
		pcfg.hitTest 	= (Containment) 	cfg.get( Containment.class );
		pcfg.bounds = (PortBounds) 	cfg.get( PortBounds.class );
		pcfg.applier 		= (ConfigApplier)	cfg.get( ConfigApplier.class );
		pcfg.clip 		= (Intersection) 	cfg.get( Intersection.class );
		pcfg.selection 		= (PortSelection) 	cfg.get( PortSelection.class );

		configs.put( name, pcfg );
	}

	public void remove( String name )
	{
		configs.remove( name );
	}

	public Set getNames()
	{
		return configNames;
	}

	public void apply( Element2 element, String cfgName )
	{
		PortConfig cfg = (PortConfig) configs.get( cfgName );
		if ( cfg == null )
			throw new IllegalArgumentException( "NodePort configuration does not exist: \"" + cfgName + "\"");
		if ( element.config != cfg )
			element.config = cfg;
	}

	/**
	 * Returns null for an unknown name, for a Class outside the seven capabilities, or for a
	 * capability the config lacks.
	 */
	public Object get( String cfgName, Class capability )
	{
		PortConfig cfg = (PortConfig) configs.get( cfgName );

		if ( cfg != null )
			if ( capability == PortLocator.class )
				return cfg.locator;
			else if ( capability == Painting.class )
				return cfg.painter;
			else if ( capability == Containment.class )
				return cfg.hitTest;
			else if ( capability == PortBounds.class )
				return cfg.bounds;
			else if ( capability == ConfigApplier.class )
				return cfg.applier;
			else if ( capability == Intersection.class )
				return cfg.clip;
			else if ( capability == PortSelection.class )
				return cfg.selection;

		return null;
	}

	PortConfig getDefaultConfig()
	{
		return defaultConfig;
	}
}
