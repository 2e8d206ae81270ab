package jab.targeting;

import jab.Module;
import jab.Targeting;

import java.awt.geom.Point2D;

import robocode.util.Utils;

// Leads the enemy as if it keeps its velocity and its turn per tick
public class CircularTargeting extends Targeting
{
	public CircularTargeting(Module bot)
	{
		super(bot);
	}

	@Override public void target()
	{
		// At power 3 this is 11; e.g. with an enemy 22 px north moving 8 east, 11 < 22 and 22 <
		// 23.4 give two steps to (416, 322), and then 33 ≥ 27.2 stops.
		double bulletVelocity = 20-3*bot.bulletPower;
		double x = bot.enemy.x, y = bot.enemy.y, heading = bot.enemy.headingRadians;
		// Move the enemy tick by tick until the bullet can reach where it stands.
		for (int time = 1; time * bulletVelocity < Point2D.distance(bot.getX(), bot.getY(), x, y); time++)
		{
			heading += bot.enemy.headingChangeRadians;
			x += Math.sin(heading) * bot.enemy.velocity;
			y += Math.cos(heading) * bot.enemy.velocity;
		}
		// atan2(dx, dy) gives the clockwise angle from north that Robocode headings use.
		double absBearingToEnemy = Math.atan2(x - bot.getX(), y - bot.getY());
		bot.setTurnGunRightRadians(Utils.normalRelativeAngle(absBearingToEnemy-bot.getGunHeadingRadians()));
	}
}
