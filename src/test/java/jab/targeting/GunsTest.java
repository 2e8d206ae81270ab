package jab.targeting;

import static org.junit.Assert.*;

import jab.TestBot;

import org.junit.Test;

public class GunsTest
{
	// Our bot at (400, 300) with its gun north; the enemy scanned 22 px north, heading east at 8.
	private TestBot botWithEnemy(double turnPerTick)
	{
		TestBot bot = new TestBot();
		// Two scans a tick apart give a heading change of turnPerTick and end heading east.
		bot.scan("A", 50, 0, 22, Math.PI / 2 - turnPerTick, 8);
		bot.time = 1;
		bot.scan("A", 50, 0, 22, Math.PI / 2, 8);
		bot.selectEnemy.select();
		return bot;
	}

	@Test public void headOnAimsAtTheBearing()
	{
		TestBot bot = new TestBot();
		bot.headingRadians = 0.5;
		bot.gunHeadingRadians = 0.2;
		bot.scan("A", 50, 0.3, 200, 0, 8);
		bot.selectEnemy.select();
		new HeadOnTargeting(bot).target();
		assertEquals(0.6, bot.gunTurn, 1e-9);
	}

	@Test public void linearAndCircularLeadAMovingEnemy()
	{
		// A straight path meets an 11 px/tick bullet at asin(8/11) ahead.
		TestBot bot = botWithEnemy(0);
		new LinearTargeting(bot).target();
		assertEquals(Math.asin(8.0 / 11), bot.gunTurn, 1e-9);
		// Two ticks east to (416, 322), then the 33 px bullet is there.
		new CircularTargeting(bot).target();
		assertEquals(Math.atan2(16, 22), bot.gunTurn, 1e-9);
		// Turning a quarter a tick, it heads south to (400, 314) and is met there.
		bot = botWithEnemy(Math.PI / 2);
		new CircularTargeting(bot).target();
		// (400, 314) is due north, where the gun already points.
		assertEquals(0, bot.gunTurn, 1e-9);
	}

	@Test public void randomAimsInsideTheEscapeAngle()
	{
		TestBot bot = botWithEnemy(0);
		RandomTargeting gun = new RandomTargeting(bot);
		double min = 1, max = -1;
		for (int i = 0; i < 200; i++)
		{
			gun.target();
			min = Math.min(min, bot.gunTurn);
			max = Math.max(max, bot.gunTurn);
		}
		// Over 200 shots the aim must stay within ±asin(8/11) and still pass 0.4 on each side.
		assertTrue(min >= -Math.asin(8.0 / 11) && min < -0.4);
		assertTrue(max <= Math.asin(8.0 / 11) && max > 0.4);
	}

	@Test public void quietGunStaysAndSpinningGunSpins()
	{
		TestBot bot = new TestBot();
		new QuietGun(bot).target();
		assertEquals(0, bot.gunTurn, 0.001);
		new SpinningGun(bot).target();
		assertEquals(Double.POSITIVE_INFINITY, bot.gunTurn, 0);
	}
}
