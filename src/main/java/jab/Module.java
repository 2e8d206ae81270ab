/*
 * Runs a Robocode robot built from three swappable parts that share this object's fields. Each
 * tick the selection part sets enemy from the enemies map, the radar part turns the radar, and
 * only when an enemy is chosen the gun part aims and a bullet of bulletPower is queued; execute
 * then ends the tick. Scan events keep one Enemy record per name with absolute coordinates, and
 * death events drop it. Bullet hit and miss events and painting go to the gun part, so a learning
 * gun can update itself between ticks.
 */
package jab;

import jab.radar.SpinningRadarBestDirection;
import jab.selectEnemy.Weakest;
import jab.targeting.StatisticalTargeting;

import java.awt.Graphics2D;
import java.util.HashMap;
import java.util.Map;

import robocode.AdvancedRobot;
import robocode.BulletHitEvent;
import robocode.BulletMissedEvent;
import robocode.RobotDeathEvent;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

// The robot that Robocode loads; a robot extending it may set another part in its field
public class Module extends AdvancedRobot
{
	public Map<String, Enemy> enemies = new HashMap<String, Enemy>();
	/**
	 * Set by the selection part each tick; null means no target, so no aiming and no firing that
	 * tick.
	 */
	public Enemy enemy;
	/**
	 * Guns derive bullet speed as 20 - 3 * power, so 3 gives 11 px per tick.
	 */
	public double bulletPower = 3;

	/**
	 * Each part gets this robot so it can read the shared fields and queue turns; a subclass may
	 * assign another part.
	 */
	public Radar radar = new SpinningRadarBestDirection(this);
	public SelectEnemy selectEnemy = new Weakest(this);
	public Targeting targeting = new StatisticalTargeting(this);

	@Override public void run()
	{
		while (true)
		{
			selectEnemy.select();
			radar.scan();
			if (enemy != null)
			{
				targeting.target();
				setFire(bulletPower);
			}
			// Sends the queued set calls to the game and waits for the next tick; run never
			// returns.
			execute();
		}
	}

	@Override public void onScannedRobot(ScannedRobotEvent e)
	{
		Enemy scanned = enemies.get(e.getName());
		// The first scan of a name leaves headingChangeRadians at 0, so turning guns treat a new
		// enemy as going straight.
		if (scanned == null)
		{
			scanned = new Enemy();
			scanned.name = e.getName();
			enemies.put(scanned.name, scanned);
		}
		else
			scanned.headingChangeRadians = Utils.normalRelativeAngle(e.getHeadingRadians() - scanned.headingRadians) / (getTime() - scanned.time);
		// Stored only after the heading change has used the previous scan's time and heading; for
		// example heading 1.0 then 1.4 two ticks later gives 0.2.
		scanned.time = getTime();
		scanned.energy = e.getEnergy();
		scanned.bearingRadians = e.getBearingRadians();
		scanned.headingRadians = e.getHeadingRadians();
		scanned.velocity = e.getVelocity();
		// Robocode angles run clockwise from north, so sin gives the x offset and cos the y
		// offset; facing east with a bearing of -PI/2 points north, and 200 px from (400, 300)
		// lands at (400, 500).
		double absoluteBearing = getHeadingRadians() + e.getBearingRadians();
		scanned.x = getX() + e.getDistance() * Math.sin(absoluteBearing);
		scanned.y = getY() + e.getDistance() * Math.cos(absoluteBearing);
	}

	@Override public void onRobotDeath(RobotDeathEvent e)
	{
		enemies.remove(e.getName());
	}

	@Override public void onBulletHit(BulletHitEvent e)
	{
		targeting.listen(e);
	}

	@Override public void onBulletMissed(BulletMissedEvent e)
	{
		targeting.listen(e);
	}

	@Override public void onPaint(Graphics2D g)
	{
		targeting.onPaint(g);
	}
}
