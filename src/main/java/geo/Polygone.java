/*
 * Holds a polygon as two parallel coordinate arrays, filled either from geometric points or from
 * raw coordinate arrays, and draws it through a Repere that maps plane coordinates to pixels. The
 * MAJ methods set the defini flag that trace and toString read, and they reuse the arrays when the
 * vertex count is unchanged.
 */
package geo;

import java.awt.Graphics;
import java.awt.Polygon;

public class Polygone extends ObjetGeo
	{
	public double xi[];
	public double yi[];
	public Polygone()
		{
		}
	public Polygone(Pt a[])
		{
		MAJ(a);
		}
	public Polygone(double xi0[], double yi0[])
		{
		MAJ(xi0, yi0);
		}
	public Polygone(Pt p[], boolean fermeture)
		{
		MAJ(p);
		}
	/**
	 * The loop stops at the first undefined point. defini then becomes false and the previous
	 * coordinates stay untouched.
	 */
	public void MAJ(Pt a[])
		{
		int longueur = a.length;
		defini = true;
		for(int i = 0; i < longueur && defini; i++)
			defini = defini && a[i].defini;

		if(defini)
			{
			if(xi == null || longueur != xi.length)
				{
				xi = new double[longueur];
				yi = new double[longueur];
				}
			for(int i = 0; i < longueur; i++)
				{
				xi[i] = a[i].x;
				yi[i] = a[i].y;
				}
			}
		}
	public void MAJ(double xi0[], double yi0[])
		{
		// Unequal input lengths are cut to the shorter, so arrays of 5 and 3 values give a
		// triangle.
		int longueur = Math.min(xi0.length, yi0.length);
		defini = true;
		if(xi == null || longueur != xi.length)
			{
			xi = new double[longueur];
			yi = new double[longueur];
			}
		for(int i = 0; i < longueur; i++)
			{
			xi[i] = xi0[i];
			yi[i] = yi0[i];
			}
		}
	public int nombre_points()
		{
		return Math.min(xi.length, yi.length);
		}
	public void trace(boolean remplir, String texte, Repere rep, Graphics g)
		{
		if(defini)
			{
			Polygon p = new Polygon();
			int longueur = xi.length;
			for(int i = 0; i < longueur; i++)
				p.addPoint(rep.X(xi[i]), rep.Y(yi[i]));

			// Appends the first vertex again after the last one, ahead of the fill or outline.
			p.addPoint(rep.X(xi[0]), rep.Y(yi[0]));
			if(remplir)
				g.fillPolygon(p);
			else
				g.drawPolygon(p);
			// The label goes 2 pixels right of and below the first vertex.
			if(defini && texte.length() != 0 && p.npoints > 0)
				g.drawString(texte, p.xpoints[0] + 2, p.ypoints[0] + 2);
			}
		}
	public String toString()
		{
		int n = Math.min(xi.length, yi.length);
		String s = "Polygone : n = " + n;
		for(int j = 0; j < n; j++)
			s = s + " (" + xi[j] + ", " + yi[j] + ")";

		return s + " defini = " + defini;
		}
	}
