/*
 * Leads the gun by how far the enemy's bearing has recently shifted during a bullet's flight. Each
 * target call ages the virtual waves, launches one from the bot at the enemy, averages up to LIMIT
 * newest offsets for the current enemy and aims at the bearing corrected by that mean. A wave
 * whose radius passes the enemy's distance records an offset and is removed.
 */
package jab.targeting;

import jab.Module;
import jab.Targeting;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import robocode.util.Utils;

//It is targeting that mimics the rule of math: bigger data -> quite better prediction (using offsets)
public class WavesTargeting extends Targeting
{
	final int LIMIT = 10, TICKS = 1; //amount of data we mimic the movement (average offset), ticks between waves
	
	Vector<Wave> waves = new Vector<Wave>();
	Vector <Offset> offsets = new Vector<Offset>();
	
	public WavesTargeting(Module bot)
	{
		super(bot);
	}
	
	@Override public void target()
	{
		updateWaves();
		
		// TICKS is 1, so a wave is launched on every call.
		if (bot.getTime()%TICKS==0)
			throwWave();

		// calculate mean
		double meanOffset = 0.0;
		double offsetsCounter = 0.0;
		// Newest first; at most LIMIT offsets.
		for (int i = offsets.size()-1; i >= 0 && offsetsCounter < LIMIT; i--) {
			Offset o = offsets.get(i);
			if (o.enemyName.equals(bot.enemy.name) && offsetsCounter < LIMIT) {
				meanOffset += o.offset;
				offsetsCounter++;
			}
		}
		// With no offsets yet the mean stays 0 and the gun aims straight at the enemy.
		if (offsetsCounter != 0)
			meanOffset = meanOffset / offsetsCounter;
		
		// An offset is launch angle minus break angle; e.g. 1.0 at launch and 1.2 at break gives
		// -0.2, so the gun aims 0.2 radians clockwise of the current bearing.
		double absoluteBearing = bot.getHeadingRadians() + bot.enemy.bearingRadians - meanOffset;
		bot.setTurnGunRightRadians(Utils.normalRelativeAngle(absoluteBearing - bot.getGunHeadingRadians()));
	}
	
	private void updateWaves()
	{
		Wave wave;
		Iterator<Wave> it = waves.iterator();
		while (it.hasNext())
		{
			wave = it.next();
			wave.update();
			// A wave launched at a different enemy than bot.enemy is dropped and clears every
			// stored offset.
			if (!wave.enemyName.equals(bot.enemy.name)) {
				it.remove();
				offsets.clear();
			}
			else if (wave.velocity * wave.time > Point2D.distance(wave.originX, wave.originY, bot.enemy.x, bot.enemy.y))
			{
				// the wave has reached the enemy
				double thetaFireTime = Utils.normalAbsoluteAngle(Math.atan2(wave.enemyX - wave.originX, wave.enemyY - wave.originY));
				double thetaBreak = Utils.normalAbsoluteAngle(Math.atan2(bot.enemy.x - wave.originX, bot.enemy.y - wave.originY));
				offsets.add(new Offset(bot.enemy.name, Utils.normalRelativeAngle(thetaFireTime - thetaBreak)));
				it.remove();
			}
		}
	}
	private void throwWave()
	{
		waves.add(new Wave(bot.getX(), bot.getY(), bot.bulletPower, bot.enemy.name, bot.enemy.x, bot.enemy.y));
	}
	
	@Override public void onPaint(Graphics2D g)
	{
	 	Wave wave;
	 	Enumeration<Wave> e = waves.elements();
	 	while (e.hasMoreElements())
	 	{
	 		g.setColor(Color.BLUE);
	 		wave = e.nextElement();
	  	
		  	// The blue circle is the wave's radius, the blue line runs to the enemy at launch and
		  	// the green line to the enemy now.
		  	double travelledDistance = wave.time * wave.velocity;
		  	g.drawOval((int)wave.originX-(int)travelledDistance, (int)wave.originY-(int)travelledDistance,
		  	 (int)travelledDistance*2, (int)travelledDistance*2);
		  	
		  	g.drawLine((int)wave.originX, (int)wave.originY, (int)wave.enemyX, (int)wave.enemyY);
		  	g.setColor(Color.GREEN);
		  	g.drawLine((int)wave.originX, (int)wave.originY, (int)bot.enemy.x, (int)bot.enemy.y);
	 	}
	}
}
