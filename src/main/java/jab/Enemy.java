package jab;

// What the last scan of one robot said; x, y are absolute
public class Enemy
{
	/**
	 * Keyed by this name in Module.enemies; a rescan updates this object in place.
	 */
	public String name;
	public double energy, bearingRadians, x, y;
	public double headingRadians, velocity;
	// heading change per tick between the last two scans, and the time of the last scan
	public double headingChangeRadians;
	public long time;
}
