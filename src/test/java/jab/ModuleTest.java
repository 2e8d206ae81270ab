/*
 * Checks the per-tick order in run and how scans and deaths maintain the enemies map.
 */
package jab;

import static org.junit.Assert.*;

import org.junit.Test;

import robocode.RobotDeathEvent;

public class ModuleTest
{
	@Test public void eachTurnSelectsScansAndFiresOnlyAtAnEnemy()
	{
		TestBot bot = new TestBot();
		bot.turn();
		// radarTurn starts as NaN, so an infinite value shows the radar part ran with no enemy,
		// while the gun stayed untouched and nothing was fired.
		assertEquals(Double.POSITIVE_INFINITY, Math.abs(bot.radarTurn), 0);
		assertTrue(Double.isNaN(bot.gunTurn));
		assertEquals(0, bot.fired, 0);

		bot.scan("A", 50, 0, 200, 0, 0);
		bot.turn();
		assertSame(bot.enemies.get("A"), bot.enemy);
		assertFalse(Double.isNaN(bot.gunTurn));
		assertEquals(3, bot.fired, 0);
	}

	@Test public void scansTrackEnemiesAndADeathRemovesOne()
	{
		TestBot bot = new TestBot();
		bot.headingRadians = Math.PI / 2;
		bot.scan("A", 50, -Math.PI / 2, 200, 1.0, 8);
		Enemy a = bot.enemies.get("A");
		assertEquals(400, a.x, 1e-9);
		assertEquals(500, a.y, 1e-9);
		assertEquals(50, a.energy, 0);

		bot.time = 2;
		// Bearing 0 with body heading PI/2 points east, so 100 px gives (500, 300); heading 1.0 to
		// 1.4 over two ticks gives 0.2 per tick.
		bot.scan("A", 40, 0, 100, 1.4, 8);
		assertSame(a, bot.enemies.get("A"));
		assertEquals(500, a.x, 1e-9);
		assertEquals(300, a.y, 1e-9);
		assertEquals(40, a.energy, 0);
		assertEquals(0.2, a.headingChangeRadians, 1e-9);

		bot.onRobotDeath(new RobotDeathEvent("A"));
		assertTrue(bot.enemies.isEmpty());
	}
}
