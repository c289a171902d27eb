/*
 * Samples a field formula over a sphere of directions, turns each magnitude into a radius, and
 * paints the resulting surface onto an offscreen image that this AWT canvas copies to the screen,
 * together with axes, two dipole markers and two angle dials. paint creates the image once;
 * drawpanel clears it and calls drawStuff. drawStuff calls getHfield for each sample, normalises
 * the radii, projects them through the static projector and draws a wire mesh or translucent
 * patches. Mouse drags turn the projector and copy the angles into x_angle, z_angle and the
 * owner's sliders. Public fields are read on each redraw.
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;

public final class VectorCanvas extends Canvas implements Runnable, 
                                                          MouseListener, 
                                                          MouseMotionListener
{                        
 	/**
 	 * Size multiplier for pixel measures: the projector's 2D scaling (sfactor*13), the label font
 	 * size, the dial positions and radius, and the dash length all scale with it.
 	 */
 	private double sfactor;
    /**
     * Owner whose jslider_x and jslider_z are set to match a drag; it is repainted after each drag
     * step.
     */
    private Vector vector;
	
	/**
	 * Number of azimuth samples per row. Sample j1 sits at j1*π/(longitude/2) radians with integer
	 * division, so 164 gives steps of π/82.
	 */
	public int longitude = 164;
	/**
	 * Polar resolution: drawStuff samples latitude*5 rows starting at the +z pole, which is 450
	 * rows at the default 90.
	 */
	public int latitude = 90;
	/**
	 * Power applied to each pre-multiplied magnitude before normalising; 1.0 plots the magnitude
	 * as is.
	 */
	public double exponent = 1.0;
	/**
	 * Written by drawStuff on every redraw; its initial 1.0 holds only until the first paint.
	 */
	public double tops = 1.0;
	public boolean ShowDipoles = true;
	/**
	 * Makes drawStuff pick color_line2 instead of color_line1 for the mesh lines; it is read at
	 * the start of each redraw.
	 */
	public boolean IsPower = false;
	/**
	 * When true, drawStuff fills the cells with translucent cyan patches in three ordered passes,
	 * instead of drawing the plain wire mesh.
	 */
	public boolean IsPatchOn = false;
	
	/**
	 * Mesh line colour. drawStuff overwrites it from color_line1 or color_line2 on every redraw,
	 * so a value set directly does not last.
	 */
	public Color color_line = Color.gray;
	public Color color_line1 = Color.gray.brighter();
	public Color color_line2 = Color.gray.brighter();
	public Color color_line3 = Color.red;
	
	/**
	 * Element spacing d in the array phase. It also places the dipole markers at y =
	 * ±15*distancia, for example ±7.5 for 0.5.
	 */
	public double distancia = 0.5;
	/**
	 * Only chooses how dense the parallels of the wire mesh are: below 5.0 every tenth row is
	 * drawn, otherwise every fifth.
	 */
	public double dipolelength = 0.5;
	/**
	 * Element length L in getHfield's element term. Below 0.5 it also sets scalingA to 1/sin(π·L);
	 * for example, 0.25 gives about 1.414.
	 */
	public double dipolelengthA = 0.5;
	/**
	 * Multiplies the element term e_A in getHfield and getHfield_mag.
	 */
	public double dipolecurrentA = 1.0;
	public double dipolelengthB = 0.5;
	public double dipolecurrentB = 1.0;
	public double scalingA = 1.0;
	public double scalingB = 1.0;
	/**
	 * Progressive phase in degrees. getHfield turns it into b = -fase·π/180, so 180 gives b = -π
	 * and adds π to the array phase.
	 */
	public double fase = 180.0;
	/**
	 * Enters getHfield twice: as -2πR in the phase and in the 1/(2πR·sinθ) amplitude factor.
	 */
	public double R = 1.0;
	
	/**
	 * N in the array sum; it is also the value used when the ratio's denominator is exactly zero.
	 */
	public int number_dipoles = 5;

	
	/**
	 * Rotation in degrees. mouseDragged copies it from the projector, and it drives the lower-left
	 * dial and its label.
	 */
	public double x_angle = 45;
	/**
	 * Azimuth in degrees, kept within 0 to 180 by mouseDragged; it drives the upper-right dial.
	 */
	public double z_angle = 20;
		
	/**
	 * Offscreen image and its Graphics. They are created once in paint; each redraw then paints
	 * into buf before im is copied to the screen.
	 */
	private Image                 im;
	private Graphics            buf;
	public int xref,                          yref;
	                                                 
    /**
     * Static, so it is shared by all instances; each constructor call replaces it, and the newest
     * canvas's settings then apply to every canvas.
     */
    private static Projection projector;		             
	                   
   /**
    * Builds the projector with viewing distance 70 and a 2D scaling of sfactor*13, and registers
    * this canvas for its own mouse events.
    */
   VectorCanvas(Vector vector_, double sfactor_)
   {
   	vector = vector_;
   	sfactor = sfactor_;
   	projector = new Projection();
	projector.setDistance(70);
	// The int cast truncates: sfactor 1.5 gives 19.5, which is set as 19.
	projector.set2DScaling((int) (sfactor * 13));
    // The view starts at x_angle and z_angle, so the dials agree with it before any drag.
    projector.setRotationAngle((float)x_angle);
    projector.setAzimuthAngle((float)z_angle);
   	
    // The canvas listens to itself, so presses and drags on it reach the handlers below.
    addMouseListener(this);
    addMouseMotionListener(this);
   }
   
   public void destroyImage()
   {
   } 
   
   public void mouseMoved(MouseEvent e)
   {
   }
   
   public void mouseEntered(MouseEvent e)
   {
   }
   
   public void mouseExited(MouseEvent e)
   {
   }

   public void mousePressed(MouseEvent e)
   {
	   // Seeds the drag origin, so the first drag step measures from where the press happened
	   // rather than from an older position.
	   click_x = e.getX();
	   click_y = e.getY();
   }
   
   public void mouseReleased(MouseEvent e)
   {
   }
   
   public void mouseClicked(MouseEvent e)
   {
   	  // Clicks also record the position that mouseDragged measures from.
   	  click_x = e.getX();
   	  click_y = e.getY();
   }

	/**
	 * Last pointer position in pixels. mouseDragged uses the move made since this point and then
	 * stores the new point.
	 */
	public int click_x;
	public int click_y;
	
   	/**
   	 * Turns a pointer move into view angles. Horizontal travel across the full canvas width adds
   	 * 360 degrees, and vertical travel across its height adds 180 degrees, both on top of the
   	 * projector's current angles.
   	 */
   	public void mouseDragged (MouseEvent e)
    {
    	int sw = getSize().width;
    	int sh = getSize().height;
	    int x = e.getX(),
		y = e.getY();

		// Clamping to the canvas stops a drag that leaves the window from adding travel beyond the
		// edge.
		if (x < 0) x = 0;
		if (y < 0) y = 0;
		if (x > sw) x = sw;
		if (y > sh) y = sh;        

		float theta = 0;
		// The term is int arithmetic until it is added to the float, so it truncates: a 10-pixel
		// move on a 400-pixel canvas adds 3600/400 = 9 degrees, while a 1-pixel move adds 0.
		theta =  projector.getRotationAngle() +  (x - click_x) * 360 / getSize().width;

		// Wraps theta into 0 to 360. Exactly 360 passes unchanged, and drawStuff later resets
		// x_angle to 0 in that case.
		while (theta > 360) 
			theta = theta - 360;

		while (theta < 0) 
			theta = theta + 360;                

		projector.setRotationAngle(theta);
		x_angle = theta;

	    // Same integer truncation for the vertical term: a 20-pixel move on a 300-pixel canvas
	    // adds 3600/300 = 12 degrees.
	    float alfa = projector.getAzimuthAngle() +  (y - click_y) * 180 / getSize().height;

		// Azimuth is clamped, not wrapped, so dragging past either end stops at 0 or 180.
		if (alfa > 180) 
			alfa = 180;
		else if (alfa < 0) 
			alfa = 0;

		projector.setAzimuthAngle(alfa);
		z_angle = alfa;
		

		repaint();
		// Storing the clamped point makes the next event measure only the new increment.
		click_x = x;
		click_y = y;
		
   	// The z slider runs inverted, so a z_angle of 20 shows as slider value 160.
   	vector.jslider_x.setValue((int)x_angle);
	vector.jslider_z.setValue(180 - (int)z_angle);
	vector.repaint();
	}

   	/**
   	 * Resets the projector's projection area to the full current canvas, fills it with the pale
   	 * background and redraws the whole scene.
   	 */
   	public void drawpanel(Graphics g)
      	{
      	projector.setProjectionArea(new Rectangle(0, 0, getSize().width, getSize().height));
      	
		g.setColor(new Color(250, 250, 255));
		g.fillRect(0,0, getSize().width,getSize().height);  
		 
		drawStuff(g, true);
      	}
      
   /**
    * Double buffering: the scene is drawn into im, then copied to the screen in one drawImage.
    */
   public void paint(Graphics g)
   {
	// im is created only once, at the size the canvas has on its first paint, and is reused
	// afterwards.
	if (im == null)
        {
      	im  = createImage(getSize().width, getSize().height);
    	buf = im.getGraphics();  
    	drawpanel(buf);
		}
        else 
        	drawpanel(buf);
         
        // Asks AWT for another update, so the canvas keeps redrawing from the current fields while
        // it is shown.
        repaint();
        g.drawImage(im,0,0,null);
   }

   /**
    * Skips the background clear that Canvas.update performs, since drawpanel already fills every
    * pixel of the buffer.
    */
   public void update(Graphics g) 
   {
      paint(g);
   }  

   /**
    * Lets a thread trigger one synchronous paint through a fresh Graphics, which is disposed of
    * afterwards.
    */
   public void run() 
   {
       Graphics g = getGraphics();
       paint(g);
       g.dispose();
   }

	/**
	 * Samples the field on a latitude*5 by longitude grid of directions and turns each magnitude
	 * into a radius along its direction. It rescales so the largest radius is 15, then projects
	 * the mesh. It draws axes, mesh or patches, labels, dipole markers and dials in that order,
	 * and later drawing covers earlier drawing.
	 */
	public final void drawStuff(Graphics buf_, boolean draw_dipoles) 
	{
		Graphics2D buf = (Graphics2D) buf_;
 		                
		buf.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                		RenderingHints.VALUE_ANTIALIAS_ON);
		
		// L is the label distance along each axis and the base for the arrowhead size. factor
		// pre-multiplies the magnitudes and is also the largest radius after normalising.
		float L = 17f;	
		double factor = 15;
		
		// color_line is reset here on every redraw from the IsPower choice.
		if(!IsPower)
			color_line = color_line1;
		else
			color_line = color_line2;
			
 	    float theta, rho;
	    
	    // Each label point is projected into index 0 of these arrays, one at a time.
	    int xpix[] = new int[5];
		int ypix[] = new int[5];
 
		// Rows are sized latitude*5+2 and columns longitude+1, so the u+1 and j1+1 neighbours read
		// in later loops stay inside the arrays.
		double rr[][] = new double[latitude*5+2][this.longitude+1];		
	 	float s_x[][] = new float[latitude*5+2][this.longitude+1];
		float s_y[][] = new float[latitude*5+2][this.longitude+1];
		float s_z[][] = new float[latitude*5+2][this.longitude+1];
		float _x[][] = new float[latitude*5+2][this.longitude+1];
		float _y[][] = new float[latitude*5+2][this.longitude+1];
		float _z[][] = new float[latitude*5+2][this.longitude+1];
		double scrX1[][] = new double[latitude*5+2][this.longitude+1];
		double scrY1[][] = new double[latitude*5+2][this.longitude+1];
		double scrX2[][] = new double[latitude*5+2][this.longitude+1];
		double scrY2[][] = new double[latitude*5+2][this.longitude+1];
		double scrX3[][] = new double[latitude*5+2][this.longitude+1];
		double scrY3[][] = new double[latitude*5+2][this.longitude+1];

		
		// rho is the polar angle from +z in steps of π/(latitude*5); theta is the azimuth and
		// steps through a full turn.
		for(int u = 0 ; u < latitude*5 ; u++) 
		{    	
			// With latitude 90, u = 225 gives rho = π/2, the equator; the last row, 449, stops one
			// step short of π.
			rho = (float)(u * Math.PI /(latitude*5));    	             
	        for(int j1 = 0 ; j1 < this. longitude; j1++)
	        {
				// Integer division: longitude 164 gives a step of π/82, so j1 = 41 lands on π/2
				// and j1 = 82 on π.
				theta = (float)(j1 * Math.PI /(this. longitude/2));
			
				// At the pole the radius is forced to 0, as getHfield also gives zero there;
				// within this loop only u = 0 reaches it.
				if (rho == 0.0f || Math.abs(rho) == (float)Math.PI)
					rr[u][j1] = 0.0;
				else
				{
					// The radius is (15·|H|)^exponent. getHfield receives rho as its theta and the
					// azimuth as its phi.
					rr[u][j1] = Math.pow(factor*Complex.Magnitude (getHfield(rho,theta)),exponent);
				}
				
				// Spherical to Cartesian: the point lies rr units from the origin along direction
				// (rho, theta); for example, rho = π/2 with theta = 0 puts it on +x.
				s_x[u][j1]  = (float)(rr[u][j1]*Math.sin(rho)*Math.cos(theta));
				s_y[u][j1]  = (float)(rr[u][j1]*Math.sin(rho)*Math.sin(theta));
				s_z[u][j1]  = (float)(rr[u][j1]*Math.cos(rho));
	        }
		}
					
		for(int u = 0 ; u < latitude*5 ; u++) 
			for(int j1 = 0 ; j1 < this. longitude; j1++)			
			{
				_x[u][j1] = 0.0F;
				_y[u][j1] = 0.0F;
				_z[u][j1] = 0.0F;
			}
		
		// Normalises so the largest radius becomes exactly factor. A maximum of 3 gives escala 5,
		// and that point ends at radius 15.
		double escala = factor/MaestroA.getMax(rr,latitude*5,this. longitude);
		// tops keeps the unscaled maximum.
		tops = MaestroA.getMax(rr,latitude*5,this. longitude);
		
		for(int u = 0 ; u < latitude*5 ; u++)
			for(int j1 = 0 ; j1 < this. longitude; j1++)			
			{			
				_x[u][j1] = s_x[u][j1]*(float)escala;
				_y[u][j1] = s_y[u][j1]*(float)escala;
				_z[u][j1] = s_z[u][j1]*(float)escala;
			}
		
		
		// Axis extents are read from mesh samples. Row latitude*5/2 is the equator, column 0
		// points along +x, and column longitude/4 points along +y (41 of 164 is π/2). zExtent is
		// the absolute z of a sample two rows past the equator.
		float xExtent= _x[latitude*5/2][0];
		float yExtent= _y[latitude*5/2][this. longitude/4];
        double zExtent;
        zExtent = Math.abs(_z[latitude*5/2 +2][this. longitude/2 +1]);

		//******************************************
		// Project the surface mesh onto the screen
		//******************************************
		for(int u = 0 ; u < latitude*5 ; u++)
		{		
			for(int j1 = 0 ; j1 < this. longitude; j1++)
			{
				// For each cell, scrX1/scrY1 hold the projected corner (u,j1), scrX2/scrY2 the
				// corner one row further (u+1,j1), and scrX3/scrY3 the next column (u,j1+1); the
				// wire mesh is drawn from these.
				Point pixel0 = projector.project(_x[u][j1], _y[u][j1], _z[u][j1]);
				scrX1[u][j1] = pixel0.x;
				scrY1[u][j1] = pixel0.y;
				
				Point pixel1 = projector.project(_x[u+1][j1], _y[u+1][j1], _z[u+1][j1]);		
				scrX2[u][j1] = pixel1.x;
				scrY2[u][j1] = pixel1.y;
		
				// The last column wraps to column 0, closing each parallel around the full turn.
				if(j1<this. longitude - 1)
				{
					Point pixel2 = projector.project(_x[u][j1+1], _y[u][j1+1], _z[u][j1+1]);
					scrX3[u][j1] = pixel2.x;
					scrY3[u][j1] = pixel2.y;
				}
				else
				{
					Point pixel3 = projector.project(_x[u][0], _y[u][0], _z[u][0]);		
					scrX3[u][j1] = pixel3.x;
					scrY3[u][j1] = pixel3.y;
				}				
			}
		}
		
 		// *****************************************
 		// Label the x, y and z reference axes.
 		// *****************************************
		Color labelColor = Color.black;
		// Rotation in degrees, read once; it selects the branches for the y axis and for the order
		// of the dipole bars.
		double rotation = projector.getRotationAngle();		
	    double longi = 10.0;

		// Each axis label is placed at the projected point L = 17 units along its axis, shifted 2
		// percent down in screen y. TOP equals 0, so passing it as xpos left-justifies the label.
		Point pixel = projector.project(L, 0.0f, 0.0f);
		xpix[0] = pixel.x;
		ypix[0] = pixel.y;
		if(pixel.x < xpix[0])
			outString(buf,xpix[0],(int)(ypix[0]*1.02),"x", 2, TOP, labelColor);
		else
			outString(buf,xpix[0],(int)(ypix[0]*1.02),"x", TOP, TOP, labelColor);

		pixel = projector.project(0.0f, L, 0.0f);
		xpix[0] = pixel.x;
		ypix[0] = pixel.y;
		if(pixel.x < xpix[0])
			outString(buf,xpix[0],(int)(ypix[0]*1.02),"y", 2, TOP, labelColor);
		else
			outString(buf,xpix[0],(int)(ypix[0]*1.02),"y", TOP, TOP, labelColor);
		 
		pixel = projector.project(0.0f, 0.0f, L);
		xpix[0] = pixel.x;
		ypix[0] = pixel.y;
		// The z label is nudged right by 5 percent, and lifted by 2 percent once the azimuth
		// reaches 90 or more.
		if(projector.getAzimuthAngle() <90)
		 outString(buf,(int)(xpix[0]*1.05),(int)(ypix[0]*1.0),"z", CENTER, CENTER, labelColor);		 	
		else
		 outString(buf,(int)(xpix[0]*1.05),(int)(ypix[0]*0.98),"z", CENTER, CENTER, labelColor);		 	
			
		// arrows divides L to size the arrowheads (17/20 = 0.85 units); length_axis is the
		// coordinate where each solid axis arrow ends.
		int thick_vector = 2;
		
		int arrows = 20;
		
		int length_axis = 18;
		
		// *****************************************
 		// Draw the x, y and z axes.
 		// *****************************************
		Color axisColor = Color.red;
		int thick = 2;
		
        // Solid axis arrows run from the surface extent out to 18 units.
        draw3DVector(buf,L, arrows,xExtent, 0.0f, 0.0f, length_axis, 0.0, 0.0, thick, axisColor);
	 
		// Both rotation ranges draw the same y arrow; only the second range also resets the
		// composite to opaque.
		if((rotation>=0.0 && rotation<=90.0) || (rotation>=270.0 && rotation<=360.0))
        	draw3DVector(buf,L,  arrows,  0.0f, yExtent, 0.0f, 0.0,  length_axis, 0.0, thick_vector, axisColor);		
	    else
	    {
        	draw3DVector(buf,L,  arrows,  0.0f, yExtent, 0.0f, 0.0,  length_axis, 0.0, thick_vector, axisColor);		
        	buf.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
	    }
        
        // Half opacity for the dashed spans from the origin to each extent, and for a second pass
        // of the x arrow.
        AlphaComposite ac =
        	AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
		buf.setComposite(ac);
		
 		// The dashed segments cover the span between the origin and the extent where each solid
 		// arrow starts.
 		draw3DLine(buf,L, arrows, 0.0f, 0.0f, 0.0f, xExtent, 0.0f, 0.0f, thick_vector, axisColor);
 		draw3DLine(buf,L, arrows, 0.0f, 0.0f, 0.0f, 0.0f, yExtent, 0.0f, thick_vector, axisColor);			
 		draw3DVector(buf,L,  arrows,  xExtent, 0.0f, 0.0f, length_axis, 0.0, 0.0, thick_vector, axisColor);		
 		draw3DLine(buf,L, 0, 0.0f, 0.0f, zExtent, 0.0f, 0.0f, 0.0f, thick_vector, axisColor);			
 		 
        // Opaque again before the mesh, so the lines draw at full strength.
        ac =AlphaComposite.getInstance(AlphaComposite.SRC_OVER,  1.0f);
		buf.setComposite(ac);
				                        
		// Wire mode draws a meridian segment in every cell and parallel segments only on selected
		// rows.
		if(!IsPatchOn)
		{
			for(int u = 0 ; u < latitude*5 ; u++)
			{		
				for(int j1 = 0 ; j1 < longitude; j1++)
				{	
					// Meridian segment from corner (u,j1) to corner (u+1,j1).
					drawLineThick(buf,scrX1[u][j1], scrY1[u][j1], scrX2[u][j1], scrY2[u][j1], 1, color_line);
	
					if(j1==longitude-1)
						drawLineThick(buf,scrX1[u][j1+1], scrY1[u][j1+1], scrX2[u][j1+1], scrY2[u][j1+1], 1, color_line);
										
					// Parallel rows: the first list is every row with u % 10 == 9 (45 of 450 at
					// latitude 90). The second adds u % 10 == 4, giving every fifth row. Rows past
					// 449 match neither list.
					if(dipolelength<5.0)
					{					
						 if(u==9 || u==19|| u==29|| u==39|| u==49|| u==59|| u==69|| u==79|| u==89|| u==99|| u==109|| u==119|| u==129|| u==139|| u==149|| u== 159|| u==169|| u==179|| u==189|| u==199|| u== 209|| u==219|| u==229|| u==239|| u==249|| u==259|| u==269|| u==279|| u==289|| u==299|| u==309|| u== 319|| u==329|| u==339|| u==349|| u==359|| u== 369|| u==379|| u==389|| u==399|| u==409|| u== 419|| u==429|| u==439|| u==449)
							drawLineThick(buf,scrX1[u][j1], scrY1[u][j1], scrX3[u][j1], scrY3[u][j1], 1, color_line);
					}
					else
					{
						if(u==4 || u==14|| u==24|| u==34|| u==44|| u==54|| u==64|| u==74|| u==84|| u==94|| u==104|| u==114|| u==124|| u==134|| u==144|| u== 154|| u==164|| u==174|| u==184|| u==194|| u== 204|| u==214|| u==224|| u==234|| u==244|| u==254|| u==264|| u==274|| u==284|| u==294|| u==304|| u== 314|| u==324|| u==334|| u==344|| u==354|| u== 364|| u==374|| u==384|| u==394|| u==404|| u== 414|| u==424|| u==434|| u==444||  u==9 || u==19|| u==29|| u==39|| u==49|| u==59|| u==69|| u==79|| u==89|| u==99|| u==109|| u==119|| u==129|| u==139|| u==149|| u== 159|| u==169|| u==179|| u==189|| u==199|| u== 209|| u==219|| u==229|| u==239|| u==249|| u==259|| u==269|| u==279|| u==289|| u==299|| u==309|| u== 319|| u==329|| u==339|| u==349|| u==359|| u== 369|| u==379|| u==389|| u==399|| u==409|| u== 419|| u==429|| u==439|| u==449)
							drawLineThick(buf,scrX1[u][j1], scrY1[u][j1], scrX3[u][j1], scrY3[u][j1], 1, color_line);
					}		 
				}
			}
		}
 	    
 		// The x and y labels are drawn again after the mesh, so they appear over it.
 		pixel = projector.project(L, 0.0f, 0.0f);
		xpix[0] = pixel.x;
		ypix[0] = pixel.y;
		if(pixel.x < xpix[0])
			outString(buf,xpix[0],(int)(ypix[0]*1.02),"x", 2, TOP, labelColor);
		else
			outString(buf,xpix[0],(int)(ypix[0]*1.02),"x", TOP, TOP, labelColor);

		pixel = projector.project(0.0f, L, 0.0f);
		xpix[0] = pixel.x;
		ypix[0] = pixel.y;
		if(pixel.x < xpix[0])
			outString(buf,xpix[0],(int)(ypix[0]*1.02),"y", 2, TOP, labelColor);
		else
			outString(buf,xpix[0],(int)(ypix[0]*1.02),"y", TOP, TOP, labelColor);
		
		// *****************************************
 		// Draw the z axes.
 		// *****************************************
		 // The z axis arrow is drawn after the surface so it stays on top.
		 draw3DVector(buf,L, arrows,0.0f, 0.0f, zExtent, 0.0, 0.0, length_axis-1, thick, axisColor);
		 
		// Dipole markers: two dashed blue rails at z = ±5 spanning y = ±15·distancia, and two
		// thick translucent vertical bars, red at +y and green at -y. Each bar has a filled lower
		// cap and a white-filled, outlined upper cap.
		if(ShowDipoles)
		{
			// dist converts distancia to scene units: 0.5 gives rails and bars at y = ±7.5.
			int dist = 15;
			Color blue = new Color(0,0,200);	
			
			draw3DLine(buf,L,0,0.0f,-dist*distancia,+longi/2,0.0f,dist*distancia,+longi/2,1, blue);					
			draw3DLine(buf,L,0,0.0f,-dist*distancia,-longi/2,0.0f,dist*distancia,-longi/2,1, blue);					
				
				
			Color red = Color.red;
					
			// The order flips with rotation. From 90 to 270 degrees red is drawn first and green
			// last; otherwise green comes first and red last. The z arrow is drawn between the two
			// bars, and what is drawn later covers what came before.
			if(rotation>=90.0 && rotation<=270.0 )
			{
				// The bar is thick_vector*10 = 20 pixels wide at opacity 0.6; draw3DLine2 restores
				// full opacity afterwards.
				draw3DLine2(buf,L,0,0.0f,dist*distancia,longi/2 ,0.0f, dist*distancia ,-longi/2 ,thick_vector*10,red,0.6f);					
				// Cap radius in scene units; fillCircleHorizontalThick converts it to pixels.
				double pix = 0.45; 
				red = new Color(210,0,0);
				fillCircleHorizontalThick(buf, 0.0f, dist*distancia,-longi/2, pix,1, red);					
				fillCircleHorizontalThick(buf, 0.0f, dist*distancia, longi/2, pix,1, Color.white);					
				drawCircleHorizontalThick(buf, 0.0f, dist*distancia,longi/2, pix,1, Color.red);									
				
				draw3DVector(buf,L, arrows,0.0f, 0.0f, zExtent, 0.0, 0.0, length_axis-1, thick, axisColor);
										
				Color green = new Color(0,150,0);	
 		
				draw3DLine2(buf,L,0,0.0f,-dist*distancia,longi/2 ,0.0f, -dist*distancia ,-longi/2 ,thick_vector*10,green,0.6f);					
				fillCircleHorizontalThick(buf, 0.0f, -dist*distancia,-longi/2, pix,1, green);					
											
				ac =AlphaComposite.getInstance(AlphaComposite.SRC_OVER,  1.0f);
				buf.setComposite(ac);
				
				fillCircleHorizontalThick(buf, 0.0f, -dist*distancia, longi/2, pix,1, Color.white);					
				drawCircleHorizontalThick(buf, 0.0f, -dist*distancia,longi/2, pix,1, green);									
			}
			else
			{
				Color green = new Color(0,150,0);	

				draw3DLine2(buf,L,0,0.0f,-dist*distancia,longi/2 ,0.0f, -dist*distancia ,-longi/2 ,thick_vector*10,green,0.6f);					
				double pix = 0.45; 
				fillCircleHorizontalThick(buf, 0.0f, -dist*distancia,-longi/2, pix,1, green);					
											
				ac =AlphaComposite.getInstance(AlphaComposite.SRC_OVER,  1.0f);
				buf.setComposite(ac);
				
				fillCircleHorizontalThick(buf, 0.0f, -dist*distancia, longi/2, pix,1, Color.white);					
				drawCircleHorizontalThick(buf, 0.0f, -dist*distancia,longi/2, pix,1, green);									
				
				draw3DVector(buf,L, arrows,0.0f, 0.0f, zExtent, 0.0, 0.0, length_axis-1, thick, axisColor);
				
				draw3DLine2(buf,L,0,0.0f,dist*distancia,longi/2 ,0.0f, dist*distancia ,-longi/2 ,thick_vector*10,red,0.6f);
				
				fillCircleHorizontalThick(buf, 0.0f, dist*distancia,-longi/2, pix,1, new Color(210,0,0));				
				fillCircleHorizontalThick(buf, 0.0f, dist*distancia, longi/2, pix,1, Color.white);					
				drawCircleHorizontalThick(buf, 0.0f, dist*distancia,longi/2, pix,1, Color.red);									
			}
		}

		// Patch opacity. Each cell lays two triangles at this alpha, so overlapping patches build
		// up colour.
		float alpha = 0.1f;	
		
		// Line width for the mesh edges in the second and third patch passes.
		int limite1 = 1;  
		   
		// Patch mode draws the cells in three passes in a fixed order: first the rows past the
		// equator toward -z, then the upper rows over the second half of azimuth, then the upper
		// rows over the first half. Each cell gets two cyan triangles, its meridian edge and, on
		// rows with u % 10 == 9, its parallel edge.
		if(IsPatchOn)
		{
			// Pass 1 runs from row latitude*5-1 down to just past the equator, with columns from
			// last to first; the corners are projected again here rather than read from the scr
			// arrays.
			for(int u = latitude*5-1 ; u>latitude*5/2 ; u--)
				for(int j1 = this. longitude-1; j1>-1; j1--)			
				{
					Point pixel1 = projector.project(_x[u][j1], _y[u][j1], _z[u][j1]);
					double x1 = pixel1.x;
					double y1 = pixel1.y;
					
					Point pixel2 = projector.project(_x[u+1][j1], _y[u+1][j1], _z[u+1][j1]);
					double x2 = pixel2.x;
					double y2 = pixel2.y;
									
					double xx3, yy3, xx4, yy4;
					
					// The same wraparound as the wire mesh: the last column pairs with column 0.
					if(j1<this.longitude-1)
					{
						Point pixel3 = 	projector.project(_x[u][j1+1], _y[u][j1+1], _z[u][j1+1]);
						xx3 = pixel3.x;
						yy3 = pixel3.y;
						
						Point pixel4 = 	projector.project(_x[u+1][j1+1],	_y[u+1][j1+1], _z[u+1][j1+1]);
						xx4 = pixel4.x;
						yy4 = pixel4.y;
					}	
					else
					{
						Point pixel3 = projector.project(_x[u][0], _y[u][0], _z[u][0]);
						xx3 = pixel3.x;
						yy3 = pixel3.y;
						
						Point pixel4 = projector.project(	_x[u+1][0],_y[u+1][0], _z[u+1][0]);
						xx4 = pixel4.x;
						yy4 = pixel4.y;					
						
					}
										
				 	// The meridian edge is drawn before the fill and again after it, so it stays
				 	// visible above the translucent patch.
				 	drawLineThick(buf,x1, y1, x2, y2, 1, color_line);
				
					 if(x1 > xx3 && y1 > y2 )
		     		 { 
						FillPatch(buf,x1, y1, x2, y2,  xx3, yy3, xx4, yy4, alpha,Color.cyan);
						
						drawLineThick(buf,x1, y1, x2, y2, 1, color_line);
		     		 }
		     		 else		     				 
		     		 {
		     			FillPatch(buf,x1, y1, x2, y2, xx3, yy3, xx4, yy4, alpha,  Color.cyan);
		     			
						drawLineThick(buf,x1, y1, x2, y2, 1, color_line);
		     		 }  
					 				
					  // Parallel edge from (u,j1) to (u,j1+1), drawn only on rows with u % 10 ==
					  // 9.
					  if(u==9 || u==19|| u==29|| u==39|| u==49|| u==59|| u==69|| u==79|| u==89|| u==99|| u==109|| u==119|| u==129|| u==139|| u==149|| u== 159|| u==169|| u==179|| u==189|| u==199|| u== 209|| u==219|| u==229|| u==239|| u==249|| u==259|| u==269|| u==279|| u==289|| u==299|| u==309|| u== 319|| u==329|| u==339|| u==349|| u==359|| u== 369|| u==379|| u==389|| u==399|| u==409|| u== 419|| u==429|| u==439|| u==449)
					  {
						  if(x1 > xx3 && y1 > y2)
				     		 { 
 								drawLineThick(buf,x1, y1, xx3,yy3, 1, color_line);
 				     		 }
				     		 else			     				 
				     		 {
 								drawLineThick(buf,x1, y1, xx3,yy3, 1, color_line);
 				     		 } 
					  }
				}
			 
					
			// Pass 2 runs from the equator row up to u = 0, over azimuth columns longitude-1 down
			// to longitude/2, which is the half turn from π to 2π.
			for(int u = latitude*5/2 ; u>-1 ; u--)
				for(int j1 = this. longitude-1; j1>this. longitude/2 -1; j1--)			
				{
					Point pixel1 = projector.project(_x[u][j1], _y[u][j1], _z[u][j1]);
					double x1 = pixel1.x;
					double y1 = pixel1.y;

					Point pixel2 = projector.project(_x[u+1][j1], _y[u+1][j1], _z[u+1][j1]);
					double x2 = pixel2.x;
					double y2 = pixel2.y;

					double xx3, yy3, xx4, yy4;

					if(j1<this. longitude-1)
					{
						Point pixel3 = projector.project(	_x[u][j1+1], _y[u][j1+1], _z[u][j1+1]);
						xx3 = pixel3.x;
						yy3 = pixel3.y;

						Point pixel4 = projector.project(	_x[u+1][j1+1], _y[u+1][j1+1], _z[u+1][j1+1]);
						xx4 = pixel4.x;
						yy4 = pixel4.y;
					
					}	
					else
					{
						Point pixel3 = projector.project(	_x[u][0], _y[u][0], _z[u][0]);
						xx3 = pixel3.x;
						yy3 = pixel3.y;

						Point pixel4 = projector.project(_x[u+1][0], _y[u+1][0], _z[u+1][0]);
						xx4 = pixel4.x;
						yy4 = pixel4.y;					
						
					}
										
				 	drawLineThick(buf,x1, y1, x2, y2, 1, color_line);
					                        				     
					 if(x1 > xx3 && y1 > y2 )
		     		 { 
							FillPatch(buf,x1, y1, x2, y2, xx3, yy3, xx4, yy4,alpha, Color.cyan);
						
					 		drawLineThick(buf,x1, y1, x2, y2, limite1, color_line);
					 }
					 else				     				 
					 {
		     			FillPatch(buf,x1, y1, x2, y2, xx3, yy3, xx4, yy4, alpha, Color.cyan);

				 		drawLineThick(buf,x1, y1, x2, y2, limite1, color_line);
		     		 }  
					                        				 
			    	if(u==9 || u==19|| u==29|| u==39|| u==49|| u==59|| u==69|| u==79|| u==89|| u==99|| u==109|| u==119|| u==129|| u==139|| u==149|| u== 159|| u==169|| u==179|| u==189|| u==199|| u== 209|| u==219|| u==229|| u==239|| u==249|| u==259|| u==269|| u==279|| u==289|| u==299|| u==309|| u== 319|| u==329|| u==339|| u==349|| u==359|| u== 369|| u==379|| u==389|| u==399|| u==409|| u== 419|| u==429|| u==439|| u==449)
					  {
						  if(x1 > xx3 && y1 > y2)
				     		 { 				     		 	
							 	drawLineThick(buf,x1, y1, xx3,yy3, limite1, color_line);
				     		 }
				     		 else			     				 
				     		 {
							 	drawLineThick(buf,x1, y1, xx3,yy3, limite1, color_line);
				     		 } 							
					  }
				}
					
			
				// Pass 3 runs over the same upper rows in the other direction, u from 0 to the
				// equator, over columns longitude/2-1 down to 0, which is the half turn from 0 to
				// π.
				for(int u = 0 ; u <latitude*5/2 +1; u++)
					for(int j1 = this. longitude/2 -1; j1>-1; j1--)			
					{
						Point pixel1 = projector.project(_x[u][j1], _y[u][j1], _z[u][j1]);
						double x1 = pixel1.x;
						double y1 = pixel1.y;

						Point pixel2 = projector.project(_x[u+1][j1], _y[u+1][j1], _z[u+1][j1]);
						double x2 = pixel2.x;
						double y2 = pixel2.y;

						double xx3, yy3, xx4, yy4;

						if(j1<this. longitude-1)
						{
							Point pixel3 = projector.project(_x[u][j1+1], _y[u][j1+1], _z[u][j1+1]);
							xx3 = pixel3.x;
							yy3 = pixel3.y;

							Point pixel4 = projector.project(	_x[u+1][j1+1], _y[u+1][j1+1], _z[u+1][j1+1]);
							xx4 = pixel4.x;
							yy4 = pixel4.y;
						}	
						else
						{
							Point pixel3 = projector.project(	_x[u][0], _y[u][0], _z[u][0]);
							xx3 = pixel3.x;
							yy3 = pixel3.y;

							Point pixel4 = projector.project(_x[u+1][0], _y[u+1][0], _z[u+1][0]);
							xx4 = pixel4.x;
							yy4 = pixel4.y;					
							
						}
						
				 		drawLineThick(buf,x1, y1, x2, y2, limite1, color_line);
						                        				     
						 if(x1 > xx3 && y1 > y2 )
			     		 { 
			     			FillPatch(buf,x1, y1, x2, y2, xx3, yy3, xx4, yy4, alpha, Color.cyan);								 
					 		drawLineThick(buf,x1, y1, x2, y2, limite1, color_line);
			     		 }
			     		 else				     				 
			     		 {
			     			FillPatch(buf, x1, y1, x2, y2, xx3, yy3, xx4,yy4, alpha, Color.cyan);								 
									
					 		drawLineThick(buf,x1, y1, x2, y2, limite1, color_line);
			     		 }  
									 
			    if(u==9 || u==19|| u==29|| u==39|| u==49|| u==59|| u==69|| u==79|| u==89|| u==99|| u==109|| u==119|| u==129|| u==139|| u==149|| u== 159|| u==169|| u==179|| u==189|| u==199|| u== 209|| u==219|| u==229|| u==239|| u==249|| u==259|| u==269|| u==279|| u==289|| u==299|| u==309|| u== 319|| u==329|| u==339|| u==349|| u==359|| u== 369|| u==379|| u==389|| u==399|| u==409|| u== 419|| u==429|| u==439|| u==449)
				  {
				  if(x1 > xx3 && y1 > y2)
		     		 { 
					 	drawLineThick(buf,x1, y1, xx3,yy3, limite1, color_line);
		     		 }
		     		 else			     				 
		     		 {
					 	drawLineThick(buf,x1, y1, xx3,yy3, limite1, color_line);
		     		 } 
				  }
			}
		}
							
		// Dial centres: the rotation dial sits 28·sfactor pixels in from the lower-left corner,
		// and the azimuth dial 28·sfactor in from the upper-right corner.
		double x0 = sfactor*28;
		double x1 = getSize().width - sfactor*28;

		double y0 = getSize().height - sfactor*28;	
		double y1 = sfactor*28;
				
		// Dial radius is 20 pixels at sfactor 1; the needles reach 1.2 times this.
		double radius = sfactor*20;
		
		// Light crosshair through the rotation dial's centre.
		drawLineThick(buf,x0 + radius, y0 , x0 - radius , y0, 1, Color.lightGray);	
		drawLineThick(buf,x0  , y0+ radius , x0 , y0 - radius, 1, Color.lightGray);	
		
		// The yellow wedge starts at 180 degrees and spans x_angle degrees counter-clockwise; the
		// needle drawn next mirrors the same angle.
		FillArcTransp(buf,x0 , y0 , radius, 180, x_angle, Color.yellow, 0.5);
		
		// For x_angle 90, cos gives 0 and sin gives 1, so the needle tip lies 1.2·radius straight
		// below the centre, at the end of the yellow wedge.
		drawLineThick(buf,x0,y0, x0 + - radius*1.2 *Math.cos((x_angle)*Math.PI/180.0), y0 + radius*1.2 *Math.sin((x_angle)*Math.PI/180.0), 2, Color.black);
		drawCircleThick(buf,x0, y0,  radius, 2, Color.gray);
						
		double ext = 2*radius;
		
  	    // Azimuth dial: a half crosshair to the right and a vertical line through the centre.
  	    drawLineThick(buf,x1 + radius, y1 , x1 ,y1, 1, Color.lightGray);				
  	    drawLineThick(buf,x1, y1 + radius , x1, y1 - radius, 1, Color.lightGray);				
		
  		// The wedge starts straight up (90) and sweeps z_angle degrees clockwise, because the
  		// extent is negative.
  		FillArcTransp(buf,x1, y1, radius, 90, -z_angle, Color.yellow, 0.5);
		// Black outline of the right half, from 270 (down) through 0 back to 90 (up), matching the
		// 0 to 180 azimuth range.
		DrawArcTransp(buf,x1, y1, radius, 270, 180, Color.black, 1.0, 1);
		
		// The needle sits at 270 - z_angle: a z_angle of 0 points straight up, 90 points right and
		// 180 points straight down.
		drawLineThick(buf,x1,y1, x1 - radius*1.2 *Math.cos((270.0 - (z_angle))*Math.PI/180.0), y1 + radius*1.2 *Math.sin((270.0 - (z_angle))*Math.PI/180.0), 2, Color.black);

		// A rotation of exactly 360 is shown as 0 and written back to x_angle.
		if(x_angle >= 360.0)
		{
			x_angle = 0.0;
			
			// The label x position is x0·58/30, about 54 pixels at sfactor 1; the font size is
			// ceil(10.5·sfactor).
			MaestroG.subscripter("x", "" , "", buf,(int)Math.ceil(sfactor*10.5)  ,(int) ((x0)*58.0/30.0) , (int) (y0+ 0.2*radius));
			MaestroG.subscripter(""+x_angle + "°", "" , "", buf,(int)Math.ceil(sfactor*10.5) , (int)((x0)*58.0/30.0) , (int) (y0+ 0.9*radius));
		}
		else
		{
			MaestroG.subscripter("x", "" , "", buf,(int)Math.ceil(sfactor*10.5) ,(int) ((x0)*58.0/30.0)  , (int) (y0+ 0.2*radius));
			MaestroG.subscripter(""+x_angle + "°", "" , "", buf,(int)Math.ceil(sfactor*10.5) , (int)((x0)*58.0/30.0) , (int) (y0+ 0.9*radius));			
		}

		// The azimuth labels sit 40·sfactor pixels in from the right edge, at y1·24/40 and
		// y1·90/40.
		MaestroG.subscripter("z", "" , "", buf,(int)Math.ceil(sfactor*10.5) ,(int) (getSize().width- sfactor*40) ,(int) ((y1)*24.0/40.0));
			
		// The angle prints as a double with its decimal, for example "20.0°".
		MaestroG.subscripter(""+z_angle + "°" ,"" , "", buf,(int)Math.ceil(sfactor*10.5) ,(int) (getSize().width- sfactor*40) ,(int) ((y1)*90.0/40.0));
	        
	}

	/**
	 * Draws str anchored at (x, y). ypos TOP moves the baseline down by the font ascent and CENTER
	 * by half of it. xpos 0, 1 and 2 give left, centred and right alignment, and any other xpos
	 * draws nothing.
	 */
	private final void outString(Graphics g, int x, int y, String str, int xpos, int ypos,Color color) 
	{
		g.setColor(color); 
		// The cast applies to sfactor before the multiply, so sfactor 1.5 gives size 1·24 = 24.
		g.setFont(new Font("SansSerif",  Font.BOLD, (int) sfactor*24));
		
		switch(ypos) 
		{
			case TOP:  
				y += g.getFontMetrics(g.getFont()).getAscent();   // top 
				break;
			case CENTER: 
				y += g.getFontMetrics(g.getFont()).getAscent()/2; // center 
				break;
		}
		
		switch (xpos) 
		{
			case 0: 
				g.drawString(str, x, y);          // left justified 
				break;
			case 1:
				g.drawString(str, x - g.getFontMetrics(g.getFont()).stringWidth(str)/2, y); // center 
				break;
			case 2:
				g.drawString(str, x - g.getFontMetrics(g.getFont()).stringWidth(str), y);   // right justified;
				break;
		}
	}	
	
	/**
	 * Returns the complex field for polar angle theta and azimuth phi as a product of four parts:
	 * an element term e_A, an amplitude factor 1/(2πR·sinθ), a unit phase term and an N-element
	 * array ratio. It also writes scalingA as a side effect.
	 */
	public Complex getHfield(double theta, double phi)
	{		
		// beta is 2π per unit of distancia.
		double beta  = 2*Math.PI/1.0;
		double b  = -fase*Math.PI/(180.0);
		
		int N = number_dipoles;
		double d = distancia,arg;

		// Array phase ψ = 2π·d·sinθ·sinφ - b. With d 0.5, fase 180, and theta and phi both π/2, ψ
		// = π + π = 2π.
		arg  = beta*d*Math.sin(theta)*Math.sin(phi) - b;
		
		// z1/z2 = (1 - e^{jNψ})/(1 - e^{jψ}), which is the sum of e^{jnψ} for n from 0 to N-1.
		Complex  z1 = new Complex(1.0 - Math.cos(N*arg), -Math.sin(N*arg));
		Complex  z2 = new Complex(1.0 - Math.cos(arg),-Math.sin(arg));
		
		Complex ratio;
		
		// When the denominator is exactly zero, every term of that sum is 1, so N is used.
		if(Complex.Magnitude(z2) == 0.0)
		{
			ratio = new Complex(N,0.0);
		}
		else 
		{
			ratio = Complex.Divide(z1, z2);
		}
		
		// Lengths under 0.5 are boosted by 1/sin(π·L); 0.25 gives 1/sin(π/4) ≈ 1.414. The field is
		// overwritten on every call.
		if(dipolelengthA<0.5)
			scalingA = (float)(1.0/Math.sin(Math.PI*dipolelengthA));
		else
			scalingA = 1.0;
			
		Complex component1;
		
		// At the poles sinθ is 0 and the amplitude factor would divide by zero, so the result
		// there is zero.
		if(theta != 0.0 && Math.abs(theta) != Math.PI)
		{
			// v1, built from this phase, has unit length, so phase1 turns the result's angle but
			// leaves its magnitude unchanged.
			double phase1  = Math.PI*d*Math.sin(theta)*Math.sin(phi) - b/2.0 - 2*Math.PI*R;
	
			// For example, R 1 and theta π/2 give 1/(2π) ≈ 0.159.
			double factor = 1.0/(2.0*Math.PI*R*Math.sin(theta));
			double e_A;
			
			// Element term cos(π·L·cosθ) - cos(π·L) for length L; a length of zero or less is
			// first shifted by 1e-6.
			if(dipolelengthA>0.0)
				e_A = dipolecurrentA*scalingA*(Math.cos(Math.PI*dipolelengthA*Math.cos(theta))-Math.cos(Math.PI*dipolelengthA));		
			else
				e_A = dipolecurrentA*scalingA*(Math.cos(Math.PI*(dipolelengthA+0.000001)*Math.cos(theta))-Math.cos(Math.PI*(dipolelengthA+0.000001)));		
	
			// (-sin p, cos p) is j·e^{jp}.
			Complex  v1 = new Complex(-Math.sin(phase1),Math.cos(phase1));
			v1.Multiply(e_A);
			
			component1 = new Complex(0.0,0.0);
			component1.Add(v1);
			component1.Multiply(factor);
			component1.Multiply(ratio);
		}
		else
			component1 = new Complex(0.0,0.0);
	
		return component1;
			
	}

	/**
	 * Same computation as getHfield, but it returns the magnitude directly.
	 */
	public double getHfield_mag(double theta, double phi)
	{		
		double beta  = 2*Math.PI/1.0;
		double b  = -fase*Math.PI/(180.0);
				
		int N = number_dipoles;
		double d = distancia,arg;

		// The 0.0001 offsets apply only here in the array phase; phase1 and the element term below
		// use theta and phi unchanged.
		arg  = beta*d*Math.sin(theta+0.0001)*Math.sin(phi+0.0001) - b;
		
		Complex  z1 = new Complex(1.0 - Math.cos(N*arg), -Math.sin(N*arg));
		Complex  z2 = new Complex(1.0 - Math.cos(arg),-Math.sin(arg));
		
		Complex ratio;
		
		if(Complex.Magnitude(z2) == 0.0)
		{
			ratio = new Complex(N,0.0);
		}
		else 
		{
			ratio = Complex.Divide(z1, z2);
		}
		
		if(dipolelengthA<0.5)
			scalingA = (float)(1.0/Math.sin(Math.PI*dipolelengthA));
		else
			scalingA = 1.0;
			
		Complex component1;
		
		if(theta != 0.0 && Math.abs(theta) != Math.PI)
		{
			double phase1  = Math.PI*d*Math.sin(theta)*Math.sin(phi) - b/2.0 - 2*Math.PI*R;
	
			double factor = 1.0/(2.0*Math.PI*R*Math.sin(theta));
			double e_A;
			
			if(dipolelengthA>0.0)
				e_A = dipolecurrentA*scalingA*(Math.cos(Math.PI*dipolelengthA*Math.cos(theta))-Math.cos(Math.PI*dipolelengthA));		
			else
				e_A = dipolecurrentA*scalingA*(Math.cos(Math.PI*(dipolelengthA+0.000001)*Math.cos(theta))-Math.cos(Math.PI*(dipolelengthA+0.000001)));		
	
			Complex  v1 = new Complex(-Math.sin(phase1),Math.cos(phase1));
			v1.Multiply(e_A);
			
			component1 = new Complex(0.0,0.0);
			component1.Add(v1);
			component1.Multiply(factor);
			component1.Multiply(ratio);
		}
		else
			component1 = new Complex(0.0,0.0);
	
		return Complex.Magnitude(component1);
			
	}
			
	//***************************************
	// Draw a 3D vector using Projection
	//***************************************
	private void draw3DVector(Graphics buf, 
							  float L, int arrows,
							  double x0,
							  double y0,
							  double z0,
							  double x1,
							  double y1,
							  double z1,
							  int thickness,
							  Color color)
	{	
		
		// Draws the shaft from (x0,y0,z0) to (x1,y1,z1), then two barbs from the tip, each about
		// 15 degrees off the shaft and L/arrows long, which is 17/20 = 0.85 units for the axes.
		double largo = L/arrows;
		
		Graphics2D buf2 = (Graphics2D) buf;
		buf2.setPaint(color);
		buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                		RenderingHints.VALUE_ANTIALIAS_ON);
		
		Point pixel0 = projector.project((float)x0, (float)y0, (float)z0);
		double xpix0 = pixel0.x;
		double ypix0 = pixel0.y;
		Point pixel1 = projector.project((float)x1, (float)y1, (float)z1);
		drawLineThick(buf,xpix0, ypix0, pixel1.x, pixel1.y, thickness, color);
		
		// Barb half-angle: π/12, or 15 degrees.
		double alfa = Math.PI/12;
		
		// Unit direction (cx, cy, cz) of the shaft; theta is its angle from +z.
		double m = Math.sqrt(Math.pow(x1-x0,2) + Math.pow(y1-y0,2)+ Math.pow(z1-z0,2));
		double cx = (x1-x0)/m;
		double cy = (y1-y0)/m;
		double cz = (z1-z0)/m;
		double theta = Math.acos(cz);
		double beta= Math.PI/2 - theta - alfa;
		double gamma = theta - alfa;
			
		double d1 = largo * Math.cos(beta);
	    double d2 = largo * Math.sin(beta);
	    double d3 = largo * Math.cos(gamma);
	    double d4 = largo * Math.sin(gamma);		

	    double x2, z2, x3, z3;
	    double xi1, xi2, yi1, yi2; 
	    
	    // Worked example for the x axis ending at (18,0,0): theta is π/2, beta -15° and gamma 75°,
	    // so d1 = d4 ≈ 0.821 and d2 = -d3 ≈ -0.220. The barbs end at (17.18, 0, ±0.22).
	    z2 = z1 - d2; 
	    x2 = d1;
	    
	    z3 = z1 - d3; 
	    x3 = d4;
	    
	    // For a shaft not along z, the barbs step back along (cx, cy)/sinθ, a unit vector in the
	    // xy plane.
	    if(theta>0 && theta<Math.PI)
	    {
	    	xi1 = x1 - x2*cx/Math.sin(theta);
	    	yi1 = y1 - x2*cy/Math.sin(theta);

	    	xi2 = x1 - x3*cx/Math.sin(theta);
	    	yi2 = y1 - x3*cy/Math.sin(theta);
	    }
	    else
	    {
	    	// Along z that horizontal direction is undefined, so fixed x/y offsets are used. For
	    	// an upward z arrow (theta 0), x2 ≈ 0.220 and x3 ≈ -0.220, which puts the barbs at (x1
	    	// ± 0.22, y1 ∓ 0.22), about 0.82 units below the tip.
	    	xi1 = x1 + x2;
	    	yi1 = y1 - x2;
	    	xi2 = x1 + x3;
	    	yi2 = y1 - x3;
	    }
	    	    			
		// The barbs are drawn one pixel thicker than the shaft.
		Point pixela = projector.project((float)x1, (float)y1, (float)z1);
		xpix0 = pixela.x;
		ypix0 = pixela.y;
		Point pixelb = projector.project((float)xi1,(float) yi1, (float) z2);
		drawLineThick(buf, xpix0, ypix0, pixelb.x, pixelb.y, thickness + 1, color);

		Point pixelc = projector.project((float)x1,(float) y1, (float) z1);
		xpix0 = pixelc.x;
		ypix0 = pixelc.y;
		Point pixeld = projector.project((float)xi2,(float) yi2, (float) z3);
		drawLineThick(buf, xpix0, ypix0, pixeld.x, pixeld.y, thickness + 1, color);			
		
	}
	
	//***************************************
	// Draw a dashed 3D line
	//***************************************
				
	private void draw3DLine(Graphics buf, 
	  						float dimension,
	  						int numsegments,
	  						double x0, 
						    double y0, 
						    double z0,
	  						double x1,
	  						double y1,
	  						double z1,
	  						int thickness,
					  		Color color)
	{	
 
		// Projects both endpoints and draws a dashed screen line between them, with dashes and
		// gaps of ceil(3·sfactor) pixels, for example 4 at sfactor 1.2.
		Graphics2D buf2 = (Graphics2D) buf;		
		
		buf2.setPaint(color);
		buf2.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
		buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                		RenderingHints.VALUE_ANTIALIAS_ON);
		
		Point pixel0 = projector.project((float)x0, (float)y0, (float)z0);
		double xpix0 = pixel0.x;
		double ypix0 = pixel0.y;
		
		Point pixelb = projector.project((float)x1,(float) y1, (float) z1);
		
		drawDashLineThick(buf, xpix0, ypix0, pixelb.x, pixelb.y, thickness, (int)Math.ceil(3*sfactor), color);
	}
	
	//***************************************
	// Draw a partially transparent 3D line
	// with opacity 'alfa'
	//***************************************
	private void draw3DLine2(Graphics buf, 
			float dimension,
			int numsegments,
			double x0, 
			double y0, 
			double z0,
			double x1,
			double y1,
			double z1,
			int thickness,
			Color color,
			float alfa)
	{	
		// Projects both endpoints and draws a solid line at opacity alfa. It then sets the
		// composite to fully opaque, not to whatever was set before the call.
		Graphics2D buf2 = (Graphics2D) buf;		
		
		buf2.setPaint(color);
		buf2.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
		buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		Point pixel0 = projector.project((float)x0, (float)y0, (float)z0);
		double xpix0 = pixel0.x;
		double ypix0 = pixel0.y;
		
		Point pixelb = projector.project((float)x1,(float) y1, (float) z1);
		double xpixb = pixelb.x;
	   double ypixb = pixelb.y;

		int type = AlphaComposite.SRC_OVER;
		AlphaComposite ac2 =
            AlphaComposite.getInstance(type, alfa);
		buf2.setComposite(ac2);
			
		
		drawLineThick(buf,xpix0,ypix0,xpixb,ypixb,thickness,color);

		ac2 =	AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
		buf2.setComposite(ac2);

	}

		
	//*******************************************************
	//
	// Draw a 3-D parallelepipedon of dimensions H x W x L
	// or any other 3-d quadrilateral object 
	//
	//*******************************************************
	private void draw3DParallelepipedon(Graphics buf, 
							   double x0,
							   double y0,
							   double z0, 
							   double x1,
							   double y1,
							   double z1, 
							   double x2,
							   double y2,
							   double z2, 
							   double x3,
							   double y3,
							   double z3, 
							   double x4,
							   double y4,
							   double z4, 
							   double x5,
							   double y5,
							   double z5, 
							   double x6,
							   double y6,
							   double z6, 
							   double x7,
							   double y7,
							   double z7, 
							   int     thickness, 
							   Color color,
							   Color color2,
			 				   Color color3,
							   Color color4)
							   
	{
		// Projects eight corners, draws twelve edges, then fills three faces at opacity 0.3.
		// Corners 0 to 3 form one face and 4 to 7 the opposite face, and each corner i is joined
		// to i+4.
		Graphics2D buf2 = (Graphics2D) buf;		

		buf2.setPaint(color);
		buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                		RenderingHints.VALUE_ANTIALIAS_ON);

		Point pixel0 = projector.project((float)x0, (float)y0, (float)z0);
		double xpix0 = pixel0.x;
		double ypix0 = pixel0.y;
		
		Point pixel1 = projector.project((float)x1, (float)y1, (float)z1);
		double xpix1 = pixel1.x;
		double ypix1 = pixel1.y;

		Point pixel2 = projector.project((float)x2, (float)y2, (float)z2);
		double xpix2 = pixel2.x;
		double ypix2 = pixel2.y;

		Point pixel3 = projector.project((float)x3, (float)y3, (float)z3);
		double xpix3 = pixel3.x;
		double ypix3 = pixel3.y;

		Point pixel4 = projector.project((float)x4, (float)y4, (float)z4);
		double xpix4 = pixel4.x;
		double ypix4 = pixel4.y;

		Point pixel5 = projector.project((float)x5, (float)y5, (float)z5);
		double xpix5 = pixel5.x;
		double ypix5 = pixel5.y;

		Point pixel6 = projector.project((float)x6, (float)y6, (float)z6);
		double xpix6 = pixel6.x;
		double ypix6 = pixel6.y;

		Point pixel7 = projector.project((float)x7, (float)y7, (float)z7);
		double xpix7 = pixel7.x;
		double ypix7 = pixel7.y;
	
		drawLineThick(buf,xpix0, ypix0, xpix1, ypix1, thickness, color);
		drawLineThick(buf,xpix0, ypix0, xpix2, ypix2, thickness, color);
		drawLineThick(buf,xpix1, ypix1, xpix3, ypix3, thickness, color);
		drawLineThick(buf,xpix2, ypix2, xpix3, ypix3, thickness, color);
		
		drawLineThick(buf,xpix4, ypix4, xpix5, ypix5, thickness, color);
		drawLineThick(buf,xpix4, ypix4, xpix6, ypix6, thickness, color);
		drawLineThick(buf,xpix5, ypix5, xpix7, ypix7, thickness, color);
		drawLineThick(buf,xpix6, ypix6, xpix7, ypix7, thickness, color);

		drawLineThick(buf,xpix0, ypix0, xpix4, ypix4, thickness, color);
		drawLineThick(buf,xpix2, ypix2, xpix6, ypix6, thickness, color);
		drawLineThick(buf,xpix1, ypix1, xpix5, ypix5, thickness, color);
		drawLineThick(buf,xpix3, ypix3, xpix7, ypix7, thickness, color);

		AlphaComposite ac2;

		int type = AlphaComposite.SRC_OVER;
		int[]     xy = new int[4];
		int[]     yx = new int[4];

		// Draw parallelepipedon surface
		float alpha = 0.3f;
      
		// The filled faces are 2-3-7-6 in color2, 0-4-6-2 in color3 and 4-5-7-6 in color4; the
		// projected points are truncated to int.
		ac2 =
            AlphaComposite.getInstance(type, alpha);
		buf2.setComposite(ac2);        
 		xy[0] = (int) xpix2;
 		xy[1] = (int) xpix3;
      		xy[2] = (int) xpix7;
		xy[3] = (int) xpix6;

        	yx[0] = (int) ypix2;
        	yx[1] = (int) ypix3;
        	yx[2] = (int) ypix7;
		yx[3] = (int) ypix6;
	        
        	buf2.setPaint(color2);

		GeneralPath line2 = new GeneralPath();

		line2.moveTo (xy[0],yx[0]);

		line2.lineTo (xy[1],yx[1]);
		line2.lineTo (xy[2],yx[2]);
		line2.lineTo (xy[3],yx[3]);
		line2.closePath();
		buf2.fill(line2); 
	
 		xy[0] = (int) xpix0;
 		xy[1] = (int) xpix4;
      		xy[2] = (int) xpix6;
		xy[3] = (int) xpix2;

        	yx[0] = (int) ypix0;
        	yx[1] = (int) ypix4;
        	yx[2] = (int) ypix6;
		yx[3] = (int) ypix2;
	        
        	buf2.setPaint(color3);

		GeneralPath line3 = new GeneralPath();

		line3.moveTo (xy[0],yx[0]);

		line3.lineTo (xy[1],yx[1]);
		line3.lineTo (xy[2],yx[2]);
		line3.lineTo (xy[3],yx[3]);
		line3.closePath();
		buf2.fill(line3); 
	
 		xy[0] = (int) xpix4;
 		xy[1] = (int) xpix5;
      		xy[2] = (int) xpix7;
		xy[3] = (int) xpix6;

        	yx[0] = (int) ypix4;
        	yx[1] = (int) ypix5;
        	yx[2] = (int) ypix7;
		yx[3] = (int) ypix6;
	        
        	buf2.setPaint(color4);

		GeneralPath line4 = new GeneralPath();

		line4.moveTo (xy[0],yx[0]);

		line4.lineTo (xy[1],yx[1]);
		line4.lineTo (xy[2],yx[2]);
		line4.lineTo (xy[3],yx[3]);
		line4.closePath();
		buf2.fill(line4); 

		// Ends fully opaque, regardless of the composite the caller had set.
		ac2 =
  		    AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
		    buf2.setComposite(ac2);        	
	}

	/**
	 * Fills a mesh cell as triangles (1,2,3) and (2,3,4), which share the 2-3 diagonal. drawStuff
	 * passes corners 1 = (u,j1), 2 = (u+1,j1), 3 = (u,j1+1) and 4 = (u+1,j1+1), so together the
	 * two triangles cover the whole quadrilateral.
	 */
	private void FillPatch(Graphics buf, 
					  double x1,double y1, double x2, double y2, 
					  double x3,double y3, double x4, double y4, 
					  float alfa,
					  Color color )
	{
		Graphics2D buf2 = (Graphics2D) buf;
		buf2.setPaint(color);                
		// Antialiasing is switched off here and left off; the line helpers switch it back on for
		// their own drawing.
		buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
		RenderingHints.VALUE_ANTIALIAS_OFF);
                
		int type = AlphaComposite.SRC_OVER;
 		int[]     xy = new int[4];
 		int[]     yx = new int[4];

		// Fill the patch as two partially transparent triangles
                AlphaComposite ac2 =
                    AlphaComposite.getInstance(type, alfa);
               	 buf2.setComposite(ac2);        

 		xy[0] = (int) x1;
 		xy[1] = (int) x2;
      		xy[2] = (int) x3;

       		yx[0] = (int) y1;
        	yx[1] = (int) y2;
        	yx[2] = (int) y3;
	
		GeneralPath line2 = new GeneralPath();
		line2.moveTo (xy[0],yx[0]);
		line2.lineTo (xy[1],yx[1]);
		line2.lineTo (xy[2],yx[2]);
		line2.closePath();
		buf2.fill(line2); 
			
 		xy[0] = (int) x2;
 		xy[1] = (int) x3;
      		xy[2] = (int) x4;
                        
       		yx[0] = (int) y2;
        	yx[1] = (int) y3;
        	yx[2] = (int) y4;
	        
		GeneralPath line3 = new GeneralPath();

		line3.moveTo (xy[0],yx[0]);
		line3.lineTo (xy[1],yx[1]);
		line3.lineTo (xy[2],yx[2]);
		line3.closePath();
		buf2.fill(line3); 
	
  		// Restores opacity 1, not the caller's earlier composite.
  		ac2 =
            AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
                                       1.0f);
  		buf2.setComposite(ac2);        

	}
	 
	//*******************************************************
	//
	// Draw a triangular object from vertices defined by 
	// points (x0, y0, z0), (x1, y1, z1) and (x2, y2, z2)
	//
	//*******************************************************
	private void drawTriangle(Graphics buf, 
							   double x0,
							   double y0,
							   double z0, 
							  double x1,
							   double y1,
							   double z1, 
							   double x2,
							   double y2,
							   double z2, 
							   int     thickness, 
							   Color color)
							   
	{	
		// Projects the three vertices and outlines the triangle without filling it.
		Graphics2D buf2 = (Graphics2D) buf;		
		buf2.setPaint(color);
		buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                		RenderingHints.VALUE_ANTIALIAS_ON);

		Point pixel0 = projector.project((float)x0, (float)y0, (float)z0);
		double xpix0 = pixel0.x;
		double ypix0 = pixel0.y;
		
		Point pixel1 = projector.project((float)x1, (float)y1, (float)z1);
		double xpix1 = pixel1.x;
		double ypix1 = pixel1.y;

		Point pixel2 = projector.project((float)x2, (float)y2, (float)z2);
		double xpix2 = pixel2.x;
		double ypix2 = pixel2.y;

		drawLineThick(buf,xpix0, ypix0, xpix1, ypix1, thickness, color);
		drawLineThick(buf,xpix0, ypix0, xpix2, ypix2, thickness, color);
		drawLineThick(buf,xpix1, ypix1, xpix2, ypix2, thickness, color);
	}
	
	//*****************************************************
	// Fill partially transparent arc with center at
	// (centerX, centerY) with radius 'radius'. The angles
	// are defined by startingAngle and arcAngle
	//
	//*****************************************************
	private void FillArcTransp(Graphics buf, double centerX, double centerY,
						   double radius, double startingAngle, double arcAngle, 
						   Color color, double transparency)
	{	
		// Fills a pie slice at the given opacity, then resets to opaque. Arc2D angles are in
		// degrees, counter-clockwise on screen from 3 o'clock.
		float alpha2 = (float)transparency;
		int type2 = AlphaComposite.SRC_OVER;
		
		Graphics2D buf2 = (Graphics2D) buf;			
		buf2.setPaint(color);
		AlphaComposite ac2 =
			AlphaComposite.getInstance(type2, alpha2);
		buf2.setComposite(ac2);
		 
		buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
				RenderingHints.VALUE_ANTIALIAS_ON);
		buf2.fill(new Arc2D.Double(centerX-radius, centerY-radius, 2*radius, 2*radius, startingAngle, arcAngle, Arc2D.PIE));
		ac2 =
		AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
		buf2.setComposite(ac2); 
		 
	}

	//*****************************************************
	// Draw partially transparent arc with center at
	// (centerX, centerY) with radius 'radius'. The angles
	// are defined by startingAngle and arcAngle
	//
	//*****************************************************
	private void DrawArcTransp(Graphics buf, double centerX, double centerY,
							   double radius, double startingAngle, double arcAngle, 
							   Color color, double transparency, int thickness)
	{	
		// Outlines a pie slice with the given stroke width and opacity, then resets the opacity to
		// 1 and the stroke to width 1.
		float alpha2 = (float)transparency;
		int type2 = AlphaComposite.SRC_OVER;
		Graphics2D buf2 = (Graphics2D) buf;			
		buf2.setPaint(color);
		AlphaComposite ac2 =
			AlphaComposite.getInstance(type2, alpha2);
		buf2.setComposite(ac2);
		buf2.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
		buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
				RenderingHints.VALUE_ANTIALIAS_ON);
		buf2.draw(new Arc2D.Double(centerX-radius, centerY-radius, 2*radius, 2*radius, startingAngle, arcAngle, Arc2D.PIE));
		ac2 = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
		buf2.setComposite(ac2); 
		buf2.setStroke(new BasicStroke(1.0f));
	}

	//
	// Draw a dash line from (x0, y0) to (x1, y1) defined in units
	// of pixels
	//
	private void drawDashLineThick(Graphics buf, 
							  double x0, double y0, 
							  double x1, double y1, 
							  int thickness,
							  int dashlength,
							  Color color)
	{
		Graphics2D buf2 = (Graphics2D) buf;		
		buf2.setPaint(color);
		
		// Equal dash and gap lengths; phase 0 starts the pattern with a dash at (x0, y0).
		float dash[] = { dashlength, dashlength };
		
		buf2.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 
										  10, dash, 0));
		buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                		RenderingHints.VALUE_ANTIALIAS_ON);
		buf2.draw(new Line2D.Double(x0, y0, x1, y1));
		
		buf2.setStroke(new BasicStroke(1.0f));
	}

	//
	// Draw a line from (x0, y0) to (x1, y1) defined in units
	// of pixels
	//
	private void drawLineThick(Graphics buf, 
							  double x0, double y0, 
							  double x1, double y1, 
							  int thickness,
							  Color color)
	{
		// This and the other stroke-setting helpers leave the stroke at width 1 afterwards, so
		// later drawing that sets no stroke gets thin lines.
		Graphics2D buf2 = (Graphics2D) buf;		
		buf2.setPaint(color);
		buf2.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
		buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                		RenderingHints.VALUE_ANTIALIAS_ON);
		buf2.draw(new Line2D.Double(x0, y0, x1, y1));
		
		buf2.setStroke(new BasicStroke(1.0f));
	}

	//
	// Draw a non-antialised line from (x0, y0) to (x1, y1) defined in units
	// of pixels
	//
	private void drawLineThick2(Graphics buf, 
							  double x0, double y0, 
							  double x1, double y1, 
							  int thickness,
							  Color color)
	{
		// Same as drawLineThick but with antialiasing off, and it leaves antialiasing off.
		Graphics2D buf2 = (Graphics2D) buf;		
		buf2.setPaint(color);
		buf2.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
		buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                		RenderingHints.VALUE_ANTIALIAS_OFF);
		buf2.draw(new Line2D.Double(x0, y0, x1, y1));

		buf2.setStroke(new BasicStroke(1.0f));
	}

	//
	// Draw a horizontal circle (in the plane xy) with center at point
	// (x,y,z) using radius 'radius' with line thickness 'thickness'
	//
	private void drawCircleHorizontalThick(Graphics buf, double x, double y, double z,
							   double radius, int thickness,
							   Color color)
	{
		// Draws a circle lying in a horizontal plane as a screen ellipse of width 2R and height
		// 2R·sin(azimuth), where R is the projector's pixel length for radius. At azimuth 20 the
		// height is about 0.68 of the width; at 90 it is a full circle, and at 0 a flat line.
		Graphics2D buf2 = (Graphics2D) buf;		
        
        buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                		RenderingHints.VALUE_ANTIALIAS_ON);

		Point pixel0 = projector.project((float)x, (float)y, (float)z);
		double cx = pixel0.x;
		double cy = pixel0.y;

		double R = projector.getLong(radius);
		
		buf2.setPaint(color);
		buf2.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
		
		double t = projector.getAzimuthAngle();
		double beta = Math.PI/180*t;

		// The top edge is placed R·sin(beta) above the projected centre, so the ellipse stays
		// centred on it.
		buf2.draw(new Ellipse2D.Double(cx-R, cy - R*Math.sin(beta), 2*R,2*R*Math.sin(beta)));
		buf2.setStroke(new BasicStroke(1.0f));
	}
		
	//
	// Paint a horizontal circle (in the plane xy) with center at point
	// (x,y,z) using radius 'radius' with line thickness 'thickness' 
	// and fill color 'color'
	//
	private void fillCircleHorizontalThick(Graphics buf, double x, double y, double z,
							   double radius, int thickness,
							   Color color)
	{
		// Filled version of drawCircleHorizontalThick; the stroke set here does not affect the
		// fill.
		Graphics2D buf2 = (Graphics2D) buf;		
        
        buf2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                		RenderingHints.VALUE_ANTIALIAS_ON);

		Point pixel0 = projector.project((float)x, (float)y, (float)z);
		double cx = pixel0.x;
		double cy = pixel0.y;

		double R = projector.getLong(radius);
		
		buf2.setPaint(color);
		buf2.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
		
		double t = projector.getAzimuthAngle();
		double beta = Math.PI/180*t;

		buf2.fill(new Ellipse2D.Double(cx-R, cy - R*Math.sin(beta), 2*R,2*R*Math.sin(beta)));
		buf2.setStroke(new BasicStroke(1.0f));
	}
	
	//
	// Draw a circle with center at point
	// (x,y) using radius 'radius' with line thickness 'thickness' 
	// and color 'color'
	//
	private void drawCircleThick(Graphics buf, double centerx, double centery,
							   double radius, int thickness,
							   Color color)
	{
		// Outline of a circle in screen space, centred on (centerx, centery); drawStuff uses it
		// for the rim of the rotation dial.
		Graphics2D buf2 = (Graphics2D) buf;		
		
	    buf2.setPaint(color);
		buf2.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
		buf2.draw(new Ellipse2D.Double(centerx-radius, centery-radius, 2*radius,2*radius));
		buf2.setStroke(new BasicStroke(1.0f));
	}

	//
	// Paint a circle with center at point
	// (x,y) using radius 'radius' with line thickness 'thickness' 
	// and fill color 'color'
	//
	private void fillCircleThick(Graphics buf, double centerx, double centery,
							   double radius, int thickness,
							   Color color)
	{
		// Filled circle in screen space; the stroke set here has no effect on the fill.
		Graphics2D buf2 = (Graphics2D) buf;		
		
	    buf2.setPaint(color);
		buf2.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
		buf2.fill(new Ellipse2D.Double(centerx-radius, centery-radius, 2*radius,2*radius));
		buf2.setStroke(new BasicStroke(1.0f));
	}

	//
	// Draw a circle of radius 'radius' (in pixels) around the
	// projection of point (x,y,z)
	//
	private void draw3DCircleThick(Graphics buf, double x,double y,double z,
							   double radius, double phi, double points, double offset,int thickness,
							   Color color)
	{
		// The radius is in pixels around the projected point, so the circle does not shrink with
		// depth or azimuth.
		Graphics2D buf2 = (Graphics2D) buf;		
    	
	    buf2.setPaint(color);
		buf2.setStroke(new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));

		Point pixel = projector.project((float)x, (float)y, (float)z);
	 	double scrX1 = pixel.x;
		double scrY1 = pixel.y;
		
	 	buf2.draw(new Ellipse2D.Double(scrX1-radius, scrY1-radius, 2*radius,2*radius));
		buf2.setStroke(new BasicStroke(1.0f));
	}

	/**
	 * Sets only the projector; x_angle and the dials keep their values until a drag or a caller
	 * changes the field.
	 */
	public void resetRotationAngle(int rotAngle)
    {
    	projector.setRotationAngle(rotAngle);
    }
    
    /**
     * Sets only the projector's azimuth; z_angle is not changed here.
     */
    public void resetAzimuthAngle(int azAngle)
    {
    	projector.setAzimuthAngle(azAngle);
    }
    																		      
    /**
     * ypos values for outString; TOP also equals xpos 0, which left-justifies.
     */
    private static final  int   TOP = 0;
    private static final int   CENTER = 1;

}
