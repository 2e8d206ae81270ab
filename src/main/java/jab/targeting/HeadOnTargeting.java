/*
 * Points the gun at the enemy's last scanned bearing, with no lead.
 */
package jab.targeting;

import jab.Module;
import jab.Targeting;

import robocode.util.Utils;

// Aims straight at the enemy's bearing
public class HeadOnTargeting extends Targeting
{
	public HeadOnTargeting(Module bot)
	{
		super(bot);
	}

	@Override public void target()
	{
		// The scan bearing is relative to the body, so the body heading is added first;
		// normalizing then picks the shorter gun turn.
		double absBearingToEnemy = bot.enemy.bearingRadians + bot.getHeadingRadians();
		bot.setTurnGunRightRadians(Utils.normalRelativeAngle(absBearingToEnemy-bot.getGunHeadingRadians()));
	}
}
