package jab.targeting;

import jab.Module;
import jab.Targeting;

import robocode.util.Utils;

// Leads the enemy as if it keeps its heading and velocity
public class LinearTargeting extends Targeting
{
	public LinearTargeting(Module bot)
	{
		super(bot);
	}

	@Override public void target()
	{
		double absBearingToEnemy = bot.enemy.bearingRadians + bot.getHeadingRadians();
		// The bullet must match the enemy's speed across the line of fire.
		double lateralVelocity = bot.enemy.velocity * Math.sin(bot.enemy.headingRadians - absBearingToEnemy);
		// Robots move at most 8 and bullets at least 11, so the ratio stays within asin's domain;
		// 8/11 gives asin(8/11) ahead.
		double firingAngle = Math.asin(lateralVelocity/(20-3*bot.bulletPower));
		bot.setTurnGunRightRadians(Utils.normalRelativeAngle(absBearingToEnemy+firingAngle-bot.getGunHeadingRadians()));
	}
}
