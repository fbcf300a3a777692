/*
 * Tests Repere conversions in both directions before and after MAJ, and expects a Polygone rebuilt
 * with one undefined vertex to be undefined.
 */
package geo;

import static org.junit.Assert.*;

import org.junit.Test;

public class GeoTest
	{
	@Test
	public void repere()
		{
		Repere r = new Repere(200, 200, 400, 400, 10.0, 10.0);
		assertEquals(220, r.X(1.0));
		assertEquals(140, r.Y(3.0));
		assertEquals(-1.0, r.x(180), 1e-9);
		assertEquals(3.0, r.y(140), 1e-9);
		// The new scales are 100 / 10 = 10 and 50 / 5 = 10, so X(1) = 110 and Y(3) = 50 - 30 = 20.
		r.MAJ(100, 50, 200, 100, 10.0, 5.0);
		assertEquals(110, r.X(1.0));
		assertEquals(20, r.Y(3.0));
		assertEquals(-1.0, r.x(90), 1e-9);
		assertEquals(3.0, r.y(20), 1e-9);
		}
	@Test
	public void polygoneNonDefini()
		{
		Polygone p = new Polygone(new Pt[] {new Pt(0, 0), new Pt(1, 1)});
		p.MAJ(new Pt[] {new Pt(0, 0), new Pt()});
		assertFalse(p.defini);
		}
	}
