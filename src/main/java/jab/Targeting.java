package jab;

import java.awt.Graphics2D;

import robocode.Event;

// A gun aiming part: turns the gun towards bot.enemy each turn
public abstract class Targeting
{
	protected Module bot;

	public Targeting(Module bot)
	{
		this.bot = bot;
	}

	public abstract void target();

	/**
	 * Gets bullet hit and miss events; nothing happens unless a gun overrides it.
	 */
	public void listen(Event e)
	{
	}

	public void onPaint(Graphics2D g)
	{
	}
}
