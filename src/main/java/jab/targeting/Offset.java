package jab.targeting;

//relative bearing, i.e. the offset is the angle that compensates the shift of the absolute position over time

public class Offset 
{
	/**
	 * Radians in [-π, π], as stored by WavesTargeting.
	 */
	public double offset;
	public String enemyName;
	
	public Offset(String enemyName, double offset) 
	{
		this.enemyName = enemyName;
		this.offset = offset;
	}
}
