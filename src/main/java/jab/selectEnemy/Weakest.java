/*
 * Points bot.enemy at the entry of bot.enemies with the lowest energy; on ties the first in
 * iteration order stays, and an empty map gives null.
 */
package jab.selectEnemy;

import jab.Enemy;
import jab.Module;
import jab.SelectEnemy;

import java.util.Iterator;

public class Weakest extends SelectEnemy
{
	public Weakest(Module bot)
	{
		super(bot);
	}

	@Override public void select()
	{
		Iterator<Enemy> iterator = bot.enemies.values().iterator();
		double minEnergy = Double.MAX_VALUE;
		Enemy selected = null;
		while (iterator.hasNext())
		{
			Enemy e = iterator.next();
			if (minEnergy > e.energy)
			{
				selected = e;
				minEnergy = e.energy;
			}
		}
		bot.enemy = selected;
	}

}
