/*
 * Spins the radar endlessly in one direction, picked on the first scan from the bot's quadrant and
 * radar heading and kept afterwards.
 */
package jab.radar;

import jab.Module;
import jab.Radar;

import robocode.util.Utils;

public class SpinningRadarBestDirection extends Radar
{
	private double radarClockwise;

	public SpinningRadarBestDirection(Module bot)
	{
		super(bot);
	}

	@Override public void scan()
	{
		// The field starts at 0, and getRadarDirection only returns 1 or -1, so the direction is
		// chosen once.
		if (radarClockwise == 0 ) radarClockwise = getRadarDirection();
		bot.setTurnRadarRightRadians(Double.POSITIVE_INFINITY * radarClockwise);
	}

	// Picks the spin direction that sweeps towards the centre of the battlefield fastest
	private int getRadarDirection() {
		// Each of the last four values is the absolute angle from the radar heading to north,
		// east, south or west; e.g. top-left quadrant with heading 100 degrees gives ninety 10 and
		// oneEighty 80, so 1.
		double 	width = bot.getBattleFieldWidth(),
				height = bot.getBattleFieldHeight(),
				radarHeadingRadians = bot.getRadarHeadingRadians(),
				zero = Math.abs(Utils.normalRelativeAngle(radarHeadingRadians)),
				ninety = Math.abs(Utils.normalRelativeAngle(radarHeadingRadians - Math.PI / 2)),
				oneEighty = Math.abs(Utils.normalRelativeAngle(radarHeadingRadians - Math.PI)),
				twoSeventy = Math.abs(Utils.normalRelativeAngle(radarHeadingRadians - 3 * Math.PI / 2));

		if (bot.getX() <= width / 2 && bot.getY() >= height / 2) // left up
			return (ninety < oneEighty) ? 1 : -1;
		else if (bot.getX() >= width / 2 && bot.getY() >= height / 2) // right up
			return (oneEighty < twoSeventy) ? 1 : -1;
		else if (bot.getX() <= width / 2 && bot.getY() <= height / 2) // left down
			return (zero < ninety) ? 1 : -1;
		else // right down
			return (twoSeventy < zero) ? 1 : -1;
	}
}
