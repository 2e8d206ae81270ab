/*
 * Aims the gun at the enemy's current absolute bearing plus a random fraction, from -1 up to 1, of
 * the maximum escape angle.
 */
package jab.targeting;

import jab.Module;
import jab.Targeting;

import robocode.Rules;
import robocode.util.Utils;

public class RandomTargeting extends Targeting
{
	public RandomTargeting(Module bot)
	{
		super(bot);
	}

	@Override public void target()
	{
		double randomGuessFactor = (Math.random()-0.5)*2;
		// Bullet speed is 20-3*power; power 3 gives asin(8/11), about 0.81 radians.
		double maxEscapeAngle =	Math.asin(Rules.MAX_VELOCITY/(20-3*bot.bulletPower));
		double firingAngle = randomGuessFactor * maxEscapeAngle;

		double absBearingToEnemy = bot.enemy.bearingRadians + bot.getHeadingRadians();
		bot.setTurnGunRightRadians(Utils.normalRelativeAngle(absBearingToEnemy+firingAngle-bot.getGunHeadingRadians()));
	}
}
