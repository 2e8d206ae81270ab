/*
 * Each target call sets an infinite right turn, so the gun rotates clockwise and the turn never
 * completes.
 */
package jab.targeting;

import jab.Module;
import jab.Targeting;

// Keeps the gun turning continuously
public class SpinningGun extends Targeting
{
	public SpinningGun(Module bot)
	{
		super(bot);
	}

	@Override public void target()
	{
		bot.setTurnGunRightRadians(Double.POSITIVE_INFINITY);
	}
}
