package jab;

// An enemy selection part: sets bot.enemy each turn
public abstract class SelectEnemy
{
	protected Module bot;

	public SelectEnemy(Module bot)
	{
		this.bot = bot;
	}

	/**
	 * May leave bot.enemy null, and then run() neither aims nor fires.
	 */
	public abstract void select();
}
