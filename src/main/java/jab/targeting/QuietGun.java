/*
 * Turns the gun right by only 0.0001 radians each time target is called.
 */
package jab.targeting;

import jab.Module;
import jab.Targeting;

public class QuietGun extends Targeting
{
	public QuietGun(Module bot)
	{
		super(bot);
	}

	@Override public void target()
	{
		bot.setTurnGunRightRadians(0.0001);
	}
}
