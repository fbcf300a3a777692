/*
 * Runs an interactive exercise in an AWT panel inside a Swing frame. A hidden homothety with
 * centre (xo, yo) and ratio k1 maps the draggable quadrilateral Ai to a filled cyan image. The
 * user drags centre O and types a ratio k until the magenta image of Ai under (O, k) matches it.
 * The mouse handlers move the points, and the buttons change k or draw a new hidden homothety.
 * Every change ends in repaint, where paint recomputes both images from the shared static points
 * and redraws them off-screen.
 */
import geo.PointLibre;
import geo.Polygone;
import geo.Pt;
import geo.Repere;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Random;

import javax.swing.JFrame;

public class homot1c2 extends Panel implements MouseListener, MouseMotionListener, ActionListener
	{
	static final long serialVersionUID = 220909;
	static Repere R;
	static Image img;
	static Graphics g1;
	int gw;
	int gh;
	static PointLibre O;
	static int n=4;
	static PointLibre Ai[]=new PointLibre[n];
	static Pt Bi[]=new Pt[n];
	static Pt Ci[]=new Pt[n];
	static Pt O1;
	double k=1.6;   // rapport d'homothétie déclaré
	double k1=2.0;  // rapport d'homothétie de la figure
	double xo=0.0;  // centre d'homothétie de la figure
	double yo=0.0;
	static Polygone pA;   // figure de départ
	static Polygone pB;   // figure image à retrouver
	static Polygone pC;   // figure avec rapport déclaré
	TextField tfk;
	Button ta,ok;
	Random rnd;
	Label lbl;
	public homot1c2()
		{
		this.addMouseMotionListener(this);
		this.addMouseListener(this);
		lbl=new Label("rapport k");
		lbl.setFont(new Font("Arial", Font.PLAIN, 12));
		add(lbl);
		tfk=new TextField("1.6",10);
		tfk.setFont(new Font("Arial", Font.PLAIN, 12));
		add(tfk);
		ok=new Button("Ok");
		ok.setFont(new Font("Arial", Font.PLAIN, 12));
		ok.addActionListener(this);
		add(ok);
		ta=new Button("nouvelle homothétie");
		ta.setFont(new Font("Arial", Font.PLAIN, 10));
		ta.addActionListener(this);
		add(ta);
		rnd=new Random();
		this.setBackground(Color.white);
		};
	private double nombre(String s, double defaut)
		{
		if (s!=null)
			try { defaut=Double.parseDouble(s); }
			catch(NumberFormatException e) {}
		return(defaut);
		}
	public void update(Graphics g)
		{
		paint(g);
		}
	public void paint(Graphics g)
		{
        // The off-screen image is rebuilt on first paint and after any resize. The points are
        // created only once, and later resizes only refit the Repere to the new size.
        if (img == null || gw != getSize().width || gh != getSize().height )
			{
			gw = getSize().width;
			gh = getSize().height;
		    img = createImage( gw, gh );
		    g1 = img.getGraphics();
		    g1.setFont(new Font("Arial", Font.PLAIN, 12));
			if(R==null)
				{
				R=new Repere(gw/2,gh/2,gw,gh,10.0,10.0);
				O=new PointLibre(1.0,1.0);
				Ai[0]=new PointLibre(-1.0,-3.0);
				Ai[1]=new PointLibre(3.0,-3.0);
				Ai[2]=new PointLibre(2.0,-1.0);
				Ai[3]=new PointLibre(3.0,3.0);
				for(int i=0;i<n;i++)
					{
					Bi[i]=new Pt();
					Ci[i]=new Pt();
					}
				pA=new Polygone();
				pB=new Polygone();
				pC=new Polygone();
				O1=new Pt();
				}
			else R.MAJ(gw/2,gh/2,gw,gh,10.0,10.0);
			}
		// Both images are recomputed on every paint, so moving Ai or O, or changing k or k1, needs
		// no other bookkeeping.
		O1.MAJ(xo,yo);
		for(int i=0;i<n;i++)
			{
			Bi[i]=Ai[i].homothetie(O1,k1);
			Ci[i]=Ai[i].homothetie(O,k);
			}
		pA.MAJ(Ai);
		pB.MAJ(Bi);
		pC.MAJ(Ci);
		g1.setColor(this.getBackground());
		g1.fillRect(0,0,R.XMAX,R.YMAX);
		g1.setColor(Color.yellow);
		pA.trace(false,"",R,g1);
		g1.setColor(Color.cyan);
		pB.trace(true,"",R,g1);		
		g1.setColor(Color.magenta);
		pC.trace(false,"",R,g1);
		g1.setColor(Color.black);
		R.cadre(g1);	
		g1.setColor(Color.red);
		O.trace("",R,g1);	
		for(int i=0;i<n;i++)
			Ai[i].trace("",R,g1);
		// The match needs exactly equal ratios and O less than 2 pixels from the hidden centre on
		// each axis. A centre 1 pixel off still counts, but 2 pixels off does not.
		boolean exact=(k==k1&&R.X(O.x)<R.X(xo)+2&&R.X(O.x)>R.X(xo)-2
						&&R.Y(O.y)<R.Y(yo)+2&&R.Y(O.y)>R.Y(yo)-2);
		if(exact)
			{
			Font f=g1.getFont();
			g1.setFont(new Font("SansSerif", Font.BOLD,16));
			g1.drawString("EXACT",10,R.YMAX-20);
			g1.setFont(f);
			}
		g.drawImage( img, 0,0, this );
		}
	public void actionPerformed(ActionEvent ev)
		{
		if(ev.getSource()==ok)
			{
			// Unparseable text keeps the previous k, and the field is rewritten with the value
			// actually used.
			k=nombre(tfk.getText(),k);
			tfk.setText(Double.toString(k));
			}
		else if(ev.getSource()==ta)
			{
			// nextInt may be negative, so the remainder lies in -9..9 and k1 in -0.9..0.9 by steps
			// of 0.1. A draw of -23 gives -0.3, and a zero result is drawn again.
			do
				k1=(rnd.nextInt()%10)/10.0;
			while(k1==1.0||k1==0.0);
			// The hidden centre lies within a quarter of the panel size around the origin pixel.
			// On a 400-pixel width the offset runs from -99 to 99 pixels, and R.x turns it back
			// into plane coordinates.
			int xpa=rnd.nextInt()%(this.getSize().width/4);
			xo=R.x(xpa+R.X(0.0));
			int ypa=rnd.nextInt()%(this.getSize().height/4);
			yo=R.y(ypa+R.Y(0.0));
			}
		repaint();
		}
	public void mouseClicked(MouseEvent ev)
		{ }
	public void mousePressed(MouseEvent ev)
		{
		int x=ev.getX();
		int y=ev.getY();
		// O takes priority, and the vertices are tried only if O is not hit. The scan stops at the
		// first vertex hit, so at most one point is grabbed.
		O.deplace=O.zone(x,y,R);
		int i=0;
		if(!O.deplace)
			{
			do
				Ai[i].deplace=Ai[i].zone(x,y,R);
			while(!Ai[i].deplace&&++i<n);
			}
		}
	public void mouseDragged(MouseEvent ev)
		{
		int x=ev.getX();
		int y=ev.getY();
		O.bouge(x,y,R);
		for(int i=0;i<n;i++)
			{
			Ai[i].bouge(x,y,R);
			}
		repaint();
		}
	public void mouseReleased(MouseEvent ev)
		{
		// Clearing every flag ends the drag whichever point was grabbed.
		O.deplace=false;
		for(int i=0;i<n;i++)
			Ai[i].deplace=false;
		}
	public void mouseEntered(MouseEvent ev)
		{ }
	public void mouseExited(MouseEvent ev)
		{ }
	public void mouseMoved(MouseEvent ev)
		{
		int x=ev.getX();
		int y=ev.getY();
		// i stays 0 when O is under the mouse and reaches n only when no point is, which decides
		// the cursor below.
		int i=0;
		boolean saisissable=O.zone(x,y,R);
		if(!saisissable)
			{
			do
				saisissable=Ai[i].zone(x,y,R);
			while(!saisissable&&++i<n);
			}
		if(i<n)setCursor (new Cursor (Cursor.HAND_CURSOR));
		else setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
		}
	public static void main(String[] args)
		{
		homot1c2 lhomot1c=new homot1c2();
		JFrame f=new JFrame("homot1c2");
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.add(lhomot1c);
		f.setSize(400,400);
		f.setVisible(true);
		}
	}
