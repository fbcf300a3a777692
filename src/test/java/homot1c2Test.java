/*
 * Drives a homot1c2 panel on the AWT event thread and repaints it into a 400 by 400 off-screen
 * image after each simulated action. The tests check the computed homothety images, the parsing of
 * the text field, mouse dragging with its cursor changes, and whether ink appears in the panel's
 * lower-left strip.
 */
import static org.junit.Assert.*;

import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class homot1c2Test
	{
	homot1c2 p;
	JFrame f;
	/**
	 * Every paint call draws into this image, and encre reads it back.
	 */
	BufferedImage ecran = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
	@Before
	public void demarre() throws Exception
		{
		EventQueue.invokeAndWait(() ->
			{
			// Static fields outlive each panel instance, so they are cleared before the new panel
			// is built.
			homot1c2.R = null;
			homot1c2.img = null;
			p = new homot1c2();
			f = new JFrame("homot1c2");
			f.add(p);
			f.setSize(400, 400);
			f.setVisible(true);
			p.paint(ecran.getGraphics());
			});
		}
	@After
	public void ferme() throws Exception
		{
		EventQueue.invokeAndWait(() -> f.dispose());
		}
	/**
	 * invokeAndWait blocks until both the action and the repaint finish, so assertions run after
	 * the event thread is done.
	 */
	void ui(Runnable r) throws Exception
		{
		EventQueue.invokeAndWait(() ->
			{
			r.run();
			p.paint(ecran.getGraphics());
			});
		}
	void action(Object source, String texte) throws Exception
		{
		ui(() ->
			{
			p.tfk.setText(texte);
			p.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, ""));
			});
		}
	void souris(int id, double x, double y) throws Exception
		{
		ui(() ->
			{
			// Test positions are world coordinates, converted to pixels before dispatch; any id
			// other than press, drag or release is sent as a move.
			MouseEvent e = new MouseEvent(p, id, 0, 0, homot1c2.R.X(x), homot1c2.R.Y(y), 1, false);
			if(id == MouseEvent.MOUSE_PRESSED) p.mousePressed(e);
			else if(id == MouseEvent.MOUSE_DRAGGED) p.mouseDragged(e);
			else if(id == MouseEvent.MOUSE_RELEASED) p.mouseReleased(e);
			else p.mouseMoved(e);
			});
		}
	/**
	 * For each of the first n pairs, checks the formula xo + k * (A - xo) on both axes, within
	 * 1e-9.
	 */
	void image(double xo, double yo, double k)
		{
		for(int i = 0; i < homot1c2.n; i++)
			{
			assertEquals(xo + k * (homot1c2.Ai[i].x - xo), homot1c2.Bi[i].x, 1e-9);
			assertEquals(yo + k * (homot1c2.Ai[i].y - yo), homot1c2.Bi[i].y, 1e-9);
			}
		}
	@Test
	public void demarrage()
		{
		image(0.0, 0.0, 2.0);
		for(int i = 0; i < homot1c2.n; i++)
			assertEquals(1.0 + 1.6 * (homot1c2.Ai[i].x - 1.0), homot1c2.pC.xi[i], 1e-9);
		assertTrue(homot1c2.pB.defini && homot1c2.pC.defini);
		}
	@Test
	public void ok() throws Exception
		{
		action(p.ok, "2");
		assertEquals(2.0, p.k, 0);
		assertEquals("2.0", p.tfk.getText());
		action(p.ok, "abc");
		assertEquals(2.0, p.k, 0);
		assertEquals("2.0", p.tfk.getText());
		}
	@Test
	public void nouvelleHomothetie() throws Exception
		{
		action(p.ta, "");
		// Expects a nonzero ratio on the tenths grid within [-0.9, 0.9]; e.g. -0.7 gives d = -7,
		// and -7 / 10.0 returns -0.7.
		int d = (int) Math.round(p.k1 * 10);
		assertEquals(d / 10.0, p.k1, 0);
		assertTrue(d != 0 && Math.abs(d) <= 9);
		image(p.xo, p.yo, p.k1);
		}
	@Test
	public void glisse() throws Exception
		{
		souris(MouseEvent.MOUSE_MOVED, 3.0, -3.0);
		assertEquals(Cursor.HAND_CURSOR, p.getCursor().getType());
		souris(MouseEvent.MOUSE_PRESSED, 3.0, -3.0);
		souris(MouseEvent.MOUSE_DRAGGED, 5.0, -2.0);
		souris(MouseEvent.MOUSE_RELEASED, 5.0, -2.0);
		assertEquals(5.0, homot1c2.Ai[1].x, 1e-9);
		assertEquals(-2.0, homot1c2.Ai[1].y, 1e-9);
		image(0.0, 0.0, 2.0);
		// A drag after release, and a press where the cursor stays default, must leave every
		// checked point where it was.
		souris(MouseEvent.MOUSE_DRAGGED, 6.0, 6.0);
		souris(MouseEvent.MOUSE_MOVED, -8.0, 8.0);
		assertEquals(Cursor.DEFAULT_CURSOR, p.getCursor().getType());
		souris(MouseEvent.MOUSE_PRESSED, -8.0, 8.0);
		souris(MouseEvent.MOUSE_DRAGGED, 6.0, 6.0);
		assertEquals(5.0, homot1c2.Ai[1].x, 1e-9);
		assertEquals(1.0, homot1c2.O.x, 1e-9);
		assertEquals(3.0, homot1c2.Ai[3].x, 1e-9);
		}
	int encre()
		{
		int n = 0;
		// Counts non-white pixels in a strip near the bottom-left corner: x from 5 to 89, and the
		// 35 rows ending 5 pixels above YMAX.
		for(int X = 5; X < 90; X++)
			for(int Y = homot1c2.R.YMAX - 40; Y < homot1c2.R.YMAX - 5; Y++)
				if(ecran.getRGB(X, Y) != 0xffffffff)
					n++;
		return n;
		}
	@Test
	public void exact() throws Exception
		{
		souris(MouseEvent.MOUSE_PRESSED, 1.0, 1.0);
		souris(MouseEvent.MOUSE_DRAGGED, 0.0, 0.0);
		assertEquals(0, encre());
		action(p.ok, "2");
		assertTrue(encre() > 0);
		}
	}
