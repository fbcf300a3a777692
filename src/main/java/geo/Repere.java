/*
 * Converts world coordinates to pixels and back, placing the world origin at pixel (X0, Y0) so
 * that xmax spans XMAX - X0 pixels and ymax spans Y0 pixels.
 */
package geo;

import java.awt.Graphics;

public class Repere
	{
	int X0;
	int Y0;
	public int XMAX;
	public int YMAX;
	double echelle_x;
	double echelle_y;
	public Repere(int X0, int Y0, int XMAX, int YMAX, double xmax, double ymax)
		{
		MAJ(X0, Y0, XMAX, YMAX, xmax, ymax);
		}
	public void MAJ(int X0, int Y0, int XMAX, int YMAX, double xmax, double ymax)
		{
		this.X0 = X0;
		this.Y0 = Y0;
		this.XMAX = XMAX;
		this.YMAX = YMAX;
		echelle_x = (XMAX - X0) / xmax;
		echelle_y = Y0 / ymax;
		}
	public int X(double x)
		{
		return X0 + (int) Math.round(x * echelle_x);
		}
	public int Y(double y)
		{
		// Screen Y grows downward, so the offset is subtracted; with Y0 = 200 and scale 20, y = 3
		// gives 140.
		return Y0 - (int) Math.round(y * echelle_y);
		}
	public double x(int X)
		{
		return (X - X0) / echelle_x;
		}
	public double y(int Y)
		{
		return (Y0 - Y) / echelle_y;
		}
	public void cadre(Graphics g)
		{
		g.drawRect(0, 0, XMAX - 1, YMAX - 1);
		}
	}
