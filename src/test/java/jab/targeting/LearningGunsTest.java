/*
 * Checks the learning guns through a TestBot. The statistical gun keeps its weights and chosen gun
 * in static fields, so each test sets the weights it needs before relying on them. The waves gun
 * is set on the bot directly and inspected through its offsets list and the recorded gun turn.
 */
package jab.targeting;

import static org.junit.Assert.*;

import jab.TestBot;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

import robocode.Bullet;
import robocode.BulletHitEvent;
import robocode.BulletMissedEvent;

public class LearningGunsTest
{
	/**
	 * One bullet is reused for every hit and miss event in these tests.
	 */
	private static Bullet bullet = new Bullet(0, 400, 300, 3, "me", "A", true, 1);

	/**
	 * Replaces the static weights, which otherwise carry over from earlier tests.
	 */
	private static void weights(Double... weights)
	{
		StatisticalTargeting.stats = new Vector<Double>(Arrays.asList(weights));
	}

	private static boolean painted(TestBot bot)
	{
		// A fresh image is all black, so any other pixel means something was painted.
		BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		bot.onPaint(image.createGraphics());
		for (int x = 0; x < 800; x++)
			for (int y = 0; y < 600; y++)
				if (image.getRGB(x, y) != 0xff000000)
					return true;
		return false;
	}

	@Test public void statisticalKeepsItsGunUntilAMissAndMovesWeight()
	{
		TestBot bot = new TestBot();
		bot.scan("A", 50, 0, 200, Math.PI / 2, 8);
		weights(0.0, 0.0, 0.0, 100.0);
		bot.turn();
		assertEquals(3, StatisticalTargeting.current);
		// The weights now favour gun 0, but the test expects gun 3 kept because no shot has missed
		// yet.
		weights(100.0, 0.0, 0.0, 0.0);
		bot.turn();
		assertEquals(3, StatisticalTargeting.current);

		bot.onBulletMissed(new BulletMissedEvent(bullet));
		bot.turn();
		// After a miss the next turn chooses again and the heaviest weight, gun 0, wins.
		assertEquals(0, StatisticalTargeting.current);

		weights(25.0, 25.0, 25.0, 25.0);
		bot.onBulletMissed(new BulletMissedEvent(bullet));
		// A miss takes 5 from the current gun 0 and splits it evenly over the other three, 5/3
		// each.
		assertEquals(Arrays.asList(20.0, 25 + 5 / 3.0, 25 + 5 / 3.0, 25 + 5 / 3.0), StatisticalTargeting.stats);
		weights(40.0, 20.0, 20.0, 20.0);
		bot.onBulletHit(new BulletHitEvent("A", 40, bullet));
		// A hit moves 10 to the current gun, a third of it from each other gun.
		assertEquals(Arrays.asList(50.0, 20 - 10 / 3.0, 20 - 10 / 3.0, 20 - 10 / 3.0), StatisticalTargeting.stats);
		weights(91.0, 3.0, 3.0, 3.0);
		bot.onBulletHit(new BulletHitEvent("A", 40, bullet));
		// At 91 the test expects a hit to leave every weight unchanged.
		assertEquals(Arrays.asList(91.0, 3.0, 3.0, 3.0), StatisticalTargeting.stats);
		assertTrue(painted(bot));
	}

	@Test public void wavesLearnTheOffsetAndForgetItForAnotherEnemy()
	{
		TestBot bot = new TestBot();
		WavesTargeting waves = new WavesTargeting(bot);
		bot.targeting = waves;
		// Nothing is drawn before the first wave exists.
		assertFalse(painted(bot));
		bot.scan("A", 50, 0, 100, 0, 0);
		bot.turn();
		assertTrue(painted(bot));
		// The enemy steps to (450, 400); the first wave reaches it at radius 121.
		bot.scan("A", 50, Math.atan2(50, 100), Math.hypot(50, 100), 0, 0);
		for (int i = 0; i < 10; i++)
			bot.turn();
		// Ten turns at 11 px per tick reach radius 110, still short of the enemy about 112 px
		// away, so no offset is learned yet.
		assertTrue(waves.offsets.isEmpty());
		bot.turn();
		assertEquals(1, waves.offsets.size());
		// The learned offset equals the enemy's bearing, and with the gun facing north the aim
		// adds it to that bearing again.
		assertEquals(2 * Math.atan2(50, 100), bot.gunTurn, 1e-9);

		// With the next wave's offset, the newest ten offsets are all 0.
		for (int i = 0; i < 9; i++)
			waves.offsets.add(new Offset("A", 0));
		bot.turn();
		assertEquals(Math.atan2(50, 100), bot.gunTurn, 1e-9);

		bot.scan("B", 10, -1, 100, 0, 0);
		// B has less energy than A, so it becomes the target and the expected gun turn is its
		// bearing -1 with no offset.
		bot.turn();
		assertTrue(waves.offsets.isEmpty());
		assertEquals(-1, bot.gunTurn, 1e-9);
	}
}
