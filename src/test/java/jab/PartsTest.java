/*
 * Checks the default radar and selection parts on a TestBot with no battle running.
 */
package jab;

import static org.junit.Assert.*;

import org.junit.Test;

import robocode.RobotDeathEvent;

public class PartsTest
{
	// From each quarter the radar spins the shorter way round towards the centre, and keeps it.
	@Test public void radarSpinsTowardsTheCentreAndKeepsTheSpin()
	{
		// The field is 800 by 600, so each case puts the bot in a different quarter around the
		// centre (400, 300).
		double[][] cases = { // x, y, radar heading, spin
			{100, 500, 0, 1}, {700, 500, 0, -1}, {100, 100, Math.PI, -1}, {700, 100, Math.PI, 1}};
		for (double[] c : cases)
		{
			TestBot bot = new TestBot();
			bot.x = c[0];
			bot.y = c[1];
			bot.radarHeadingRadians = c[2];
			bot.radar.scan();
			assertEquals(c[3] * Double.POSITIVE_INFINITY, bot.radarTurn, 0);
			// Turning the radar half way round must not reverse the expected spin.
			bot.radarHeadingRadians = c[2] + Math.PI;
			bot.radar.scan();
			assertEquals(c[3] * Double.POSITIVE_INFINITY, bot.radarTurn, 0);
		}
	}

	@Test public void weakestSelectsTheLeastEnergyOrNull()
	{
		TestBot bot = new TestBot();
		bot.scan("A", 50, 0, 100, 0, 0);
		// B has the least energy, 20, so the test expects it chosen.
		bot.scan("B", 20, 1, 100, 0, 0);
		bot.scan("C", 80, 2, 100, 0, 0);
		bot.selectEnemy.select();
		assertEquals("B", bot.enemy.name);

		for (String name : new String[] {"A", "B", "C"})
			bot.onRobotDeath(new RobotDeathEvent(name));
		// Once every enemy is removed, selection must clear enemy to null rather than keep the old
		// one.
		bot.selectEnemy.select();
		assertNull(bot.enemy);
	}
}
