/*
 * Point in world coordinates; MAJ stores both values and marks it defined, while the no-argument
 * constructor leaves it undefined at (0, 0).
 */
package geo;

import java.awt.Graphics;

public class Pt extends ObjetGeo
	{
	public double x;
	public double y;
	public Pt()
		{
		}
	public Pt(double x, double y)
		{
		MAJ(x, y);
		}
	public void MAJ(double x, double y)
		{
		this.x = x;
		this.y = y;
		defini = true;
		}
	public Pt homothetie(Pt centre, double k)
		{
		Pt p = new Pt();
		// If either point is undefined, the result stays undefined; e.g. centre (1, 1), k = 2 and
		// point (3, 2) give (5, 3).
		if(defini && centre.defini)
			p.MAJ(centre.x + k * (x - centre.x), centre.y + k * (y - centre.y));
		return p;
		}
	public void trace(String texte, Repere rep, Graphics g)
		{
		if(defini)
			{
			int X = rep.X(x);
			int Y = rep.Y(y);
			g.fillRect(X - 2, Y - 2, 5, 5);
			if(texte.length() != 0)
				g.drawString(texte, X + 2, Y + 2);
			}
		}
	}
