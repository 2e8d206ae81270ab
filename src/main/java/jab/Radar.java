package jab;

// A radar part: moves the radar each turn
public abstract class Radar
{
	protected Module bot;

	public Radar(Module bot)
	{
		this.bot = bot;
	}

	/**
	 * Called once a turn before execute(), which applies the turn it sets.
	 */
	public abstract void scan();
}
