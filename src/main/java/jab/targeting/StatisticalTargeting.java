/*
 * Picks one of four sub-guns by weighted chance and lets it aim until a bullet misses, then picks
 * again. listen moves weight in stats towards the chosen gun on a hit and away from it on a miss,
 * and each change keeps the total at 100. stats and current are static, so every instance shares
 * them.
 */
package jab.targeting;

import jab.Module;
import jab.Targeting;

import java.awt.Graphics2D;
import java.util.Vector;

import robocode.BulletHitEvent;
import robocode.BulletMissedEvent;
import robocode.Event;

public class StatisticalTargeting extends Targeting
{
	double HIT_FACTOR = 10, MISS_FACTOR = 5;//should be inversely proportional to gun power, so a bigger gun will have less impact on adjustment
	
	Targeting 
		headOnTargeting,
		linearTargeting,
		circularTargeting,
		randomTargeting;
	boolean choose = true;
	static int current;
			
	Vector<Targeting> guns = new Vector<Targeting>();
	static Vector<Double> stats = new Vector<Double>();
	
	public StatisticalTargeting(Module bot)
	{
		super(bot);
		headOnTargeting = new HeadOnTargeting(bot);
		linearTargeting = new LinearTargeting(bot);
		circularTargeting = new CircularTargeting(bot);
		randomTargeting = new RandomTargeting(bot);

		guns.add(headOnTargeting);
		guns.add(linearTargeting);
		guns.add(circularTargeting);
		guns.add(randomTargeting);
		
		// Only the first instance fills the shared weights; integer division gives 25 each for
		// four guns.
		if (stats.size() == 0)
			for (int i = 0; i < guns.size(); i++)
				stats.add(new Double(100/guns.size()));
	}
	
	@Override public void target()
	{
		if (choose)
		{
			// Roulette pick: with weights of 25 each, random 60 passes 25 and 50 and stops at 75,
			// so current is 2; if random exceeds the weight total, current keeps its old value.
			double random = Math.random()*100, counter = 0;
			for (int i = 0; i < stats.size(); i++)
			{
				if (random <= counter+stats.get(i)) {current = i; break;}
				counter += stats.get(i);
			}
			choose = false;
		}
		
		guns.get(current).target();
	}
	
	@Override public void onPaint(Graphics2D g)
	{
		g.drawString("Current: "+current+"  0HO:"+stats.get(0).intValue()+"  1LT:"+stats.get(1).intValue()+"  2CT:"+stats.get(2).intValue()+"  3RT:"+stats.get(3).intValue(), 100, 100);
	}
	
	@Override public void listen(Event e)
	{
		if (e instanceof BulletMissedEvent)
		{
			// A miss takes 5 from the current gun and gives 5/3 to each other one, unless its
			// weight is 5 or less.
			if (stats.get(current) > MISS_FACTOR)
			{
				stats.set(current, stats.get(current)-MISS_FACTOR);
				double value = MISS_FACTOR/(stats.size()-1);
				for (int i = 0; i < stats.size(); i++)
					if (i != current)
					{
						stats.set(i, stats.get(i)+value);
					}
			}
			// Every miss triggers a new pick, even when the weights were left as they were.
			choose = true;
		}
		if (e instanceof BulletHitEvent)
		{
			// Above 90 a hit changes nothing; otherwise up to 10 moves to current, 10/3 from each
			// other gun, or what it has left; no weight goes below 0.
			if (stats.get(current) > 100-HIT_FACTOR)
				return;
			stats.set(current, stats.get(current)+HIT_FACTOR);
			double value = HIT_FACTOR/(stats.size()-1);
			for (int i = 0; i < stats.size(); i++)
				if (i != current)
				{
					stats.set(current, stats.get(current)-Math.max(0, value-stats.get(i)));
					stats.set(i, Math.max(0, stats.get(i)-value));
				}
		}
	}
}
