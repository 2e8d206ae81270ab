package jab.targeting;

// A virtual bullet wave fired at an enemy; its radius grows by the bullet velocity every tick
public class Wave 
{
	//the time of this wave (eq to longest radius of this wave, coz velocity of bullet is constant)
	public double time;
	//origin of this wave (from where bullet was shot)
	public double originX, originY;
	//velocity of bullet (a. k. a. speed of relative radius increasing)
	public double velocity;
	// enemy position at fire time
	public double enemyX, enemyY;
	
	public String enemyName;

	public Wave(double x, double y, double bulletPower, String enemyName, double enemyX, double enemyY) 
	{
		this.originX=x;
		this.originY=y;
		// Power 3 gives 11 px/tick, power 0.1 gives 19.7.
		this.velocity = 20-3*bulletPower;
		this.time = 0;
		this.enemyName = enemyName;
		this.enemyX = enemyX;
		this.enemyY = enemyY;
	}
	
	public void update() 
	{
		// One tick per call; the radius is velocity * time, e.g. 11 * 5 = 55 px.
		this.time++;
	}
}
