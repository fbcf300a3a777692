/*
 * Base type whose public flag records whether a subclass's values are set.
 */
package geo;

public abstract class ObjetGeo
	{
	public boolean defini;
	}
