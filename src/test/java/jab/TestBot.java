/*
 * Stands in for the game so parts can run without a battle: getters return public fields set by
 * each test, and turn and fire calls are recorded instead of sent. turn runs a single pass of run
 * by making execute throw, and scan builds a scan event from plain numbers.
 */
package jab;

import robocode.ScannedRobotEvent;

// A Module outside a battle: the getters the parts read, and the turns it is told
public class TestBot extends Module
{
	/**
	 * The default position is the centre of the 800 by 600 field.
	 */
	public double x = 400, y = 300, headingRadians, gunHeadingRadians, radarHeadingRadians;
	public long time;
	/**
	 * NaN marks a turn that was never requested, so tests can tell no call from a zero turn.
	 */
	public double gunTurn = Double.NaN, radarTurn = Double.NaN, fired;

	/**
	 * Thrown by execute to leave run's endless loop after one pass.
	 */
	static class TurnOver extends RuntimeException
	{
	}

	// One pass of run(), stopped at execute()
	public void turn()
	{
		try
		{
			run();
		}
		catch (TurnOver e)
		{
		}
	}

	public void scan(String name, double energy, double bearing, double distance, double heading, double velocity)
	{
		onScannedRobot(new ScannedRobotEvent(name, energy, bearing, distance, heading, velocity));
	}

	/**
	 * Each pass ends here, so queued turns stay readable in the fields afterwards.
	 */
	@Override public void execute() { throw new TurnOver(); }
	@Override public void setFire(double power) { fired = power; }
	@Override public void setTurnGunRightRadians(double radians) { gunTurn = radians; }
	@Override public void setTurnRadarRightRadians(double radians) { radarTurn = radians; }
	@Override public double getX() { return x; }
	@Override public double getY() { return y; }
	@Override public double getHeadingRadians() { return headingRadians; }
	@Override public double getGunHeadingRadians() { return gunHeadingRadians; }
	@Override public double getRadarHeadingRadians() { return radarHeadingRadians; }
	@Override public double getBattleFieldWidth() { return 800; }
	@Override public double getBattleFieldHeight() { return 600; }
	@Override public long getTime() { return time; }
}
