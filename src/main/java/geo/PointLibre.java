/*
 * Point the mouse can grab: it is hit within 4 pixels on each axis and follows the pointer only
 * while deplace is set.
 */
package geo;

public class PointLibre extends Pt
	{
	public boolean deplace;
	public PointLibre(double x, double y)
		{
		super(x, y);
		}
	public boolean zone(int X, int Y, Repere rep)
		{
		return Math.abs(X - rep.X(x)) <= 4 && Math.abs(Y - rep.Y(y)) <= 4;
		}
	public void bouge(int X, int Y, Repere rep)
		{
		if(deplace)
			MAJ(rep.x(X), rep.y(Y));
		}
	}
