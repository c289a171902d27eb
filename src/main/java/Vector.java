/*
 * Sets up an interactive window for a uniform array of parallel dipoles. Sliders set the element
 * length, spacing, incremental phase, element count and two view angles; each value is written
 * into the VectorCanvas vc, and vc and the PaintPanel sketch pp are repainted. Every size and font
 * comes from the screen-derived scale sfactor through the sN and fontN fields. main builds the
 * frame, whose constructor runs guiInit on the event thread and then starts a thread that posts
 * updateTime every sleep_factor milliseconds. updateTime turns the view when rotate_x is set and,
 * while running, steps the chosen parameter, reversing through the shared forward flag.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.geom.Line2D;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The frame owns every control and all shared animation state, and it is its own window listener.
 * Its inner panels read vc and the scale fields of the enclosing frame directly rather than
 * through parameters. PaintPanel paints from vc, so guiInit must create vc before pp can be shown
 * or repainted. All changes to vc fields and Swing components happen on the event thread, both
 * from the listeners and from updateTime.
 */
public class Vector extends JFrame
   implements WindowListener

{
    /**
     * The 3D view. It is null until guiInit creates it as that method's first component.
     * PaintPanel, updateTime and every listener read or write its distancia, number_dipoles,
     * dipolelength, fase and angle fields, so none of them may run before guiInit has finished.
     */
    VectorCanvas vc;
    /**
     * Side sketch of the array. Each slider listener and each animation step first passes it the
     * current length through setdipole and then repaints it, so the sketch always matches the
     * value in vc.
     */
    PaintPanel pp;
    /**
     * Instructions panel. It is visible at start, shown again by the Instructions button, and
     * hidden by CLOSE.
     */
    PaintPanel2 pp2;
    public int anno_mio;

    /**
     * Integer sliders with fixed encodings. jslider_dipole holds 100 times the length (0 to 1000),
     * jslider_distance holds 100 times the spacing (0 to 100), jslider_phase holds the phase plus
     * 180 (0 to 360), and jslider_number holds the element count. jslider_x and jslider_z hold the
     * two view angles. The listeners in guiInit turn these integers back into vc fields, and
     * updateTime applies the encodings in reverse when it moves a slider.
     */
    public  JSlider jslider_dipole,jslider_distance,jslider_phase,
                    jslider_animation,jslider_number,jslider_x,
                    jslider_z;
    public JLabel jlab_dipole,jlab_distance,jlab_phase,jlab_number,
                  jlab_0,jlab_10,jlab_5,jlab_d0,jlab_d10,jlab_d5,
                  jlab_f0,jlab_f10,jlab_f5,jlab_n0,jlab_n10,jlab_n5,
                  jlambda,jlambda2,jcopyright,janimation,jselect,
                  jslower,jfaster,jtitle1,jtitle2,jtitle3;

   /**
    * jback and jforth share one position and are never shown together. The one on view reverses
    * the animation direction when clicked, and updateTime swaps them on every step so the visible
    * button always points against the current direction.
    */
   public JButton  jshowdipoles,jreset,jstart,jstop,jback,
                   jLength,jDistance,jPhase,jforth,
                   jabout,jrotatex,jclose,jColorF,jColorP;
                               
    /**
     * Two radio buttons in the group field_power, so only one can be selected at a time. Their
     * listeners set vc.exponent to 1 or 2 and vc.IsPower to match. They also choose which colour
     * button is visible.
     */
    public JRadioButton[] Field = new JRadioButton[2];
    public JRadioButton[] Fill = new JRadioButton[1];
    public ButtonGroup field_power = new ButtonGroup();
    
    public double direction = 1.0;
    /**
     * Set by Start and cleared by Stop and Reset. updateTime returns after its optional rotation
     * step while this is false, so the view can keep rotating while no parameter is animated.
     */
    public boolean running = false;
    public boolean goforth = true;

   public JPanel jtitle = new JPanel();
   public JPanel jcontrols = new JPanel();
   public JPanel jline1 = new JPanel();
   public JPanel jline2 = new JPanel();
   public JPanel jline3 = new JPanel();
   public JPanel jtitlep1 = new JPanel();
   public JPanel jtitlep2 = new JPanel();
   public JPanel jtitlep3 = new JPanel();
   public JPanel jtitlep4 = new JPanel();
   public JPanel jtitlep5 = new JPanel();
   public JPanel jtitlep6 = new JPanel();
   public JPanel jtitlep7 = new JPanel();
   public JPanel jtitlep8 = new JPanel();
   public JPanel jInst2 = new JPanel();
   public JPanel jInst3 = new JPanel();
   public JPanel jInst4 = new JPanel();
   public JPanel jInst5 = new JPanel();
   public JPanel jInst6 = new JPanel(); 
   public JPanel jback1 = new JPanel();
   public JPanel jback2 = new JPanel();
   public JPanel jback3 = new JPanel();
   public JPanel jaboutpanel = new JPanel();
   public JPanel jcontrols2 = new JPanel();
   
    /**
     * Pause in milliseconds between ticks of the timer thread. A move of the animation slider, or
     * a click on either direction button, sets it to 510 minus the animation slider value. The
     * slider's 0 to 500 range therefore gives 510 down to 10 ms, and its value 300 gives 210. The
     * field stays at 200 until one of those events first fires.
     */
    public int sleep_factor = 200;
    /**
     * Side length of the 3D view area, set in guiInit to s500+s20. vc, p_one, both view sliders
     * and p_patch are all placed and sized from it.
     */
    public int Nside;
    /**
     * Black AWT panel placed just behind vc and the two view sliders. It is one pixel larger on
     * each side, so a thin black frame shows around that group.
     */
    public Panel p_one;
    /**
     * Fills the square corner where the horizontal and vertical view sliders meet, so no gap shows
     * there.
     */
    public Panel p_patch;
    
    /**
     * Timer thread started by the constructor. It sleeps and posts updateTime in an endless loop,
     * and it ends only on an interrupt or when the process exits.
     */
    Thread vai;
    /**
     * Animation direction shared by updateTime, the slider listeners and the arrow buttons; true
     * means the chosen parameter increases. The slider listeners also set it when their value
     * reaches a limit. Dragging a slider to an end therefore decides which way the next animation
     * step goes.
     */
    public boolean forward = true;
    /**
     * Only the Length, Distance and Phase buttons set these three flags. Each button sets one flag
     * and clears the other two, so at most one is true at any time. updateTime steps whichever
     * parameter's flag is set. Reset leaves the flags as they are but disables Start until one of
     * the buttons is pressed again.
     */
    public boolean IsLength = false;
    public boolean IsDistance = false;
    public boolean IsPhase = false;
    /**
     * Toggled by the Rotate button and cleared by Reset. While it is true, each tick of updateTime
     * adds one degree to vc.x_angle, whether or not running is set.
     */
    public boolean rotate_x = false;
    
	public boolean LicenseExpired;

 /**
  * Filled once in the constructor from Greg. this_year is what sets annonuovo.
  */
 public int this_month,today_week,this_year,
                this_hour,this_minute,today_month,today_year,
                this_zone,saving_time;
    /**
     * Year printed in jcopyright. The constructor replaces it with the larger of anno and the
     * current calendar year before guiInit builds the label.
     */
    public int annonuovo = 2020;

    public int anno = 2020;

   /**
    * Copy of vc.dipolelength, taken just before each pp.setdipole call, so it always equals the
    * length the sketch was last given.
    */
   public double my_antenna = 0.5;
   
   /**
    * Created along with the frame, so the constructor reads the date and time of that moment.
    */
   GregorianCalendar Greg = new GregorianCalendar(); 
 
   /**
    * Base offsets of the whole layout. guiInit halves them and scales x by sfactor and y by
    * sfactorm to get xmove and ymove. main adds them at full size, scaled by sfactorm, to the
    * window size.
    */
   public static int xmove_main = 20;
   public static int ymove_main = 20;
   /**
    * Design size of the layout in unscaled pixels. guiInit draws the black and cyan background
    * frames at base_width by base_height times sfactor, and main uses both values for the window
    * size.
    */
   public static int base_width = 830;
   public static final int base_height = 545;
   
   /**
    * Fraction of the screen the layout is scaled to fill. It is applied to the smaller screen side
    * for sfactor and to the screen height for sfactorm.
    */
   public static final double Xfactor = 0.85;

  
   /**
    * Static, so it is read once when the class loads. The scale factors derived from it do not
    * change if the window later moves to another display.
    */
   public static final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   public static final int	screenHeight = screenSize.height;
   public static final int	screenWidth = screenSize.width;
   /**
    * Height-only scale, used for the frame size in main and for ymove. On a landscape screen it
    * equals sfactor. On a portrait screen the height exceeds the width, so this factor is larger
    * and the window can be taller than the scaled layout.
    */
   public static final double sfactorm  =  MaestroA.rounder((Xfactor*(screenHeight/(double)base_height)),2);  
   /**
    * An instance field, so sfactor and every sN below are fixed for each frame when it is built.
    * Field initializers run in textual order, so this field must stay above sfactor, which reads
    * it.
    */
   public double smallerScreenSide =  Math.min(screenHeight,screenWidth);  
   /**
    * Layout scale used by every sN and fontN field. It takes the smaller screen side: on a
    * landscape screen it equals sfactorm, on a portrait one it follows the width. For example,
    * 768x1024 gives 0.85*768/545, about 1.198, before MaestroA.rounder. smallerScreenSide is a
    * double, so the division is not integer division.
    */
   public double sfactor =  MaestroA.rounder((Xfactor*(smallerScreenSide/base_height)),2);
   /**
    * Same formula as s2.
    */
   public int ss2 = (int)Math.ceil(2*sfactor); 
   
   
   /**
    * Scaled pixel lengths: sN is N times sfactor, rounded up. Every sN is therefore at least 1 for
    * any positive sfactor, and a sum of two fields can differ from the single field for the total.
    * With sfactor 1.68, s3 is ceil(5.04) = 6 and s4 is ceil(6.72) = 7, so s3+s4 is 13 while s7 is
    * ceil(11.76) = 12. The layout builds most positions from such sums, for example s300+s87.
    * Rewriting a sum as one field can move a component by a pixel.
    */
   public int  s1 = (int)Math.ceil(1*sfactor);
   public int  s2 = (int)Math.ceil(2*sfactor);
   public int  s3 = (int)Math.ceil(3*sfactor);
   public int  s4 = (int)Math.ceil(4*sfactor);
   public int  s5 = (int)Math.ceil(5*sfactor);
   public int  s6 = (int)Math.ceil(6*sfactor);
   public int  s7 = (int)Math.ceil(7*sfactor);
   public int  s8 = (int)Math.ceil(8*sfactor);
   public int  s9 = (int)Math.ceil(9*sfactor);
   public int  s10 = (int)Math.ceil(10*sfactor);
   public int  s11 = (int)Math.ceil(11*sfactor);
   public int  s12 = (int)Math.ceil(12*sfactor);
   public int  s13 = (int)Math.ceil(13*sfactor);
   public int  s14 = (int)Math.ceil(14*sfactor);
   public int  s15 = (int)Math.ceil(15*sfactor);
   public int  s16 = (int)Math.ceil(16*sfactor);
   public int  s17 = (int)Math.ceil(17*sfactor);
   public int  s18 = (int)Math.ceil(18*sfactor);
   public int  s19 = (int)Math.ceil(19*sfactor);
   public int  s20 = (int)Math.ceil(20*sfactor);
   public int  s21 = (int)Math.ceil(21*sfactor);
   public int  s22 = (int)Math.ceil(22*sfactor);
   public int  s23 = (int)Math.ceil(23*sfactor);
   public int  s24 = (int)Math.ceil(24*sfactor);
   public int  s25 = (int)Math.ceil(25*sfactor);
   public int  s26 = (int)Math.ceil(26*sfactor);
   public int  s27 = (int)Math.ceil(27*sfactor);
   public int  s28 = (int)Math.ceil(28*sfactor);
   public int  s29 = (int)Math.ceil(29*sfactor);
   public int  s30 = (int)Math.ceil(30*sfactor);
   public int  s31 = (int)Math.ceil(31*sfactor);
   public int  s32 = (int)Math.ceil(32*sfactor);
   public int  s33 = (int)Math.ceil(33*sfactor);
   public int  s34 = (int)Math.ceil(34*sfactor);
   public int  s35 = (int)Math.ceil(35*sfactor);
   public int  s36 = (int)Math.ceil(36*sfactor);
   public int  s37 = (int)Math.ceil(37*sfactor);
   public int  s38 = (int)Math.ceil(38*sfactor);
   public int  s39 = (int)Math.ceil(39*sfactor);
   public int  s40 = (int)Math.ceil(40*sfactor);
   public int  s41 = (int)Math.ceil(41*sfactor);
   public int  s42 = (int)Math.ceil(42*sfactor);
   public int  s43 = (int)Math.ceil(43*sfactor);
   public int  s44 = (int)Math.ceil(44*sfactor);
   public int  s45 = (int)Math.ceil(45*sfactor);
   public int  s46 = (int)Math.ceil(46*sfactor);
   public int  s47 = (int)Math.ceil(47*sfactor);
   public int  s48 = (int)Math.ceil(48*sfactor);
   public int  s49 = (int)Math.ceil(49*sfactor);
   public int  s50 = (int)Math.ceil(50*sfactor);
   public int  s51 = (int)Math.ceil(51*sfactor);
   public int  s52 = (int)Math.ceil(52*sfactor);
   public int  s53 = (int)Math.ceil(53*sfactor);
   public int  s54 = (int)Math.ceil(54*sfactor);
   public int  s55 = (int)Math.ceil(55*sfactor);
   public int  s56 = (int)Math.ceil(56*sfactor);
   public int  s57 = (int)Math.ceil(57*sfactor);
   public int  s58 = (int)Math.ceil(58*sfactor);
   public int  s59 = (int)Math.ceil(59*sfactor);
   public int  s60 = (int)Math.ceil(60*sfactor);
   public int  s61 = (int)Math.ceil(61*sfactor);
   public int  s62 = (int)Math.ceil(62*sfactor);
   public int  s63 = (int)Math.ceil(63*sfactor);
   public int  s64 = (int)Math.ceil(64*sfactor);
   public int  s65 = (int)Math.ceil(65*sfactor);
   public int  s66 = (int)Math.ceil(66*sfactor);
   public int  s67 = (int)Math.ceil(67*sfactor);
   public int  s68 = (int)Math.ceil(68*sfactor);
   public int  s69 = (int)Math.ceil(69*sfactor);
   public int  s70 = (int)Math.ceil(70*sfactor);
   public int  s71 = (int)Math.ceil(71*sfactor);
   public int  s72 = (int)Math.ceil(72*sfactor);
   public int  s73 = (int)Math.ceil(73*sfactor);
   public int  s74 = (int)Math.ceil(74*sfactor);
   public int  s75 = (int)Math.ceil(75*sfactor);
   public int  s76 = (int)Math.ceil(76*sfactor);
   public int  s77 = (int)Math.ceil(77*sfactor);
   public int  s78 = (int)Math.ceil(78*sfactor);
   public int  s79 = (int)Math.ceil(79*sfactor);
   public int  s80 = (int)Math.ceil(80*sfactor);
   public int  s81 = (int)Math.ceil(81*sfactor);
   public int  s82 = (int)Math.ceil(82*sfactor);
   public int  s83 = (int)Math.ceil(83*sfactor);
   public int  s84 = (int)Math.ceil(84*sfactor);
   public int  s85 = (int)Math.ceil(85*sfactor);
   public int  s86 = (int)Math.ceil(86*sfactor);
   public int  s87 = (int)Math.ceil(87*sfactor);
   public int  s88 = (int)Math.ceil(88*sfactor);
   public int  s89 = (int)Math.ceil(89*sfactor);
   public int  s90 = (int)Math.ceil(90*sfactor);
   public int  s91 = (int)Math.ceil(91*sfactor);
   public int  s92 = (int)Math.ceil(92*sfactor);
   public int  s93 = (int)Math.ceil(93*sfactor);
   public int  s94 = (int)Math.ceil(94*sfactor);
   public int  s95 = (int)Math.ceil(95*sfactor);
   public int  s96 = (int)Math.ceil(96*sfactor);
   public int  s97 = (int)Math.ceil(97*sfactor);
   public int  s98 = (int)Math.ceil(98*sfactor);
   public int  s99 = (int)Math.ceil(99*sfactor);
   public int  s100 = (int)Math.ceil(100*sfactor);
   public int  s101 = (int)Math.ceil(101*sfactor);
   public int  s102 = (int)Math.ceil(102*sfactor);
   public int  s103 = (int)Math.ceil(103*sfactor);
   public int  s104 = (int)Math.ceil(104*sfactor);
   public int  s105 = (int)Math.ceil(105*sfactor);
   public int  s106 = (int)Math.ceil(106*sfactor);
   public int  s107 = (int)Math.ceil(107*sfactor);
   public int  s108 = (int)Math.ceil(108*sfactor);
   public int  s109 = (int)Math.ceil(109*sfactor);
   public int  s110 = (int)Math.ceil(110*sfactor);
   public int  s111 = (int)Math.ceil(111*sfactor);
   public int  s112 = (int)Math.ceil(112*sfactor);
   public int  s113 = (int)Math.ceil(113*sfactor);
   public int  s114 = (int)Math.ceil(114*sfactor);
   public int  s115 = (int)Math.ceil(115*sfactor);
   public int  s116 = (int)Math.ceil(116*sfactor);
   public int  s117 = (int)Math.ceil(117*sfactor);
   public int  s118 = (int)Math.ceil(118*sfactor);
   public int  s119 = (int)Math.ceil(119*sfactor);
   public int  s120 = (int)Math.ceil(120*sfactor);
   public int  s121 = (int)Math.ceil(121*sfactor);
   public int  s122 = (int)Math.ceil(122*sfactor);
   public int  s123 = (int)Math.ceil(123*sfactor);
   public int  s124 = (int)Math.ceil(124*sfactor);
   public int  s125 = (int)Math.ceil(125*sfactor);
   public int  s126 = (int)Math.ceil(126*sfactor);
   public int  s127 = (int)Math.ceil(127*sfactor);
   public int  s128 = (int)Math.ceil(128*sfactor);
   public int  s129 = (int)Math.ceil(129*sfactor);
   public int  s130 = (int)Math.ceil(130*sfactor);
   public int  s131 = (int)Math.ceil(131*sfactor);
   public int  s132 = (int)Math.ceil(132*sfactor);
   public int  s133 = (int)Math.ceil(133*sfactor);
   public int  s134 = (int)Math.ceil(134*sfactor);
   public int  s135 = (int)Math.ceil(135*sfactor);
   public int  s136 = (int)Math.ceil(136*sfactor);
   public int  s137 = (int)Math.ceil(137*sfactor);
   public int  s138 = (int)Math.ceil(138*sfactor);
   public int  s139 = (int)Math.ceil(139*sfactor);
   public int  s140 = (int)Math.ceil(140*sfactor);
   public int  s141 = (int)Math.ceil(141*sfactor);
   public int  s142 = (int)Math.ceil(142*sfactor);
   public int  s143 = (int)Math.ceil(143*sfactor);
   public int  s144 = (int)Math.ceil(144*sfactor);
   public int  s145 = (int)Math.ceil(145*sfactor);
   public int  s146 = (int)Math.ceil(146*sfactor);
   public int  s147 = (int)Math.ceil(147*sfactor);
   public int  s148 = (int)Math.ceil(148*sfactor);
   public int  s149 = (int)Math.ceil(149*sfactor);
   public int  s150 = (int)Math.ceil(150*sfactor);
   public int  s151 = (int)Math.ceil(151*sfactor);
   public int  s152 = (int)Math.ceil(152*sfactor);
   public int  s153 = (int)Math.ceil(153*sfactor);
   public int  s154 = (int)Math.ceil(154*sfactor);
   public int  s155 = (int)Math.ceil(155*sfactor);
   public int  s156 = (int)Math.ceil(156*sfactor);
   public int  s157 = (int)Math.ceil(157*sfactor);
   public int  s158 = (int)Math.ceil(158*sfactor);
   public int  s159 = (int)Math.ceil(159*sfactor);
   public int  s160 = (int)Math.ceil(160*sfactor);
   public int  s161 = (int)Math.ceil(161*sfactor);
   public int  s162 = (int)Math.ceil(162*sfactor);
   public int  s163 = (int)Math.ceil(163*sfactor);
   public int  s164 = (int)Math.ceil(164*sfactor);
   public int  s165 = (int)Math.ceil(165*sfactor);
   public int  s166 = (int)Math.ceil(166*sfactor);
   public int  s167 = (int)Math.ceil(167*sfactor);
   public int  s168 = (int)Math.ceil(168*sfactor);
   public int  s169 = (int)Math.ceil(169*sfactor);
   public int  s170 = (int)Math.ceil(170*sfactor);
   public int  s171 = (int)Math.ceil(171*sfactor);
   public int  s172 = (int)Math.ceil(172*sfactor);
   public int  s173 = (int)Math.ceil(173*sfactor);
   public int  s174 = (int)Math.ceil(174*sfactor);
   public int  s175 = (int)Math.ceil(175*sfactor);
   public int  s176 = (int)Math.ceil(176*sfactor);
   public int  s177 = (int)Math.ceil(177*sfactor);
   public int  s178 = (int)Math.ceil(178*sfactor);
   public int  s179 = (int)Math.ceil(179*sfactor);
   public int  s180 = (int)Math.ceil(180*sfactor);
   public int  s181 = (int)Math.ceil(181*sfactor);
   public int  s182 = (int)Math.ceil(182*sfactor);
   public int  s183 = (int)Math.ceil(183*sfactor);
   public int  s184 = (int)Math.ceil(184*sfactor);
   public int  s185 = (int)Math.ceil(185*sfactor);
   public int  s186 = (int)Math.ceil(186*sfactor);
   public int  s187 = (int)Math.ceil(187*sfactor);
   public int  s188 = (int)Math.ceil(188*sfactor);
   public int  s189 = (int)Math.ceil(189*sfactor);
   public int  s190 = (int)Math.ceil(190*sfactor);
   public int  s191 = (int)Math.ceil(191*sfactor);
   public int  s192 = (int)Math.ceil(192*sfactor);
   public int  s193 = (int)Math.ceil(193*sfactor);
   public int  s194 = (int)Math.ceil(194*sfactor);
   public int  s195 = (int)Math.ceil(195*sfactor);
   public int  s196 = (int)Math.ceil(196*sfactor);
   public int  s197 = (int)Math.ceil(197*sfactor);
   public int  s198 = (int)Math.ceil(198*sfactor);
   public int  s199 = (int)Math.ceil(199*sfactor);
   public int  s200 = (int)Math.ceil(200*sfactor);
   public int  s201 = (int)Math.ceil(201*sfactor);
   public int  s202 = (int)Math.ceil(202*sfactor);
   public int  s203 = (int)Math.ceil(203*sfactor);
   public int  s204 = (int)Math.ceil(204*sfactor);
   public int  s205 = (int)Math.ceil(205*sfactor);
   public int  s206 = (int)Math.ceil(206*sfactor);
   public int  s207 = (int)Math.ceil(207*sfactor);
   public int  s208 = (int)Math.ceil(208*sfactor);
   public int  s209 = (int)Math.ceil(209*sfactor);
   public int  s210 = (int)Math.ceil(210*sfactor);
   public int  s211 = (int)Math.ceil(211*sfactor);
   public int  s212 = (int)Math.ceil(212*sfactor);
   public int  s213 = (int)Math.ceil(213*sfactor);
   public int  s214 = (int)Math.ceil(214*sfactor);
   public int  s215 = (int)Math.ceil(215*sfactor);
   public int  s216 = (int)Math.ceil(216*sfactor);
   public int  s217 = (int)Math.ceil(217*sfactor);
   public int  s218 = (int)Math.ceil(218*sfactor);
   public int  s219 = (int)Math.ceil(219*sfactor);
   public int  s220 = (int)Math.ceil(220*sfactor);
   public int  s221 = (int)Math.ceil(221*sfactor);
   public int  s222 = (int)Math.ceil(222*sfactor);
   public int  s223 = (int)Math.ceil(223*sfactor);
   public int  s224 = (int)Math.ceil(224*sfactor);
   public int  s225 = (int)Math.ceil(225*sfactor);
   public int  s226 = (int)Math.ceil(226*sfactor);
   public int  s227 = (int)Math.ceil(227*sfactor);
   public int  s228 = (int)Math.ceil(228*sfactor);
   public int  s229 = (int)Math.ceil(229*sfactor);
   public int  s230 = (int)Math.ceil(230*sfactor);
   public int  s231 = (int)Math.ceil(231*sfactor);
   public int  s232 = (int)Math.ceil(232*sfactor);
   public int  s233 = (int)Math.ceil(233*sfactor);
   public int  s234 = (int)Math.ceil(234*sfactor);
   public int  s235 = (int)Math.ceil(235*sfactor);
   public int  s236 = (int)Math.ceil(236*sfactor);
   public int  s237 = (int)Math.ceil(237*sfactor);
   public int  s238 = (int)Math.ceil(238*sfactor);
   public int  s239 = (int)Math.ceil(239*sfactor);
   public int  s240 = (int)Math.ceil(240*sfactor);
   public int  s241 = (int)Math.ceil(241*sfactor);
   public int  s242 = (int)Math.ceil(242*sfactor);
   public int  s243 = (int)Math.ceil(243*sfactor);
   public int  s244 = (int)Math.ceil(244*sfactor);
   public int  s245 = (int)Math.ceil(245*sfactor);
   public int  s246 = (int)Math.ceil(246*sfactor);
   public int  s247 = (int)Math.ceil(247*sfactor);
   public int  s248 = (int)Math.ceil(248*sfactor);
   public int  s249 = (int)Math.ceil(249*sfactor);
   public int  s250 = (int)Math.ceil(250*sfactor);
   public int  s251 = (int)Math.ceil(251*sfactor);
   public int  s252 = (int)Math.ceil(252*sfactor);
   public int  s253 = (int)Math.ceil(253*sfactor);
   public int  s254 = (int)Math.ceil(254*sfactor);
   public int  s255 = (int)Math.ceil(255*sfactor);
   public int  s256 = (int)Math.ceil(256*sfactor);
   public int  s257 = (int)Math.ceil(257*sfactor);
   public int  s258 = (int)Math.ceil(258*sfactor);
   public int  s259 = (int)Math.ceil(259*sfactor);
   public int  s260 = (int)Math.ceil(260*sfactor);
   public int  s261 = (int)Math.ceil(261*sfactor);
   public int  s262 = (int)Math.ceil(262*sfactor);
   public int  s263 = (int)Math.ceil(263*sfactor);
   public int  s264 = (int)Math.ceil(264*sfactor);
   public int  s265 = (int)Math.ceil(265*sfactor);
   public int  s266 = (int)Math.ceil(266*sfactor);
   public int  s267 = (int)Math.ceil(267*sfactor);
   public int  s268 = (int)Math.ceil(268*sfactor);
   public int  s269 = (int)Math.ceil(269*sfactor);
   public int  s270 = (int)Math.ceil(270*sfactor);
   public int  s271 = (int)Math.ceil(271*sfactor);
   public int  s272 = (int)Math.ceil(272*sfactor);
   public int  s273 = (int)Math.ceil(273*sfactor);
   public int  s274 = (int)Math.ceil(274*sfactor);
   public int  s275 = (int)Math.ceil(275*sfactor);
   public int  s276 = (int)Math.ceil(276*sfactor);
   public int  s277 = (int)Math.ceil(277*sfactor);
   public int  s278 = (int)Math.ceil(278*sfactor);
   public int  s279 = (int)Math.ceil(279*sfactor);
   public int  s280 = (int)Math.ceil(280*sfactor);
   public int  s281 = (int)Math.ceil(281*sfactor);
   public int  s282 = (int)Math.ceil(282*sfactor);
   public int  s283 = (int)Math.ceil(283*sfactor);
   public int  s284 = (int)Math.ceil(284*sfactor);
   public int  s285 = (int)Math.ceil(285*sfactor);
   public int  s286 = (int)Math.ceil(286*sfactor);
   public int  s287 = (int)Math.ceil(287*sfactor);
   public int  s288 = (int)Math.ceil(288*sfactor);
   public int  s289 = (int)Math.ceil(289*sfactor);
   public int  s290 = (int)Math.ceil(290*sfactor);
   public int  s291 = (int)Math.ceil(291*sfactor);
   public int  s292 = (int)Math.ceil(292*sfactor);
   public int  s293 = (int)Math.ceil(293*sfactor);
   public int  s294 = (int)Math.ceil(294*sfactor);
   public int  s295 = (int)Math.ceil(295*sfactor);
   public int  s296 = (int)Math.ceil(296*sfactor);
   public int  s297 = (int)Math.ceil(297*sfactor);
   public int  s298 = (int)Math.ceil(298*sfactor);
   public int  s299 = (int)Math.ceil(299*sfactor);
   public int  s300 = (int)Math.ceil(300*sfactor);
   public int  s301 = (int)Math.ceil(301*sfactor);
   public int  s302 = (int)Math.ceil(302*sfactor);
   public int  s303 = (int)Math.ceil(303*sfactor);
   public int  s304 = (int)Math.ceil(304*sfactor);
   public int  s305 = (int)Math.ceil(305*sfactor);
   public int  s306 = (int)Math.ceil(306*sfactor);
   public int  s307 = (int)Math.ceil(307*sfactor);
   public int  s308 = (int)Math.ceil(308*sfactor);
   public int  s309 = (int)Math.ceil(309*sfactor);
   public int  s310 = (int)Math.ceil(310*sfactor);
   public int  s311 = (int)Math.ceil(311*sfactor);
   public int  s312 = (int)Math.ceil(312*sfactor);
   public int  s313 = (int)Math.ceil(313*sfactor);
   public int  s314 = (int)Math.ceil(314*sfactor);
   public int  s315 = (int)Math.ceil(315*sfactor);
   public int  s316 = (int)Math.ceil(316*sfactor);
   public int  s317 = (int)Math.ceil(317*sfactor);
   public int  s318 = (int)Math.ceil(318*sfactor);
   public int  s319 = (int)Math.ceil(319*sfactor);
   public int  s320 = (int)Math.ceil(320*sfactor);
   public int  s321 = (int)Math.ceil(321*sfactor);
   public int  s322 = (int)Math.ceil(322*sfactor);
   public int  s323 = (int)Math.ceil(323*sfactor);
   public int  s324 = (int)Math.ceil(324*sfactor);
   public int  s325 = (int)Math.ceil(325*sfactor);
   public int  s326 = (int)Math.ceil(326*sfactor);
   public int  s327 = (int)Math.ceil(327*sfactor);
   public int  s328 = (int)Math.ceil(328*sfactor);
   public int  s329 = (int)Math.ceil(329*sfactor);
   public int  s330 = (int)Math.ceil(330*sfactor);
   public int  s331 = (int)Math.ceil(331*sfactor);
   public int  s332 = (int)Math.ceil(332*sfactor);
   public int  s333 = (int)Math.ceil(333*sfactor);
   public int  s334 = (int)Math.ceil(334*sfactor);
   public int  s335 = (int)Math.ceil(335*sfactor);
   public int  s336 = (int)Math.ceil(336*sfactor);
   public int  s337 = (int)Math.ceil(337*sfactor);
   public int  s338 = (int)Math.ceil(338*sfactor);
   public int  s339 = (int)Math.ceil(339*sfactor);
   public int  s340 = (int)Math.ceil(340*sfactor);
   public int  s341 = (int)Math.ceil(341*sfactor);
   public int  s342 = (int)Math.ceil(342*sfactor);
   public int  s343 = (int)Math.ceil(343*sfactor);
   public int  s344 = (int)Math.ceil(344*sfactor);
   public int  s345 = (int)Math.ceil(345*sfactor);
   public int  s346 = (int)Math.ceil(346*sfactor);
   public int  s347 = (int)Math.ceil(347*sfactor);
   public int  s348 = (int)Math.ceil(348*sfactor);
   public int  s349 = (int)Math.ceil(349*sfactor);
   public int  s350 = (int)Math.ceil(350*sfactor);
   public int  s351 = (int)Math.ceil(351*sfactor);
   public int  s352 = (int)Math.ceil(352*sfactor);
   public int  s353 = (int)Math.ceil(353*sfactor);
   public int  s354 = (int)Math.ceil(354*sfactor);
   public int  s355 = (int)Math.ceil(355*sfactor);
   public int  s356 = (int)Math.ceil(356*sfactor);
   public int  s357 = (int)Math.ceil(357*sfactor);
   public int  s358 = (int)Math.ceil(358*sfactor);
   public int  s359 = (int)Math.ceil(359*sfactor);
   public int  s360 = (int)Math.ceil(360*sfactor);
   public int  s361 = (int)Math.ceil(361*sfactor);
   public int  s362 = (int)Math.ceil(362*sfactor);
   public int  s363 = (int)Math.ceil(363*sfactor);
   public int  s364 = (int)Math.ceil(364*sfactor);
   public int  s365 = (int)Math.ceil(365*sfactor);
   public int  s366 = (int)Math.ceil(366*sfactor);
   public int  s367 = (int)Math.ceil(367*sfactor);
   public int  s368 = (int)Math.ceil(368*sfactor);
   public int  s369 = (int)Math.ceil(369*sfactor);
   public int  s370 = (int)Math.ceil(370*sfactor);
   public int  s371 = (int)Math.ceil(371*sfactor);
   public int  s372 = (int)Math.ceil(372*sfactor);
   public int  s373 = (int)Math.ceil(373*sfactor);
   public int  s374 = (int)Math.ceil(374*sfactor);
   public int  s375 = (int)Math.ceil(375*sfactor);
   public int  s376 = (int)Math.ceil(376*sfactor);
   public int  s377 = (int)Math.ceil(377*sfactor);
   public int  s378 = (int)Math.ceil(378*sfactor);
   public int  s379 = (int)Math.ceil(379*sfactor);
   public int  s380 = (int)Math.ceil(380*sfactor);
   public int  s381 = (int)Math.ceil(381*sfactor);
   public int  s382 = (int)Math.ceil(382*sfactor);
   public int  s383 = (int)Math.ceil(383*sfactor);
   public int  s384 = (int)Math.ceil(384*sfactor);
   public int  s385 = (int)Math.ceil(385*sfactor);
   public int  s386 = (int)Math.ceil(386*sfactor);
   public int  s387 = (int)Math.ceil(387*sfactor);
   public int  s388 = (int)Math.ceil(388*sfactor);
   public int  s389 = (int)Math.ceil(389*sfactor);
   public int  s390 = (int)Math.ceil(390*sfactor);
   public int  s391 = (int)Math.ceil(391*sfactor);
   public int  s392 = (int)Math.ceil(392*sfactor);
   public int  s393 = (int)Math.ceil(393*sfactor);
   public int  s394 = (int)Math.ceil(394*sfactor);
   public int  s395 = (int)Math.ceil(395*sfactor);
   public int  s396 = (int)Math.ceil(396*sfactor);
   public int  s397 = (int)Math.ceil(397*sfactor);
   public int  s398 = (int)Math.ceil(398*sfactor);
   public int  s399 = (int)Math.ceil(399*sfactor);
   public int  s400 = (int)Math.ceil(400*sfactor);
   public int  s401 = (int)Math.ceil(401*sfactor);
   public int  s402 = (int)Math.ceil(402*sfactor);
   public int  s403 = (int)Math.ceil(403*sfactor);
   public int  s404 = (int)Math.ceil(404*sfactor);
   public int  s405 = (int)Math.ceil(405*sfactor);
   public int  s406 = (int)Math.ceil(406*sfactor);
   public int  s407 = (int)Math.ceil(407*sfactor);
   public int  s408 = (int)Math.ceil(408*sfactor);
   public int  s409 = (int)Math.ceil(409*sfactor);
   public int  s410 = (int)Math.ceil(410*sfactor);
   public int  s411 = (int)Math.ceil(411*sfactor);
   public int  s412 = (int)Math.ceil(412*sfactor);
   public int  s413 = (int)Math.ceil(413*sfactor);
   public int  s414 = (int)Math.ceil(414*sfactor);
   public int  s415 = (int)Math.ceil(415*sfactor);
   public int  s416 = (int)Math.ceil(416*sfactor);
   public int  s417 = (int)Math.ceil(417*sfactor);
   public int  s418 = (int)Math.ceil(418*sfactor);
   public int  s419 = (int)Math.ceil(419*sfactor);
   public int  s420 = (int)Math.ceil(420*sfactor);
   public int  s421 = (int)Math.ceil(421*sfactor);
   public int  s422 = (int)Math.ceil(422*sfactor);
   public int  s423 = (int)Math.ceil(423*sfactor);
   public int  s424 = (int)Math.ceil(424*sfactor);
   public int  s425 = (int)Math.ceil(425*sfactor);
   public int  s426 = (int)Math.ceil(426*sfactor);
   public int  s427 = (int)Math.ceil(427*sfactor);
   public int  s428 = (int)Math.ceil(428*sfactor);
   public int  s429 = (int)Math.ceil(429*sfactor);
   public int  s430 = (int)Math.ceil(430*sfactor);
   public int  s431 = (int)Math.ceil(431*sfactor);
   public int  s432 = (int)Math.ceil(432*sfactor);
   public int  s433 = (int)Math.ceil(433*sfactor);
   public int  s434 = (int)Math.ceil(434*sfactor);
   public int  s435 = (int)Math.ceil(435*sfactor);
   public int  s436 = (int)Math.ceil(36*sfactor);
   public int  s437 = (int)Math.ceil(37*sfactor);
   public int  s438 = (int)Math.ceil(38*sfactor);
   public int  s439 = (int)Math.ceil(439*sfactor);
   public int  s440 = (int)Math.ceil(440*sfactor);
   public int  s441 = (int)Math.ceil(441*sfactor);
   public int  s442 = (int)Math.ceil(442*sfactor);
   public int  s443 = (int)Math.ceil(443*sfactor);
   public int  s444 = (int)Math.ceil(444*sfactor);
   public int  s445 = (int)Math.ceil(445*sfactor);
   public int  s446 = (int)Math.ceil(446*sfactor);
   public int  s447 = (int)Math.ceil(447*sfactor);
   public int  s448 = (int)Math.ceil(448*sfactor);
   public int  s449 = (int)Math.ceil(449*sfactor);
   public int  s450 = (int)Math.ceil(450*sfactor);
   public int  s451 = (int)Math.ceil(451*sfactor);
   public int  s452 = (int)Math.ceil(452*sfactor);
   public int  s453 = (int)Math.ceil(453*sfactor);
   public int  s454 = (int)Math.ceil(454*sfactor);
   public int  s455 = (int)Math.ceil(455*sfactor);
   public int  s456 = (int)Math.ceil(456*sfactor);
   public int  s457 = (int)Math.ceil(457*sfactor);
   public int  s458 = (int)Math.ceil(458*sfactor);
   public int  s459 = (int)Math.ceil(459*sfactor);
   public int  s460 = (int)Math.ceil(460*sfactor);
   public int  s461 = (int)Math.ceil(461*sfactor);
   public int  s462 = (int)Math.ceil(462*sfactor);
   public int  s463 = (int)Math.ceil(463*sfactor);
   public int  s464 = (int)Math.ceil(464*sfactor);
   public int  s465 = (int)Math.ceil(465*sfactor);
   public int  s466 = (int)Math.ceil(466*sfactor);
   public int  s467 = (int)Math.ceil(467*sfactor);
   public int  s468 = (int)Math.ceil(468*sfactor);
   public int  s469 = (int)Math.ceil(469*sfactor);
   public int  s470 = (int)Math.ceil(470*sfactor);
   public int  s471= (int)Math.ceil(471*sfactor);
   public int  s472 = (int)Math.ceil(472*sfactor);
   public int  s473 = (int)Math.ceil(473*sfactor);
   public int  s474 = (int)Math.ceil(474*sfactor);
   public int  s475 = (int)Math.ceil(475*sfactor);
   public int  s476 = (int)Math.ceil(476*sfactor);
   public int  s477 = (int)Math.ceil(477*sfactor);
   public int  s478 = (int)Math.ceil(478*sfactor);
   public int  s479 = (int)Math.ceil(479*sfactor);
   public int  s480 = (int)Math.ceil(480*sfactor);
   public int  s481 = (int)Math.ceil(481*sfactor);
   public int  s482 = (int)Math.ceil(482*sfactor);
   public int  s483 = (int)Math.ceil(483*sfactor);
   public int  s484 = (int)Math.ceil(484*sfactor);
   public int  s485 = (int)Math.ceil(485*sfactor);
   public int  s486 = (int)Math.ceil(486*sfactor);
   public int  s487 = (int)Math.ceil(487*sfactor);
   public int  s488 = (int)Math.ceil(488*sfactor);
   public int  s489 = (int)Math.ceil(489*sfactor);
   public int  s490 = (int)Math.ceil(490*sfactor);
   public int  s491 = (int)Math.ceil(491*sfactor);
   public int  s492 = (int)Math.ceil(492*sfactor);
   public int  s493 = (int)Math.ceil(493*sfactor);
   public int  s494 = (int)Math.ceil(494*sfactor);
   public int  s495 = (int)Math.ceil(495*sfactor);
   public int  s496 = (int)Math.ceil(496*sfactor);
   public int  s497 = (int)Math.ceil(497*sfactor);
   public int  s498 = (int)Math.ceil(498*sfactor);
   public int  s499 = (int)Math.ceil(499*sfactor);
   public int  s500 = (int)Math.ceil(500*sfactor);
   public int  s501 = (int)Math.ceil(501*sfactor);
   public int  s502 = (int)Math.ceil(502*sfactor);
   public int  s503 = (int)Math.ceil(503*sfactor);
   public int  s504 = (int)Math.ceil(504*sfactor);
   public int  s505 = (int)Math.ceil(505*sfactor);
   public int  s506 = (int)Math.ceil(506*sfactor);
   public int  s507 = (int)Math.ceil(507*sfactor);
   public int  s508 = (int)Math.ceil(508*sfactor);
   public int  s509 = (int)Math.ceil(509*sfactor);
   public int  s510 = (int)Math.ceil(510*sfactor);
   public int  s511 = (int)Math.ceil(511*sfactor);
   public int  s512 = (int)Math.ceil(512*sfactor);
   public int  s513 = (int)Math.ceil(513*sfactor);
   public int  s514 = (int)Math.ceil(514*sfactor);
   public int  s515 = (int)Math.ceil(515*sfactor);
   public int  s516= (int)Math.ceil(516*sfactor);
   public int  s517 = (int)Math.ceil(517*sfactor);
   public int  s518 = (int)Math.ceil(518*sfactor);
   public int  s519 = (int)Math.ceil(519*sfactor);
   public int  s520 = (int)Math.ceil(520*sfactor);
   public int  s521 = (int)Math.ceil(521*sfactor);
   public int  s522 = (int)Math.ceil(522*sfactor);
   public int  s523 = (int)Math.ceil(523*sfactor);
   public int  s524 = (int)Math.ceil(524*sfactor);
   public int  s525 = (int)Math.ceil(525*sfactor);
   public int  s526 = (int)Math.ceil(526*sfactor);
   public int  s527 = (int)Math.ceil(527*sfactor);
   public int  s528 = (int)Math.ceil(528*sfactor);
   public int  s529 = (int)Math.ceil(529*sfactor);
   public int  s530 = (int)Math.ceil(530*sfactor);
   public int  s531 = (int)Math.ceil(531*sfactor);
   public int  s532 = (int)Math.ceil(532*sfactor);
   public int  s533 = (int)Math.ceil(533*sfactor);
   public int  s534 = (int)Math.ceil(534*sfactor);
   public int  s535 = (int)Math.ceil(535*sfactor);
   public int  s536 = (int)Math.ceil(536*sfactor);
   public int  s537 = (int)Math.ceil(537*sfactor);
   public int  s538 = (int)Math.ceil(538*sfactor);
   public int  s539 = (int)Math.ceil(539*sfactor);
   public int  s540 = (int)Math.ceil(540*sfactor);
   public int  s541 = (int)Math.ceil(541*sfactor);
   public int  s542 = (int)Math.ceil(542*sfactor);
   public int  s543 = (int)Math.ceil(543*sfactor);
   public int  s544 = (int)Math.ceil(544*sfactor);
   public int  s545 = (int)Math.ceil(545*sfactor);
   public int  s546 = (int)Math.ceil(546*sfactor);
   public int  s547 = (int)Math.ceil(547*sfactor);
   public int  s548 = (int)Math.ceil(548*sfactor);
   public int  s549 = (int)Math.ceil(549*sfactor);
   public int  s550 = (int)Math.ceil(550*sfactor);
   public int  s551 = (int)Math.ceil(551*sfactor);
   public int  s552 = (int)Math.ceil(552*sfactor);
   public int  s553 = (int)Math.ceil(553*sfactor);
   public int  s554 = (int)Math.ceil(554*sfactor);
   public int  s555 = (int)Math.ceil(555*sfactor);
   public int  s556 = (int)Math.ceil(556*sfactor);
   public int  s557 = (int)Math.ceil(557*sfactor);
   public int  s558 = (int)Math.ceil(558*sfactor);
   public int  s559 = (int)Math.ceil(559*sfactor);
   public int  s560 = (int)Math.ceil(560*sfactor);
   public int  s561 = (int)Math.ceil(561*sfactor);
   public int  s562 = (int)Math.ceil(562*sfactor);
   public int  s563 = (int)Math.ceil(563*sfactor);
   public int  s564 = (int)Math.ceil(564*sfactor);
   public int  s565 = (int)Math.ceil(565*sfactor);
   public int  s566 = (int)Math.ceil(566*sfactor);
   public int  s567 = (int)Math.ceil(567*sfactor);
   public int  s568= (int)Math.ceil(568*sfactor);
   public int  s569 = (int)Math.ceil(569*sfactor);
   public int  s570 = (int)Math.ceil(570*sfactor);
   public int  s571 = (int)Math.ceil(571*sfactor);
   public int  s572 = (int)Math.ceil(572*sfactor);
   public int  s573 = (int)Math.ceil(573*sfactor);
   public int  s574 = (int)Math.ceil(574*sfactor);
   public int  s575 = (int)Math.ceil(575*sfactor);
   public int  s576 = (int)Math.ceil(576*sfactor);
   public int  s577 = (int)Math.ceil(577*sfactor);
   public int  s578 = (int)Math.ceil(578*sfactor);
   public int  s579 = (int)Math.ceil(579*sfactor);
   public int  s580 = (int)Math.ceil(580*sfactor);
   public int  s581 = (int)Math.ceil(581*sfactor);
   public int  s582 = (int)Math.ceil(582*sfactor);
   public int  s583 = (int)Math.ceil(583*sfactor);
   public int  s584 = (int)Math.ceil(584*sfactor);
   public int  s585 = (int)Math.ceil(585*sfactor);
   public int  s586 = (int)Math.ceil(586*sfactor);
   public int  s587 = (int)Math.ceil(587*sfactor);
   public int  s588 = (int)Math.ceil(588*sfactor);
   public int  s589 = (int)Math.ceil(589*sfactor);
   public int  s590 = (int)Math.ceil(590*sfactor);
   public int  s591 = (int)Math.ceil(591*sfactor);
   public int  s592 = (int)Math.ceil(592*sfactor);
   public int  s593 = (int)Math.ceil(593*sfactor);
   public int  s594 = (int)Math.ceil(594*sfactor);
   public int  s595 = (int)Math.ceil(595*sfactor);
   public int  s596 = (int)Math.ceil(596*sfactor);
   public int  s597 = (int)Math.ceil(597*sfactor);
   public int  s598 = (int)Math.ceil(598*sfactor);
   public int  s599 = (int)Math.ceil(599*sfactor);
   public int  s600 = (int)Math.ceil(600*sfactor);
   public int  s601 = (int)Math.ceil(601*sfactor);
   public int  s602 = (int)Math.ceil(602*sfactor);
   public int  s603 = (int)Math.ceil(603*sfactor);
   public int  s604 = (int)Math.ceil(604*sfactor);
   public int  s605 = (int)Math.ceil(605*sfactor);
   public int  s606 = (int)Math.ceil(606*sfactor);
   public int  s607 = (int)Math.ceil(607*sfactor);
   public int  s608 = (int)Math.ceil(608*sfactor);
   public int  s609 = (int)Math.ceil(609*sfactor);
   public int  s610 = (int)Math.ceil(610*sfactor);
   public int  s611 = (int)Math.ceil(611*sfactor);
   public int  s612 = (int)Math.ceil(612*sfactor);
   public int  s613 = (int)Math.ceil(613*sfactor);
   public int  s614 = (int)Math.ceil(614*sfactor);
   public int  s615 = (int)Math.ceil(615*sfactor);
   public int  s616 = (int)Math.ceil(616*sfactor);
   public int  s617 = (int)Math.ceil(617*sfactor);
   public int  s618 = (int)Math.ceil(618*sfactor);
   public int  s619 = (int)Math.ceil(619*sfactor);
   public int  s620 = (int)Math.ceil(620*sfactor);
   public int  s621 = (int)Math.ceil(621*sfactor);
   public int  s622 = (int)Math.ceil(622*sfactor);
   public int  s623 = (int)Math.ceil(623*sfactor);
   public int  s624 = (int)Math.ceil(624*sfactor);
   public int  s625 = (int)Math.ceil(625*sfactor);
   public int  s626 = (int)Math.ceil(626*sfactor);
   public int  s627 = (int)Math.ceil(627*sfactor);
   public int  s628 = (int)Math.ceil(628*sfactor);
   public int  s629 = (int)Math.ceil(629*sfactor);

   public int  s630 = (int)Math.ceil(630*sfactor);
   public int  s631 = (int)Math.ceil(631*sfactor);
   public int  s632 = (int)Math.ceil(632*sfactor);
   public int  s633 = (int)Math.ceil(633*sfactor);
   public int  s634 = (int)Math.ceil(634*sfactor);
   public int  s635 = (int)Math.ceil(635*sfactor);
   public int  s636 = (int)Math.ceil(636*sfactor);
   public int  s637 = (int)Math.ceil(637*sfactor);
   public int  s638 = (int)Math.ceil(638*sfactor);
   public int  s639 = (int)Math.ceil(639*sfactor);
   public int  s640 = (int)Math.ceil(640*sfactor);
   public int  s641 = (int)Math.ceil(641*sfactor);
   public int  s642 = (int)Math.ceil(642*sfactor);
   public int  s643 = (int)Math.ceil(643*sfactor);
   public int  s644 = (int)Math.ceil(644*sfactor);
   public int  s645 = (int)Math.ceil(645*sfactor);
   public int  s646 = (int)Math.ceil(646*sfactor);
   public int  s647 = (int)Math.ceil(647*sfactor);
   public int  s648 = (int)Math.ceil(648*sfactor);
   public int  s649 = (int)Math.ceil(649*sfactor);
   public int  s650 = (int)Math.ceil(650*sfactor);
   public int  s651 = (int)Math.ceil(651*sfactor);
   public int  s652 = (int)Math.ceil(652*sfactor);
   public int  s653 = (int)Math.ceil(653*sfactor);
   public int  s654 = (int)Math.ceil(54*sfactor);
   public int  s655 = (int)Math.ceil(655*sfactor);
   public int  s656 = (int)Math.ceil(656*sfactor);
   public int  s657 = (int)Math.ceil(657*sfactor);
   public int  s658 = (int)Math.ceil(658*sfactor);
   public int  s659 = (int)Math.ceil(659*sfactor);
   public int  s660 = (int)Math.ceil(660*sfactor);
   public int  s661 = (int)Math.ceil(661*sfactor);
   public int  s662 = (int)Math.ceil(662*sfactor);
   public int  s663 = (int)Math.ceil(663*sfactor);
   public int  s664 = (int)Math.ceil(664*sfactor);
   public int  s665 = (int)Math.ceil(665*sfactor);
   public int  s666 = (int)Math.ceil(666*sfactor);
   public int  s667 = (int)Math.ceil(667*sfactor);
   public int  s668 = (int)Math.ceil(668*sfactor);
   public int  s669 = (int)Math.ceil(669*sfactor);
   public int  s670 = (int)Math.ceil(670*sfactor);
   public int  s671 = (int)Math.ceil(671*sfactor);
   public int  s672 = (int)Math.ceil(672*sfactor);
   public int  s673 = (int)Math.ceil(673*sfactor);
   public int  s674 = (int)Math.ceil(674*sfactor);
   public int  s675 = (int)Math.ceil(675*sfactor);
   public int  s676 = (int)Math.ceil(676*sfactor);
   public int  s677 = (int)Math.ceil(677*sfactor);
   public int  s678 = (int)Math.ceil(678*sfactor);
   public int  s679 = (int)Math.ceil(679*sfactor);

   public int  s680 = (int)Math.ceil(680*sfactor);
   public int  s681 = (int)Math.ceil(681*sfactor);
   public int  s682 = (int)Math.ceil(682*sfactor);
   public int  s683 = (int)Math.ceil(683*sfactor);
   public int  s684 = (int)Math.ceil(684*sfactor);
   public int  s685 = (int)Math.ceil(685*sfactor);
   public int  s686 = (int)Math.ceil(686*sfactor);
   public int  s687 = (int)Math.ceil(687*sfactor);
   public int  s688 = (int)Math.ceil(688*sfactor);
   public int  s689 = (int)Math.ceil(689*sfactor);
   public int  s690 = (int)Math.ceil(690*sfactor);
   public int  s691 = (int)Math.ceil(691*sfactor);
   public int  s692 = (int)Math.ceil(692*sfactor);
   public int  s693 = (int)Math.ceil(693*sfactor);
   public int  s694 = (int)Math.ceil(694*sfactor);
   public int  s695 = (int)Math.ceil(695*sfactor);
   public int  s696 = (int)Math.ceil(696*sfactor);
   public int  s697 = (int)Math.ceil(697*sfactor);
   public int  s698 = (int)Math.ceil(698*sfactor);
   public int  s699 = (int)Math.ceil(699*sfactor);
   public int  s700 = (int)Math.ceil(700*sfactor);
   public int  s701 = (int)Math.ceil(701*sfactor);
   public int  s702 = (int)Math.ceil(702*sfactor);
   public int  s703 = (int)Math.ceil(703*sfactor);
   public int  s704 = (int)Math.ceil(704*sfactor);
   public int  s705 = (int)Math.ceil(705*sfactor);
   public int  s706 = (int)Math.ceil(706*sfactor);
   public int  s707 = (int)Math.ceil(707*sfactor);
   public int  s708 = (int)Math.ceil(708*sfactor);
   public int  s709 = (int)Math.ceil(709*sfactor);

   public int  s710 = (int)Math.ceil(710*sfactor);
   public int  s711 = (int)Math.ceil(711*sfactor);
   public int  s712 = (int)Math.ceil(712*sfactor);
   public int  s713 = (int)Math.ceil(713*sfactor);
   public int  s714 = (int)Math.ceil(714*sfactor);
   public int  s715 = (int)Math.ceil(715*sfactor);
   public int  s716 = (int)Math.ceil(716*sfactor);
   public int  s717 = (int)Math.ceil(717*sfactor);
   public int  s718 = (int)Math.ceil(718*sfactor);
   public int  s719 = (int)Math.ceil(719*sfactor);
   public int  s720 = (int)Math.ceil(720*sfactor);
   public int  s721 = (int)Math.ceil(721*sfactor);
   public int  s722 = (int)Math.ceil(722*sfactor);
   public int  s723 = (int)Math.ceil(723*sfactor);
   public int  s724 = (int)Math.ceil(724*sfactor);
   public int  s725 = (int)Math.ceil(725*sfactor);
   public int  s726 = (int)Math.ceil(726*sfactor);
   public int  s727 = (int)Math.ceil(727*sfactor);
   public int  s728 = (int)Math.ceil(728*sfactor);
   public int  s729 = (int)Math.ceil(729*sfactor);
   public int  s730 = (int)Math.ceil(730*sfactor);
   public int  s731 = (int)Math.ceil(731*sfactor);
   public int  s732 = (int)Math.ceil(732*sfactor);
   public int  s733 = (int)Math.ceil(733*sfactor);
   public int  s734 = (int)Math.ceil(734*sfactor);
   public int  s735 = (int)Math.ceil(735*sfactor);
   public int  s736 = (int)Math.ceil(736*sfactor);
   public int  s737 = (int)Math.ceil(737*sfactor);
   public int  s738 = (int)Math.ceil(738*sfactor);
   public int  s739 = (int)Math.ceil(739*sfactor);

   public int  s740= (int)Math.ceil(740*sfactor);
   public int  s741 = (int)Math.ceil(741*sfactor);
   public int  s742 = (int)Math.ceil(742*sfactor);
   public int  s743 = (int)Math.ceil(743*sfactor);
   public int  s744 = (int)Math.ceil(744*sfactor);
   public int  s745 = (int)Math.ceil(745*sfactor);
   public int  s746 = (int)Math.ceil(746*sfactor);
   public int  s747 = (int)Math.ceil(747*sfactor);
   public int  s748 = (int)Math.ceil(748*sfactor);
   public int  s749 = (int)Math.ceil(749*sfactor);
   public int  s750 = (int)Math.ceil(750*sfactor);
   public int  s751 = (int)Math.ceil(751*sfactor);
   public int  s752 = (int)Math.ceil(752*sfactor);
   public int  s753 = (int)Math.ceil(753*sfactor);
   public int  s754= (int)Math.ceil(754*sfactor);
   public int  s755 = (int)Math.ceil(755*sfactor);
   public int  s756 = (int)Math.ceil(756*sfactor);
   public int  s757 = (int)Math.ceil(757*sfactor);
   public int  s758 = (int)Math.ceil(758*sfactor);
   public int  s759 = (int)Math.ceil(759*sfactor);
   public int  s760 = (int)Math.ceil(760*sfactor);
   public int  s761 = (int)Math.ceil(761*sfactor);
   public int  s762 = (int)Math.ceil(762*sfactor);
   public int  s763 = (int)Math.ceil(763*sfactor);
   public int  s764 = (int)Math.ceil(764*sfactor);
   public int  s765 = (int)Math.ceil(765*sfactor);
   public int  s766 = (int)Math.ceil(766*sfactor);
   public int  s767 = (int)Math.ceil(767*sfactor);
   public int  s768 = (int)Math.ceil(768*sfactor);
   public int  s769 = (int)Math.ceil(769*sfactor);

   public int  s770= (int)Math.ceil(770*sfactor);
   public int  s771 = (int)Math.ceil(771*sfactor);
   public int  s772 = (int)Math.ceil(772*sfactor);
   public int  s773 = (int)Math.ceil(773*sfactor);
   public int  s774 = (int)Math.ceil(774*sfactor);
   public int  s775 = (int)Math.ceil(775*sfactor);
   public int  s776 = (int)Math.ceil(776*sfactor);
   public int  s777 = (int)Math.ceil(777*sfactor);
   public int  s778 = (int)Math.ceil(778*sfactor);
   public int  s779 = (int)Math.ceil(779*sfactor);
   public int  s780 = (int)Math.ceil(780*sfactor);
   public int  s781 = (int)Math.ceil(781*sfactor);
   public int  s782 = (int)Math.ceil(782*sfactor);
   public int  s783 = (int)Math.ceil(783*sfactor);
   public int  s784= (int)Math.ceil(784*sfactor);
   public int  s785 = (int)Math.ceil(785*sfactor);
   public int  s786 = (int)Math.ceil(786*sfactor);
   public int  s787 = (int)Math.ceil(787*sfactor);
   public int  s788 = (int)Math.ceil(788*sfactor);
   public int  s789 = (int)Math.ceil(789*sfactor);

   public int  s790 = (int)Math.ceil(790*sfactor);
   public int  s791 = (int)Math.ceil(791*sfactor);
   public int  s792 = (int)Math.ceil(792*sfactor);
   public int  s793 = (int)Math.ceil(793*sfactor);
   public int  s794 = (int)Math.ceil(794*sfactor);
   public int  s795 = (int)Math.ceil(795*sfactor);
   public int  s796 = (int)Math.ceil(796*sfactor);
   public int  s797 = (int)Math.ceil(797*sfactor);
   public int  s798 = (int)Math.ceil(798*sfactor);
   public int  s799 = (int)Math.ceil(799*sfactor);

   public int  s800 = (int)Math.ceil(800*sfactor);
   public int  s801 = (int)Math.ceil(801*sfactor);
   public int  s802 = (int)Math.ceil(802*sfactor);
   public int  s803 = (int)Math.ceil(803*sfactor);
   public int  s804 = (int)Math.ceil(804*sfactor);
   public int  s805 = (int)Math.ceil(805*sfactor);
   public int  s806 = (int)Math.ceil(806*sfactor);
   public int  s807 = (int)Math.ceil(807*sfactor);
   public int  s808 = (int)Math.ceil(808*sfactor);
   public int  s809 = (int)Math.ceil(809*sfactor);

   public int  s810 = (int)Math.ceil(810*sfactor);
   public int  s811 = (int)Math.ceil(811*sfactor);
   public int  s812 = (int)Math.ceil(812*sfactor);
   public int  s813 = (int)Math.ceil(813*sfactor);
   public int  s814 = (int)Math.ceil(814*sfactor);
   public int  s815 = (int)Math.ceil(815*sfactor);
   public int  s816 = (int)Math.ceil(816*sfactor);
   public int  s817 = (int)Math.ceil(817*sfactor);
   public int  s818 = (int)Math.ceil(818*sfactor);
   public int  s819 = (int)Math.ceil(819*sfactor);

   public int  s820 = (int)Math.ceil(820*sfactor);
   public int  s821 = (int)Math.ceil(821*sfactor);
   public int  s822 = (int)Math.ceil(822*sfactor);
   public int  s823 = (int)Math.ceil(823*sfactor);
   public int  s824 = (int)Math.ceil(824*sfactor);
   public int  s825 = (int)Math.ceil(825*sfactor);
   public int  s826 = (int)Math.ceil(826*sfactor);
   public int  s827 = (int)Math.ceil(827*sfactor);
   public int  s828 = (int)Math.ceil(828*sfactor);
   public int  s829 = (int)Math.ceil(829*sfactor);

   public int  s830= (int)Math.ceil(830*sfactor);
   public int  s831 = (int)Math.ceil(831*sfactor);
   public int  s832 = (int)Math.ceil(832*sfactor);
   public int  s833 = (int)Math.ceil(833*sfactor);
   public int  s834 = (int)Math.ceil(834*sfactor);
   public int  s835 = (int)Math.ceil(835*sfactor);
   public int  s836 = (int)Math.ceil(836*sfactor);
   public int  s837 = (int)Math.ceil(837*sfactor);
   public int  s838 = (int)Math.ceil(838*sfactor);
   public int  s839 = (int)Math.ceil(839*sfactor);

   public int  s840 = (int)Math.ceil(840*sfactor);
   public int  s841 = (int)Math.ceil(841*sfactor);
   public int  s842 = (int)Math.ceil(842*sfactor);
   public int  s843 = (int)Math.ceil(843*sfactor);
   public int  s844 = (int)Math.ceil(844*sfactor);
   public int  s845 = (int)Math.ceil(845*sfactor);
   public int  s846 = (int)Math.ceil(846*sfactor);
   public int  s847 = (int)Math.ceil(847*sfactor);
   public int  s848 = (int)Math.ceil(848*sfactor);
   public int  s849 = (int)Math.ceil(849*sfactor);

   public int  s850 = (int)Math.ceil(850*sfactor);
   public int  s851 = (int)Math.ceil(851*sfactor);
   public int  s852 = (int)Math.ceil(852*sfactor);
   public int  s853 = (int)Math.ceil(853*sfactor);
   public int  s854 = (int)Math.ceil(854*sfactor);
   public int  s855 = (int)Math.ceil(855*sfactor);
   public int  s856 = (int)Math.ceil(856*sfactor);
   public int  s857 = (int)Math.ceil(857*sfactor);
   public int  s858 = (int)Math.ceil(858*sfactor);
   public int  s859 = (int)Math.ceil(859*sfactor);

   public int  s860 = (int)Math.ceil(860*sfactor);
   public int  s861 = (int)Math.ceil(861*sfactor);
   public int  s862 = (int)Math.ceil(862*sfactor);
   public int  s863 = (int)Math.ceil(863*sfactor);
   public int  s864 = (int)Math.ceil(864*sfactor);
   public int  s865 = (int)Math.ceil(865*sfactor);
   public int  s866 = (int)Math.ceil(866*sfactor);
   public int  s867 = (int)Math.ceil(867*sfactor);
   public int  s868 = (int)Math.ceil(868*sfactor);
   public int  s869 = (int)Math.ceil(869*sfactor);

   public int  s870 = (int)Math.ceil(870*sfactor);
   public int  s871 = (int)Math.ceil(871*sfactor);
   public int  s872 = (int)Math.ceil(872*sfactor);
   public int  s873 = (int)Math.ceil(873*sfactor);
   public int  s874 = (int)Math.ceil(874*sfactor);
   public int  s875 = (int)Math.ceil(875*sfactor);
   public int  s876 = (int)Math.ceil(876*sfactor);
   public int  s877 = (int)Math.ceil(877*sfactor);
   public int  s878 = (int)Math.ceil(878*sfactor);
   public int  s879 = (int)Math.ceil(879*sfactor);

   public int  s880 = (int)Math.ceil(880*sfactor);
   public int  s881 = (int)Math.ceil(881*sfactor);
   public int  s882 = (int)Math.ceil(882*sfactor);
   public int  s883 = (int)Math.ceil(883*sfactor);
   public int  s884 = (int)Math.ceil(884*sfactor);
   public int  s885 = (int)Math.ceil(885*sfactor);
   public int  s886 = (int)Math.ceil(886*sfactor);
   public int  s887 = (int)Math.ceil(887*sfactor);
   public int  s888 = (int)Math.ceil(888*sfactor);
   public int  s889 = (int)Math.ceil(889*sfactor);

   public int  s890= (int)Math.ceil(890*sfactor);
   public int  s891 = (int)Math.ceil(891*sfactor);
   public int  s892 = (int)Math.ceil(892*sfactor);
   public int  s893 = (int)Math.ceil(893*sfactor);
   public int  s894 = (int)Math.ceil(894*sfactor);
   public int  s895 = (int)Math.ceil(895*sfactor);
   public int  s896 = (int)Math.ceil(896*sfactor);
   public int  s897 = (int)Math.ceil(897*sfactor);
   public int  s898 = (int)Math.ceil(898*sfactor);
   public int  s899 = (int)Math.ceil(899*sfactor);

   public int  s900 = (int)Math.ceil(900*sfactor);
   public int  s901 = (int)Math.ceil(901*sfactor);
   public int  s902 = (int)Math.ceil(902*sfactor);
   public int  s903 = (int)Math.ceil(903*sfactor);
   public int  s904 = (int)Math.ceil(904*sfactor);
   public int  s905 = (int)Math.ceil(905*sfactor);
   public int  s906 = (int)Math.ceil(906*sfactor);
   public int  s907 = (int)Math.ceil(907*sfactor);
   public int  s908 = (int)Math.ceil(908*sfactor);
   public int  s909 = (int)Math.ceil(909*sfactor);

   public int  s910= (int)Math.ceil(910*sfactor);
   public int  s911 = (int)Math.ceil(911*sfactor);
   public int  s912 = (int)Math.ceil(912*sfactor);
   public int  s913 = (int)Math.ceil(913*sfactor);
   public int  s914 = (int)Math.ceil(914*sfactor);
   public int  s915 = (int)Math.ceil(915*sfactor);
   public int  s916 = (int)Math.ceil(916*sfactor);
   public int  s917 = (int)Math.ceil(917*sfactor);
   public int  s918 = (int)Math.ceil(918*sfactor);
   public int  s919 = (int)Math.ceil(919*sfactor);

   public int  s920 = (int)Math.ceil(920*sfactor);
   public int  s921 = (int)Math.ceil(921*sfactor);
   public int  s922 = (int)Math.ceil(922*sfactor);
   public int  s923 = (int)Math.ceil(923*sfactor);
   public int  s924 = (int)Math.ceil(924*sfactor);
   public int  s925 = (int)Math.ceil(925*sfactor);
   public int  s926 = (int)Math.ceil(926*sfactor);
   public int  s927 = (int)Math.ceil(927*sfactor);
   public int  s928 = (int)Math.ceil(928*sfactor);
   public int  s929 = (int)Math.ceil(929*sfactor);

   public int  s930= (int)Math.ceil(930*sfactor);
   public int  s931 = (int)Math.ceil(931*sfactor);
   public int  s932 = (int)Math.ceil(932*sfactor);
   public int  s933 = (int)Math.ceil(933*sfactor);
   public int  s934 = (int)Math.ceil(934*sfactor);
   public int  s935 = (int)Math.ceil(935*sfactor);
   public int  s936 = (int)Math.ceil(936*sfactor);
   public int  s937 = (int)Math.ceil(937*sfactor);
   public int  s938 = (int)Math.ceil(938*sfactor);
   public int  s939 = (int)Math.ceil(939*sfactor);

   public int  s940 = (int)Math.ceil(940*sfactor);
   public int  s941 = (int)Math.ceil(941*sfactor);
   public int  s942 = (int)Math.ceil(942*sfactor);
   public int  s943 = (int)Math.ceil(943*sfactor);
   public int  s944 = (int)Math.ceil(944*sfactor);
   public int  s945 = (int)Math.ceil(945*sfactor);
   public int  s946 = (int)Math.ceil(946*sfactor);
   public int  s947 = (int)Math.ceil(947*sfactor);
   public int  s948 = (int)Math.ceil(948*sfactor);
   public int  s949 = (int)Math.ceil(949*sfactor);

   public int  s950 = (int)Math.ceil(950*sfactor);
   public int  s951 = (int)Math.ceil(951*sfactor);
   public int  s952 = (int)Math.ceil(952*sfactor);
   public int  s953 = (int)Math.ceil(953*sfactor);
   public int  s954 = (int)Math.ceil(954*sfactor);
   public int  s955 = (int)Math.ceil(955*sfactor);
   public int  s956 = (int)Math.ceil(956*sfactor);
   public int  s957 = (int)Math.ceil(957*sfactor);
   public int  s958 = (int)Math.ceil(958*sfactor);
   public int  s959 = (int)Math.ceil(959*sfactor);

   public int  s960 = (int)Math.ceil(960*sfactor);
   public int  s961 = (int)Math.ceil(961*sfactor);
   public int  s962 = (int)Math.ceil(962*sfactor);
   public int  s963 = (int)Math.ceil(963*sfactor);
   public int  s964 = (int)Math.ceil(964*sfactor);
   public int  s965 = (int)Math.ceil(965*sfactor);
   public int  s966 = (int)Math.ceil(966*sfactor);
   public int  s967 = (int)Math.ceil(967*sfactor);
   public int  s968 = (int)Math.ceil(968*sfactor);
   public int  s969 = (int)Math.ceil(969*sfactor);

   public int  s970= (int)Math.ceil(970*sfactor);
   public int  s971 = (int)Math.ceil(971*sfactor);
   public int  s972 = (int)Math.ceil(972*sfactor);
   public int  s973 = (int)Math.ceil(973*sfactor);
   public int  s974 = (int)Math.ceil(974*sfactor);
   public int  s975 = (int)Math.ceil(975*sfactor);
   public int  s976 = (int)Math.ceil(976*sfactor);
   public int  s977 = (int)Math.ceil(977*sfactor);
   public int  s978 = (int)Math.ceil(978*sfactor);
   public int  s979 = (int)Math.ceil(979*sfactor);

   public int  s980 = (int)Math.ceil(980*sfactor);
   public int  s981 = (int)Math.ceil(981*sfactor);
   public int  s982 = (int)Math.ceil(982*sfactor);
   public int  s983 = (int)Math.ceil(983*sfactor);
   public int  s984 = (int)Math.ceil(984*sfactor);
   public int  s985 = (int)Math.ceil(985*sfactor);
   public int  s986 = (int)Math.ceil(986*sfactor);
   public int  s987 = (int)Math.ceil(987*sfactor);
   public int  s988 = (int)Math.ceil(988*sfactor);
   public int  s989 = (int)Math.ceil(989*sfactor);

   public int  s990 = (int)Math.ceil(990*sfactor);
   public int  s991 = (int)Math.ceil(991*sfactor);
   public int  s992 = (int)Math.ceil(992*sfactor);
   public int  s993 = (int)Math.ceil(993*sfactor);
   public int  s994 = (int)Math.ceil(994*sfactor);
   public int  s995 = (int)Math.ceil(995*sfactor);
   public int  s996 = (int)Math.ceil(996*sfactor);
   public int  s997 = (int)Math.ceil(997*sfactor);
   public int  s998 = (int)Math.ceil(998*sfactor);
   public int  s999 = (int)Math.ceil(999*sfactor);

   public int  s1000 = (int)Math.ceil(1000*sfactor);  
   public int  s1231 = (int)Math.ceil(1231*sfactor);  
   public int  s1237 = (int)Math.ceil(1237*sfactor);  

   /**
    * Used only for the white backdrop jback3. Its size must exceed any window so the backdrop
    * fills the frame at every size. 100000 times a screen-sized scale stays far below the int
    * limit.
    */
   public int  s100000 = (int)Math.ceil(100000*sfactor); 

   /**
    * Font sizes in points, rounded down with floor, whereas the sN fields round up, so no text
    * grows past N times sfactor. With sfactor 1.68, font12 is floor(20.16) = 20 and font8 is
    * floor(13.44) = 13.
    */
   public int font8 = (int)(Math.floor(8.0*sfactor));
   public int font9 = (int)(Math.floor(9.0*sfactor));
   public int font10 = (int)Math.floor(10.0*sfactor);
   public int font11 = (int)Math.floor(11.0*sfactor);
   public int font12= (int)Math.floor(12.0*sfactor);
   public int font13 = (int)Math.floor(13.0*sfactor);
   public int font14 = (int)Math.floor(14.0*sfactor);
   public int font15 = (int)Math.floor(15.0*sfactor);
   public int font16 = (int)Math.floor(16.0*sfactor);
   public int font17 = (int)Math.floor(17.0*sfactor);
   public int font18 = (int)Math.floor(18.0*sfactor);
   public int font19 = (int)Math.floor(19.0*sfactor);
   public int font20 = (int)Math.floor(20.0*sfactor);
   public int font21 = (int)Math.floor(21.0*sfactor);
   public int font22 = (int)Math.floor(22.0*sfactor);
   public int font23 = (int)Math.floor(23.0*sfactor);
   public int font24 = (int)Math.floor(24.0*sfactor);
   public int font25 = (int)Math.floor(25.0*sfactor);
   public int font26 = (int)Math.floor(26.0*sfactor);
   public int font27 = (int)Math.floor(27.0*sfactor);
   public int font28 = (int)Math.floor(28.0*sfactor);
   public int font29 = (int)Math.floor(29.0*sfactor);
   public int font30 = (int)Math.floor(30.0*sfactor);
   public int font31 = (int)Math.floor(31.0*sfactor);
   public int font32 = (int)Math.floor(32.0*sfactor);
   public int font33 = (int)Math.floor(33.0*sfactor);
   public int font34 = (int)Math.floor(34.0*sfactor);
   public int font35 = (int)Math.floor(35.0*sfactor);
   public int font36 = (int)Math.floor(36.0*sfactor);
   public int font37 = (int)Math.floor(37.0*sfactor);
   public int font38 = (int)Math.floor(38.0*sfactor);
   public int font39 = (int)Math.floor(39.0*sfactor);
   public int font40 = (int)Math.floor(40.0*sfactor);

    /**
     * Entry point. The constructor returns only after the controls have been built on the event
     * thread, so the frame can be sized and shown from the main thread right after it.
     */
    public static void main (String[] args)    
    {
   	Vector window = new Vector();

        // Extra width and height, in unscaled pixels, added for the window border and title bar.
        int tX = 16;
        int tY = 40;
        
 	// JFrame.setSize includes the border and title bar, which tX and tY allow for. With sfactorm
 	// 1.68 the size is 16+1.68*850 = 1444 by 40+1.68*565 = 989 after truncation.
 	window.setSize((int)(tX + sfactorm*(base_width + xmove_main)),
                       (int)(tY + sfactorm*(base_height + ymove_main)));
   	// Shown only after setSize, so the first layout and paint use the final size.
   	window.setVisible(true);
        // Repeats the null layout already set in guiInit; every child is placed with explicit
        // bounds.
        window.setLayout(null);
       
    }   

        	   
 /**
  * Side-on sketch of the array. It draws the z axis, the N elements as vertical pairs of arms
  * across a span set by vc.distancia, a length dimension at the left, and a span dimension with
  * its formula at the bottom. It reads vc and the outer scale fields each time it paints, and it
  * stores only the element length, which it receives through setdipole.
  */
 class PaintPanel extends JPanel
  {
   /**
    * Element length in wavelengths, as last passed to setdipole. It sets the drawn height of every
    * element arm and the value printed on the length dimension.
    */
   private double dipole = 0.5;
   
    
   /**
    * Opaque, so the super call in paintComponent first clears the whole area to the white
    * background set in guiInit.
    */
   PaintPanel()
     {
      setOpaque(true);
     }
     
     
     /**
      * Stores the length only; every caller repaints pp right after.
      */
     public void setdipole(double ar)
           { dipole = ar; }	
 
 
    
     /**
      * All geometry comes from the panel's current size, so the drawing follows any bounds guiInit
      * sets. The elements span the middle of the width in proportion to vc.distancia. With width
      * 304 and distancia 0.5, xstart is 152 - 76*0.5 = 114 and xend is 152 + 38 = 190.
      * Antialiasing is switched on for drawing and switched off again at the end.
      */
     @Override
 protected void paintComponent(Graphics g)
   {
   super.paintComponent(g); 
   
   double xcenter,xstart,xend,ystart,keepxend,keepxstart,distance,
          v1,v2,v3,v4,v5,v6,v9,ytop,w1,w2,w3;
   
   Graphics2D g2 = (Graphics2D) g;
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
   // horizontal center, where the vertical axis is drawn
   xcenter = 0.5*getSize().width;  
   // The feed gap sits at the vertical middle. Each element is drawn as two arms that leave a gap
   // of s1 above and below this line.
   ystart = 0.5*getSize().height;
   // Left end of the array: half the width minus a quarter of the width per unit of spacing. At
   // distancia 1 the elements spread over the middle half of the panel; at 0 they would all sit on
   // the centre axis.
   distance = getSize().width*8.0/16.0 -
                   (getSize().width*4.0/16.0)*vc.distancia;
              
    // xstart and keepxstart, and likewise xend and keepxend, hold equal values. The end elements
    // use both values of a pair as their x coordinates, so they come out vertical.
    xstart = distance;
    keepxstart = distance;
    xend =   getSize().width*8.0/16.0 + 
             (getSize().width*4.0/16.0)*vc.distancia;
   keepxend = xend;   
   // Arm ends: v3 to v4 is the upper arm and v5 to v6 the lower. Each arm is height/30 per
   // wavelength, rounded up. With height 214 and dipole 0.5, ceil(214/3*0.5/10) = ceil(3.57) = 4,
   // so each arm is 4 pixels long. At dipole 10 it is ceil(71.3) = 72, about a third of the height
   // per arm.
   v3 = ystart-s1;
   v4 = v3-Math.ceil(getSize().height/3.0*dipole/10.0);
   v5 = ystart+s1;
   v6 = v5+Math.ceil(getSize().height/3.0*dipole/10.0);
   // Top of the z axis. The axis runs from here down to s30 above the bottom edge.
   ytop = s20;
   v9 = getSize().height -  s30; 
    
       // Dashed red z axis, then a short solid stub and two slanted strokes at ytop that form its
       // arrow head.
       drawDashLineThick(g,xcenter,ytop,xcenter,v9,1,5,Color.red); 
       drawLineThick(g,xcenter,ytop,xcenter,ytop+s10,1,Color.red); 
       
       drawLineThick(g,xcenter,ytop,xcenter+s2,ytop+s7,1,Color.red); 
       drawLineThick(g,xcenter,ytop,xcenter-s2,ytop+s7,1,Color.red); 
      
       g.setColor(Color.blue);
       // Current expression labelled to the right of the axis, s15 above the upper arm tip, so it
       // moves with the element length.
       MaestroG.subsubS("I","i"," = I","0"," exp[ j ( i "+ (char)948 + " ) ]",g,font12,(int)xcenter+s30,(int)v4-s15); 
       g.setColor(Color.black);
       MaestroG.subscripterBold("z","","",g,font12,(int)xcenter-s10,(int)ytop+s7); 
  
       for (int I=3; I<=vc.number_dipoles; I++) 
          {
           // With 30 or more elements the interior arms are drawn 1 pixel wide instead of 2, since
           // the spacing between them gets small.
           if (vc.number_dipoles<30)
            {
            drawLineThick(g,keepxstart+(keepxend-keepxstart)/(vc.number_dipoles-1)*(I-2),v3,keepxstart+(keepxend-keepxstart)/(vc.number_dipoles-1)*(I-2),v4,2,Color.gray);
            drawLineThick(g,keepxstart+(keepxend-keepxstart)/(vc.number_dipoles-1)*(I-2),v5,keepxstart+(keepxend-keepxstart)/(vc.number_dipoles-1)*(I-2),v6,2,Color.gray);
            }
           else
            {
            drawLineThick(g,keepxstart+(keepxend-keepxstart)/(vc.number_dipoles-1)*(I-2),v3,keepxstart+(keepxend-keepxstart)/(vc.number_dipoles-1)*(I-2),v4,1,Color.gray);
            drawLineThick(g,keepxstart+(keepxend-keepxstart)/(vc.number_dipoles-1)*(I-2),v5,keepxstart+(keepxend-keepxstart)/(vc.number_dipoles-1)*(I-2),v6,1,Color.gray);
            }     
    }
        
    if (dipole<=2.0) 
  {
    // Leftmost element in dark green, s2 wide. distance equals xstart, so both arms are vertical
    // at the left end of the span.
    drawLineThick(g,distance,v3,xstart,v4,s2,Color.green.darker()); 
    drawLineThick(g,distance,v5,xstart,v6,s2,Color.green.darker()); 
  }
 else
  {
    drawLineThick(g,distance,v3,xstart,v4,s2,Color.green.darker()); 
    drawLineThick(g,distance,v5,xstart,v6,s2,Color.green.darker()); 
  }
    if (dipole<=2.0) 
    {    
    // Rightmost element in red, at xend, which equals keepxend.
    drawLineThick(g,xend,v3,keepxend,v4,s2,Color.red);
    drawLineThick(g,xend,v5,keepxend,v6,s2,Color.red);
    }   
    else
    {   
    drawLineThick(g,xend,v3,keepxend,v4,s2,Color.red);
    drawLineThick(g,xend,v5,keepxend,v6,s2,Color.red);
          }
    
    // The length dimension sits at 1/16 of the width. Its tick marks are w2 wide at the arm tips
    // v4 and v6, and its vertical dimension line runs w3 to the right of w1.
    w1 = getSize().width*20.0/320.0;      
    w2 = s8; 
    w3 = s4;       

       drawLineThick(g,w1,v4,w1+w2,v4,1,Color.gray);  
       drawLineThick(g,w1,v6,w1+w2,v6,1,Color.gray); 
       
  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.black);         
 // Length symbol placed beside the lower arm, at 10/320 of the width.
 MaestroG.subscripterSansItalic("l","","",g,font15,        
  (int)(getSize().width*10.0/320.0),(int)v5+s1); 
   
   g.setColor(Color.gray);
       // For a length of at most one wavelength, the arrows go s8 beyond the arm tips and the
       // value label sits s20 above v4. For longer elements, the arrows go s8 inside the tips and
       // the label is lowered to s13 above v4. The arrow code values 1 and 2 are swapped between
       // the two cases along with the positions.
       if (dipole<=1.0) 
       {
       g.drawLine((int)(w1+w3),(int)v4,(int)(w1+w3),(int)v6);
       MaestroG.drawArrowScaled((int)(w1+w3),(int)v4-s8,2,sfactor,g);
       MaestroG.drawArrowScaled((int)(w1+w3),(int)v6+s8,1,sfactor,g);
       g.setColor(Color.black);
       MaestroG.subscripterSansItalicBold("l",""," = " + MaestroA.rounder(dipole,2)+" "+(char)955 ,g,font14,
       s9, (int)v4-s20);
       }
       else
       {
        g.drawLine((int)(w1+w3),(int)v4,(int)(w1+w3),(int)v6);
       MaestroG.drawArrowScaled((int)(w1+w3),(int)v6-s8,2,sfactor,g);
       MaestroG.drawArrowScaled((int)(w1+w3),(int)v4+s8,1,sfactor,g); 
       g.setColor(Color.black);        
         MaestroG.subscripterSansItalicBold("l",""," = " + MaestroA.rounder(dipole,2)+" "+(char)955 ,g,font14,
       s9, (int)v4-s13);
        }
          
  // v1 and v2 place the span dimension at the bottom: the line at 30.5/32 of the height and the
  // label baseline near 31/32.
  v1 = getSize().height*30.5/32.0;
  // Baseline for the span formula; it is raised a further s11 where the formula is drawn.
  v2 = getSize().height*310.0/320.0;  
  
       // End ticks of the span dimension, s4 above and below the line, placed at the two outer
       // elements.
       drawLineThick(g,xstart,v1-s4,xstart,v1+s4,1,Color.blue);   
       drawLineThick(g,keepxend,v1-s4,keepxend,v1+s4,1,Color.blue);  
      
      
       g.setColor(Color.blue);
       
       // For spacing up to 0.2, the span is at most a tenth of the width, and the arrows are drawn
       // s8 outside the ticks. For larger spacing they sit s8 inside. The formula text is the same
       // in both branches: with N = 5 and d = 0.5 it shows 4 times 0.5 and a total of 2
       // wavelengths.
       if (vc.distancia<=0.2) 
           {
       g.drawLine((int)xstart,(int)v1,(int)keepxend,(int)v1);  
       MaestroG.drawArrowScaled((int)(xstart-s8),(int)v1,3,sfactor,g);  
       MaestroG.drawArrowScaled((int)(keepxend+s8),(int)v1,4,sfactor,g); 
        
         g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.black);     
       MaestroG.subscripterSansItalic("","","( N - 1 ) \u2a2f d = " + (vc.number_dipoles-1) + " \u2a2f " 
       + MaestroA.rounder(vc.distancia,2)+ " "+ (char)955 + " = "  
       + MaestroA.rounder(vc.distancia*(vc.number_dipoles-1),2) + " " + (char)955 + " ",g,font13,
       (int)(0.25*getSize().width),(int)v2-s11); 
         
            } else
              {   
     g.drawLine((int)xstart,(int)v1,(int)keepxend,(int)v1);  
     MaestroG.drawArrowScaled((int)(xstart+s8),(int)v1,4,sfactor,g);  
     MaestroG.drawArrowScaled((int)(keepxend-s8),(int)v1,3,sfactor,g); 
      
         g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.black);     
  MaestroG.subscripterSansItalic("","","( N - 1 ) \u2a2f d = " + (vc.number_dipoles-1) + " \u2a2f " 
       + MaestroA.rounder(vc.distancia,2)+ " "+ (char)955 + " = "  
       + MaestroA.rounder(vc.distancia*(vc.number_dipoles-1),2) + " " + (char)955 + " ",g,font13,
       (int)(0.25*getSize().width),(int)v2-s11);
   
              }
     
   // Leaves antialiasing off on the shared Graphics after painting. Each helper below turns it
   // back on for its own strokes.
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_OFF);
  }//paintcomponent
       
    /**
     * Replaces any border on the panel with a red line newSize pixels wide.
     */
    public void changeBorderSize(int newSize)
  {
  setBorder(BorderFactory.createLineBorder(Color.RED, newSize));
  }

   
  /**
   * Draws one line of width T with butt caps, then resets the stroke to width 1. The paint colour
   * and antialiasing stay set on g for whatever is drawn next.
   */
  public void drawLineThick( Graphics g, double x1, double y1, double x2, double y2 ,int T,Color col)
  {
   Graphics2D g2;
   g2 = (Graphics2D) g;      
   // CAP_BUTT ends each stroke exactly at its end points, so arm tips and ticks meet the
   // coordinates computed in paintComponent with no overhang.
   BasicStroke  thickBasicStroke = new BasicStroke(T, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
   g2.setPaint(col);
   g2.setStroke(thickBasicStroke);
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                       RenderingHints.VALUE_ANTIALIAS_ON);
   g2.draw(new Line2D.Double(x1,y1,x2,y2));
   // Resets the stroke to width 1, so the plain g.drawLine calls later in paintComponent stay
   // thin.
   g2.setStroke(new BasicStroke(1));
  }
  
  
     /**
      * Draws a dashed line of width T, with dashes and gaps of L pixels each, starting with a dash
      * at (x1, y1). Unlike drawLineThick, it leaves a round-capped stroke of width T on g rather
      * than width 1, so later stroke drawing on g uses width T unless the stroke is set again.
      */
     private void drawDashLineThick( Graphics g,double x1, double y1, double x2, double y2, int T,int L,Color col)
        {
           Graphics2D g2;
          g2 = (Graphics2D) g;
         
         g2.setPaint(col);      
        // L is used for both the dash and the gap. BasicStroke needs the pattern as a float array,
        // and 10 is the miter limit, which has no effect on a single straight segment.
        float dash1[] = {L,L};
        BasicStroke  dashed = new BasicStroke(T,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,dash1,0.0f);
        g2.setStroke(dashed);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                       RenderingHints.VALUE_ANTIALIAS_ON);
        g2.draw(new Line2D.Double(x1,y1,x2,y2)); 
        g2.setStroke(new BasicStroke(1));
        g2.setStroke(new BasicStroke(T, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        } 
  
    } //end Paint Panel
       
 
 
    /**
     * Instructions page. It draws a bold title, three red section headings with bullet lines under
     * each, a blue closing note and a credit block, all positioned from the outer sN and fontN
     * fields. The page depends on nothing but the panel height and those fields, so it looks the
     * same whatever the array settings are.
     */
    class PaintPanel2 extends JPanel
  {
   private double myfrequency;
  

  private double dipole;        
    
   /**
    * Opaque, so the pale background set in guiInit is cleared under the text on each paint.
    */
   PaintPanel2()
     {
      setOpaque(true);
     }
     
      
     
     public void setmyfrequency(double ar)
           { myfrequency = ar; }	
 
 
 /**
  * Lays the text out from the top down. Each line sits G1 = s23 below the last, and each section
  * heading sits 1.5 times G1 below, computed in integers as 15*G1/10. With G1 = 23 that step is
  * 345/10 = 34. All sections share the left margin s25, and the phase-delay formula line is
  * indented to twice that margin.
  */
 @Override
 protected void paintComponent(Graphics g)
   {
   super.paintComponent(g); 
 
  Graphics2D g2 = (Graphics2D) g;
  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.black);
   g.setFont(new Font("SansSerif",Font.BOLD,font18));
   // Page title, s15 in from the left and s30 down, in bold font18.
   g.drawString("Instructions",s15,s30);
   int X0 = s25;
    int X1 = s25;
     int X2 = s25;
    int G1 = s23;
   
   int Y0,Y1,Y2,Y3,Y4,Y5,Y6,Y7,Y8,Y9,Y10,Y11,Y12,Y13;
   
   Y0 =s60;
  
   
   g.setColor(Color.red);         
  g.setFont( new Font("SansSerif",Font.BOLD,font17));          
 g.drawString("Assumptions",X0,Y0);
   g.setColor(Color.black);
   g.setFont( new Font("SansSerif",Font.PLAIN, font16)); 
   Y1 =Y0+G1; 
  // Bullet lines use whatever font was last set on g, since setFont stays in effect until changed.
  // Each section therefore sets the plain font again after its red bold heading.
  STR.displayString("\u2022" + " Far Field approximation", g, X0, Y1);
  Y2 =Y1+G1; 
   STR.displayString("\u2022" + " Array of N identical parallel linear dipoles", g ,X0, Y2); 
   Y3= Y2+15*G1/10; 
   g.setColor(Color.red);         
  g.setFont( new Font("SansSerif",Font.BOLD,font17));           
g.drawString("Input",X1,Y3);
   g.setColor(Color.black); 
    g.setFont( new Font("SansSerif",Font.PLAIN, font16));
   Y4= Y3+G1;                  
  STR.displayString("\u2022" + " Number N of dipoles in the array", g ,X1, Y4); 
   Y5= Y4+G1;  
  STR.displayString("\u2022" + " Length of the dipoles in units of wavelength", g ,X1, Y5); 
   Y6= Y5+G1;
  STR.displayString("\u2022" + " Spacing distance between the dipoles"  + 
          " in units of wavelength", g ,X1, Y6); 
  Y7= Y6+G1;
  STR.displayString("\u2022" + " Incremental phase delay of the currents feeding the antennas", g ,X1, Y7); 
   Y8= Y7+G1;
   // Formula line, drawn in bold at font14 and indented to 2*X1. The next statement restores the
   // plain font16 before the Y9 bullet is drawn.
   MaestroG.subsubscripterBOLD("Uniform Phase Delay "+ 
         (char)948 +"  =  "+ (char)8736 , " I","i +1"," \u2212 "+ (char)8736 + " I",
       "i" ,"  " + "(from -180" +(char)176 + " to 180" +(char)176+ ")", g, font14,  2*X1,Y8);
   g.setFont( new Font("SansSerif",Font.PLAIN, font16));                     
   Y9= Y8+G1;
  STR.displayString("\u2022" + " Selection of Field or Power radiation pattern",g, X1, Y9); 
   Y10 =Y9+15*G1/10; 
   g.setColor(Color.red);         
  g.setFont( new Font("SansSerif",Font.BOLD,font17));           
 g.drawString("Displayed Information",X2,Y10);
   g.setColor(Color.black);
   // Smaller font15 for the two long description lines. The second begins with three spaces so it
   // reads as a continuation of the first.
   g.setFont( new Font("SansSerif",Font.PLAIN, font15)); 
  Y11 =Y10+G1; 
  STR.displayString("\u2022" + " 3D wireframe representation of the radiation pattern in cartesian coordinates"  + 
           " which can be animated, varying", g, X2, Y11);
   Y12 =Y11+G1;  
   STR.displayString("\u0020" + "\u0020" + "\u0020" + 
           "length and distance of dipoles, and current phase delay "+ (char)948 + "." + "  Azimuthal plane rotation can also be animated.", g ,X2, Y12);
   g.setColor(Color.blue.darker());          
      // Closing note in dark blue, 1.5 times G1 below the last description line, at the same
      // margin as the other sections.
      Y13 =Y12+15*G1/10; 
   STR.displayString("The orientation of the 3D diagram can be modified by clicking and dragging on the picture"  + 
           " or by using sliders.", g, X1, Y13);
  // The credit block is drawn last and is anchored to the bottom of the panel rather than placed
  // below Y13.
  drawCopyRight(g);
 }

      
  
 /**
  * Draws three credit lines starting at w2 = height minus s70, each w3 = s18 below the last,
  * offset by w4 = s5. It then draws an L-shaped bracket: a horizontal rule above the first line
  * and a vertical rule down its right side, both placed from the measured width a.
  */
 public void drawCopyRight( Graphics g)
   {
   g.setFont(new Font("SansSerif",Font.PLAIN,font13));
  
   // The metrics are taken after setFont, so a is measured in the font13 text that is drawn.
   FontMetrics  fm = g.getFontMetrics(); 
   int  w1,w2,w3,w4,a;
   
   w1= 0; 
   w2= getSize().height-s70; 
   w3 = s18;
   w4= s5;
    

   g.setColor(Color.black);
   
    
  g.setColor(Color.black);
   
   g.drawString("Application Design: Jane Doe", w1+s10,w2+w3+w4);
   STR.displayString("Interactive Java"+(char)42+"superscript"+ (char)42 + "TM"+(char)42+
               "end-superscript"+ (char)42 +" platform: " + " www.sample-sims.example",  g, w1+s10,w2+2*w3+w4);
   // a is the pixel width of this plain string in font13, plus s10. The bracket's corner then sits
   // at w1+a+s10, which is s20 past that text width.
   a = fm.stringWidth("Interactive JavaTM platform: " + " www.sample-sims.example")+s10; 
   
   g.drawString("All Rights Reserved", w1+s10, w2+3*w3+w4);    
   
   // Top rule at w2+w4. The vertical rule then runs from there down to w2+4*w3, just below the
   // third line's baseline at w2+3*w3+w4.
   g.drawLine(w1,w2+w4,w1+a+s10,w2+w4);
   g.drawLine(w1+a+s10,w2+w4,w1+a+s10,w2+4*w3);
   
   }
  
 public void setdipole(double ar)
           { dipole = ar; }	
 
 public void changeBorderSize(int newSize)
  {
  setBorder(BorderFactory.createLineBorder(Color.RED, newSize));
  }

   
  /**
   * Same as PaintPanel.drawLineThick but with round caps.
   */
  public void drawLineThick( Graphics g, double x1, double y1, double x2, double y2 ,int T,Color col)
  {
   Graphics2D g2;
   g2 = (Graphics2D) g;      
 
   g2.setPaint(col);
   g2.setStroke(new BasicStroke(T, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                       RenderingHints.VALUE_ANTIALIAS_ON);
   g2.draw(new Line2D.Double(x1,y1,x2,y2));
   // Leaves a width-1 stroke on g, as the PaintPanel version does.
   g2.setStroke(new BasicStroke(1));
  }
      
     /**
      * Sets a round stroke and then replaces it at once with the dashed stroke, so only the dashed
      * stroke draws. It ends, like the PaintPanel version, with a round width-T stroke left on g.
      */
     private void drawDashLineThick( Graphics g,double x1, double y1, double x2, double y2, int T,int L,Color col)
        {
           Graphics2D g2;
          g2 = (Graphics2D) g; 
         g2.setPaint(col);
         g2.setStroke(new BasicStroke(T, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));      
        float dash1[] = {L,L};
        g2.setStroke(new BasicStroke(T,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,dash1,0.0f));
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                       RenderingHints.VALUE_ANTIALIAS_ON);
        g2.draw(new Line2D.Double(x1,y1,x2,y2)); 
        g2.setStroke(new BasicStroke(1));
        g2.setStroke(new BasicStroke(T, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        }
      
  
    } //end Paint Panel 2
 

   /**
    * Registered in the constructor. dispose followed by System.exit ends the JVM, which also stops
    * the timer thread vai, since that thread otherwise never finishes.
    */
   public void windowClosing (WindowEvent e)
   { dispose();
     System.exit(0); }
     
   /**
    * The remaining WindowListener methods need no action.
    */
   public void windowOpened (WindowEvent e)
   { }
   public void windowIconified(WindowEvent e)
   { }
   public void windowClosed(WindowEvent e)
   { }
   public void windowDeiconified(WindowEvent e)
   { }
    public void windowActivated (WindowEvent e) { }
  public void windowDeactivated (WindowEvent e) { }
 

    
/**
 * The order of steps matters. The date fields are read first, for annonuovo. guiInit then runs on
 * the event thread, and invokeAndWait blocks until it returns, so vc and every control exist
 * before the timer thread starts posting updateTime, which uses them. This constructor must not
 * run on the event thread itself, where invokeAndWait throws an Error; main calls it from the main
 * thread.
 */
public Vector()
 {
    this_month = Greg.get(Calendar.MONTH);
    today_week = Greg.get(Calendar.DAY_OF_WEEK);
    this_year = Greg.get(Calendar.YEAR);
    this_hour = Greg.get(Calendar.HOUR_OF_DAY);
    this_minute = Greg.get(Calendar.MINUTE);
    today_month = Greg.get(Calendar.DAY_OF_MONTH);
    today_year = Greg.get(Calendar.DAY_OF_YEAR);
    this_zone = Greg.get(Calendar.ZONE_OFFSET);
    saving_time = Greg.get(Calendar.DST_OFFSET); 
  
            // annonuovo becomes the larger of anno and this_year, so the label never shows a year
            // earlier than anno.
            if (anno>this_year)
               { annonuovo = anno; }
            else {annonuovo = this_year;}
        
            
       try   { SwingUtilities.invokeAndWait( new Runnable()
                                                 {
                                                   public void run() { guiInit(); }
                                                 }
                                        ); 
  
             }        
         catch (Exception e)          
             {}      
  
    // Timer loop. sleep_factor is read again on every pass, so a speed change takes effect from
    // the next tick. updateTime is handed to the event thread with invokeLater rather than run
    // here, so it touches Swing components and vc on the same thread as the listeners. An
    // interrupt ends the loop.
    Runnable r = new Runnable() 
       { public void run() 
          {
           try 
          {
           while (true) 
              { 
               Thread.sleep(sleep_factor);   
 
               SwingUtilities.invokeLater( new Runnable() 
                { public void run() { updateTime(); } });
              }
          } catch (InterruptedException ie) 
              {
              }
          }
       };
     vai = new Thread(r);
     vai.start(); 
       
    addWindowListener(this);
    setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);   
  
  }
  
        /**
         * One animation tick, run on the event thread. If rotate_x is set, it first turns the view
         * by one degree. Then, only while running, it steps the parameter chosen by IsLength,
         * IsDistance or IsPhase in the direction given by forward, and mirrors the new value into
         * its slider, vc and pp. The two top-level branches hold the same stepping code, with and
         * without the rotation step, so any change to the stepping must be made in both.
         */
        void updateTime() 
          {
      
    
          if (rotate_x)
                  {
                   // Counts x_angle up by one degree and wraps it from 359 to 0. At 358 it becomes
                   // 359; at 359 the test 360 <= 359 fails, so it returns to 0. Setting jslider_x
                   // fires its listener, which applies the same angle to vc again.
                   if (vc.x_angle+1.0<=359.0)
                      {
                      vc.x_angle = vc.x_angle + 1.0;
                      vc.resetRotationAngle((int)vc.x_angle);
                      jslider_x.setValue((int)vc.x_angle);
                      vc.repaint();
                      }
                    else 
                       {
                        vc.x_angle = 0.0;
                        vc.resetRotationAngle((int)vc.x_angle);
                        jslider_x.setValue((int)vc.x_angle);
                        vc.repaint();
                       }
                    
                    // Rotation has already been applied, so with the animation stopped the view
                    // still turns.
                    if (!running) return;
                    else
                     if (IsLength)
                        { 
                         // The step size depends on the current length: 0.01 wavelength from 1 up,
                         // 0.005 below. Each step also copies the value into dipolelengthA and
                         // dipolelengthB, and shows whichever of jforth and jback would reverse
                         // the current direction.
                         if (vc.dipolelength>=1.0) 
                            {
                             if (forward)
                                    { vc.dipolelength = vc.dipolelength + 0.01;
                                      vc.dipolelengthA = vc.dipolelength;
                                      vc.dipolelengthB = vc.dipolelength;
                                      jforth.setVisible(false);
                                      jback.setVisible(true);
                                     }
                             else
                                    { vc.dipolelength = vc.dipolelength - 0.01;
                                      vc.dipolelengthA = vc.dipolelength;
                                      vc.dipolelengthB = vc.dipolelength;
                                      jforth.setVisible(true);
                                      jback.setVisible(false);
                 	             }
                           }
                        else 
                           if (forward)
                                    { vc.dipolelength = vc.dipolelength + 0.005;
                                      vc.dipolelengthA = vc.dipolelength;
                                      vc.dipolelengthB = vc.dipolelength;
                                      jforth.setVisible(false);
                                      jback.setVisible(true);
                                     } 
                            else
                                    { vc.dipolelength = vc.dipolelength - 0.005;
                                      vc.dipolelengthA = vc.dipolelength;
                                      vc.dipolelengthB = vc.dipolelength;
                                      jforth.setVisible(true);
                                      jback.setVisible(false);
                 	             }
                         
                          // Clamps the length to 0 through 10 and reverses direction at either
                          // end. The slider listener, reached through setValue below, also clamps
                          // its own range at 0.01 and sets forward to true there. On the way down,
                          // the direction therefore turns once the slider value drops to 1 or
                          // below, near 0.01, rather than only at 0.
                          if( vc.dipolelength>=10.0)
                              { 
                               forward = false;
                               vc.dipolelength = 10.0;
                               vc.dipolelengthA = vc.dipolelength;
                               vc.dipolelengthB = vc.dipolelength;
                              }
                          else if (vc.dipolelength<=0.0)
                              {
                               forward = true;
                               vc.dipolelength = 0.0;
                               vc.dipolelengthA = vc.dipolelength;
                               vc.dipolelengthB = vc.dipolelength;
                              }
                                     
                          // The slider holds 100 times the length as an int, so a half step such
                          // as 0.505 gives (int)50.5 = 50. setValue runs the listener only when
                          // that int changes. When it runs, the listener resets vc.dipolelength to
                          // 0.01 times the slider value and refreshes the length label.
                          jslider_dipole.setValue((int)(100*vc.dipolelength));
                          vc.repaint();
                          // my_antenna and pp follow the new length, so the side sketch matches
                          // the 3D view.
                          my_antenna = vc.dipolelength;
                          pp.setdipole(my_antenna);
                          pp.repaint();
                         }
        
                      // Spacing steps by 0.01 per tick between 0 and 1 and reverses at each end.
                      // The listener run through setValue holds it at 0.01 or more and sets
                      // forward to true there, so on the way down it turns before reaching 0.
                      if (IsDistance) 
                         {
                          if (forward)
                                 { vc.distancia = vc.distancia + 0.01;
                                   jforth.setVisible(false);
                                   jback.setVisible(true);
                                 }
                          else
                              { vc.distancia = vc.distancia - 0.01;
                                jforth.setVisible(true);
                                jback.setVisible(false);
                               }
                    
                          if (vc.distancia>=1.0)
                             {
                              forward = false;
                              vc.distancia = 1.0;
                             }
                          else if (vc.distancia<=0.0)
                             {
                              forward = true;
                              vc.distancia = 0.0;
                             }
                   
                        // Spacing leaves the length unchanged, but pp is still repainted, because
                        // its span and formula are drawn from vc.distancia.
                        jslider_distance.setValue((int) (100*vc.distancia));
                        vc.repaint();
                        my_antenna = vc.dipolelength;
                        pp.setdipole(my_antenna);
                        pp.repaint();
                        }
          
                      // Phase steps by one degree per tick within -180 to 180. The slider holds
                      // fase+180, so -180 maps to 0 and 180 maps to 360.
                      if (IsPhase)
                         {
                          if (forward)
                              {
                               vc.fase = vc.fase + 1.0;
                               jforth.setVisible(false);
                               jback.setVisible(true);
                               jslider_phase.setValue((int) vc.fase + 180);
                              }
                          else
                              {
                               vc.fase = vc.fase - 1.0;
                               jforth.setVisible(true);
                               jback.setVisible(false);
                               jslider_phase.setValue((int) vc.fase + 180);
                              }
                  
                          // At 180 the direction flips and the slider is set to 360, where the
                          // slider listener also pins it. The lower end has no setValue of its
                          // own, because the step above has already moved the slider to 0, and the
                          // listener then sets forward to true as well.
                          if (vc.fase>=180.0)
                              {
                               forward = false;
                               vc.fase = 180.0;
                               jslider_phase.setValue((int) vc.fase + 180);
                              } 
                          else if (vc.fase<=-180.0)
                              {
                               forward = true;
                               vc.fase = -180.0;
                              }
                      
                         vc.repaint();
           
                         my_antenna = vc.dipolelength;
                         pp.setdipole(my_antenna);
                         pp.repaint();
                        }
              } 
        else
          {
          	
          
          // The same stepping as in the rotating branch above, used for ticks with rotation off.
          if (!running) return;
          else
             if (IsLength)
                 { 
                  // The same two step sizes as above: 0.01 wavelength from one wavelength up,
                  // 0.005 below.
                  if (vc.dipolelength>=1.0) 
                     {
                      if (forward)
                             { vc.dipolelength = vc.dipolelength + 0.01;
                               vc.dipolelengthA = vc.dipolelength;
                               vc.dipolelengthB = vc.dipolelength;
                               jforth.setVisible(false);
                               jback.setVisible(true);
                              }
                       else
                              { vc.dipolelength = vc.dipolelength - 0.01;
                                vc.dipolelengthA = vc.dipolelength;
                                vc.dipolelengthB = vc.dipolelength;
                                jforth.setVisible(true);
                                jback.setVisible(false);
                 	       }
                    }
                  else 
                    if (forward)
                              { vc.dipolelength = vc.dipolelength + 0.005;
                                vc.dipolelengthA = vc.dipolelength;
                                vc.dipolelengthB = vc.dipolelength;
                                jforth.setVisible(false);
                                jback.setVisible(true);
                               } 
                      else
                              { vc.dipolelength = vc.dipolelength - 0.005;
                                vc.dipolelengthA = vc.dipolelength;
                                vc.dipolelengthB = vc.dipolelength;
                                jforth.setVisible(true);
                                jback.setVisible(false);
                 	       }
                   
                    // The same 0 to 10 clamp and reversal; the slider listener again turns the
                    // direction near 0.01.
                    if( vc.dipolelength>=10.0)
                        { 
                         forward = false;
                         vc.dipolelength = 10.0;
                         vc.dipolelengthA = vc.dipolelength;
                         vc.dipolelengthB = vc.dipolelength;
                        }
                    else if (vc.dipolelength<=0.0)
                        {
                         forward = true;
                         vc.dipolelength = 0.0;
                         vc.dipolelengthA = vc.dipolelength;
                         vc.dipolelengthB = vc.dipolelength;
                        }
                                     
                   // The int encoding and listener round trip work exactly as in the rotating
                   // branch.
                   jslider_dipole.setValue((int)(100*vc.dipolelength));
                   vc.repaint();
                        my_antenna = vc.dipolelength;
                        pp.setdipole(my_antenna);
                        pp.repaint();
                  } 
        
              if (IsDistance) 
                  {
                   // Spacing steps by 0.01 per tick, the same as in the rotating branch.
                   if (forward)
                          { vc.distancia = vc.distancia + 0.01;
                            jforth.setVisible(false);
                            jback.setVisible(true);
                           }
                   else
                           {
                            vc.distancia = vc.distancia - 0.01;
                            jforth.setVisible(true);
                            jback.setVisible(false);
                           }
                    
                   if (vc.distancia>=1.0)
                          {
                           forward = false;
                           vc.distancia = 1.0;
                          }
                    else if (vc.distancia<=0.0)
                         {
                          forward = true;
                          vc.distancia = 0.0;
                         }
                   
                    // The listener run by this setValue keeps the spacing at 0.01 or more and
                    // refreshes the distance label.
                    jslider_distance.setValue((int) (100*vc.distancia));
                    vc.repaint();
                    my_antenna = vc.dipolelength;
                    pp.setdipole(my_antenna);
                    pp.repaint();
                   }
          
                 if (IsPhase)
                   {
                    // Phase steps by one degree per tick, and the slider follows at fase+180.
                    if (forward)
                         {
                          vc.fase = vc.fase + 1.0;
                          jforth.setVisible(false);
                          jback.setVisible(true);
                          jslider_phase.setValue((int) vc.fase + 180);
                          }
                    else
                          {
                           vc.fase = vc.fase - 1.0;
                           jforth.setVisible(true);
                           jback.setVisible(false);
                           jslider_phase.setValue((int) vc.fase + 180);
                          }
                  
                        // The same reversal at 180 and -180 as in the rotating branch.
                        if (vc.fase>=180.0)
                           {
                            forward = false;
                            vc.fase = 180.0;
                            jslider_phase.setValue((int) vc.fase + 180);
                            } 
                        else if (vc.fase<=-180.0)
                           {
                            forward = true;
                            vc.fase = -180.0;
                           }
                      
                     vc.repaint();
                     my_antenna = vc.dipolelength;
                     pp.setdipole(my_antenna);
                     pp.repaint();
                     } 
              }
          }       
  
    // -------------------------------------------------------------------------------
    //                                 GUI
    // -------------------------------------------------------------------------------  
  private void guiInit()
   {
   // Builds every control with absolute bounds, which is why the null layout is set first. The
   // order of add calls sets paint order: a component added earlier is drawn above those added
   // later. The full-window background panels jback2, jback1 and jback3 are therefore added last,
   // so they sit beneath everything else.
   setLayout(null);
       
   // vc is created before pp and before any listener, since pp paints from it and the listeners
   // write to it. It receives the frame and sfactor.
   vc = new VectorCanvas(this,sfactor);
   add (vc);
   
     // xmove halves the base offset after scaling it by sfactor, and ymove does the same with
     // sfactorm. With both factors at 1, each is (int)10.0 = 10.
     int xmove = (int)(0.5*(sfactor*xmove_main));
     int ymove = (int)(0.5*(sfactorm*ymove_main));


     // jColorF and jColorP share one position. The field/power choice decides which one is
     // visible, and each opens a colour chooser for its own line colour in vc.
     jColorF = new JButton("Frame Color - F");
     jColorF.setFont(new Font("Helvetica",Font.BOLD,font12));
     jColorF.setBounds(s170+xmove,s300+s87+ymove,s130,s20);
     add(jColorF);
     jColorF.setVisible(false);
     
     jColorP= new JButton("Frame Color - P");
     jColorP.setFont(new Font("Helvetica",Font.BOLD,font12));
     jColorP.setBounds(s170+xmove,s300+s87+ymove,s130,s20);
     add(jColorP);
     jColorP.setVisible(false);
      
     
     // Built hidden; its listener below toggles vc.IsPatchOn.
     Fill[0] = new JRadioButton("Apply Tint", true);
     Fill[0].setBounds(s170, s400+s22, s130, s20);
     Fill[0].setVisible(false);
 
     pp = new PaintPanel();
     // The sketch occupies the top of the left column, directly under the title box, at s304 by
     // s214.
     pp.setBounds(s10+xmove,s55+ymove,s300+s4,s200+s14);
     pp.setBackground(Color.white);
     add(pp);
     
     jclose = new JButton("CLOSE");
     jclose.setFont(new Font("Helvetica",Font.PLAIN,font12));
     jclose.setBounds(s500+s50+xmove,s400+s80+ymove,s70,s25);
     add(jclose);
     jclose.setVisible(false);
    
      
     // The instructions panel starts at the same corner as pp but covers most of the layout, s806
     // by s480.
     pp2 = new PaintPanel2();
     pp2.setBounds(s10+xmove,s55+ymove,s800+s6,s400+s80);
     pp2.setBackground(new Color(255,255,245));
     add(pp2);
     pp2.setVisible(false);
     
     // At sfactor 1, Nside is 520. vc is then Nside-s28-1 = 491 wide and Nside-s5 = 515 tall, at
     // (320+xmove, 11+ymove). The vertical slider fills the s10 strip to its right, the horizontal
     // slider the s10 strip below it, and p_patch the corner between them.
     Nside = s500+s20;
     
     //the first is "selected" and the other is "not selected"
     Field[0] = new JRadioButton("| Field |", true);
     Field[0].setContentAreaFilled(false);
     Field[0].setFont(new Font("Helvetica",Font.BOLD,font12));
     field_power.add(Field[0]);  
     add(Field[0]);
     Field[1] = new JRadioButton("Power", false);
     Field[1].setContentAreaFilled(false);
     Field[1].setFont(new Font("Helvetica",Font.BOLD,font12));
     field_power.add(Field[1]);  
     add(Field[1]);
     
     Field[0].setBounds(s20+xmove, s300+s85+ymove, s80, s25);
     Field[1].setBounds(s110+xmove, s300+s85+ymove, s70, s25); 

    
     // Horizontal view angle from 0 to 360, starting at 45. Tick spacing is set, but ticks are not
     // painted.
     jslider_x = new JSlider(JSlider.HORIZONTAL,0,360,45);
     jslider_x.setBounds(s300+s20+xmove,s500+s26+ymove+1,Nside-s28-1,s10);        
     add(jslider_x);
     jslider_x.setMajorTickSpacing(10);
     jslider_x.setMinorTickSpacing(5); 
     jslider_x.setPaintTicks(false);
     
     // Vertical slider, read inverted: the listener uses 180 minus the value. The start value 160
     // therefore means an angle of 20, and moving the knob up lowers the angle.
     jslider_z = new JSlider(JSlider.VERTICAL,0,180,160);
     jslider_z.setBounds(s300+s20+xmove+Nside-s28,s11+ymove,s10,Nside-s5);        
     add(jslider_z);
     jslider_z.setMajorTickSpacing(10);
     jslider_z.setMinorTickSpacing(5); 
     jslider_z.setPaintTicks(false);
     
     vc.setBounds(s300+s20+xmove,s11+ymove,Nside-s28-1,Nside-s5);
       
     p_patch = new Panel();
     p_patch.setBackground(new Color(250,250,255));
     add(p_patch);
     p_patch.setBounds(s300+s20+xmove+Nside-s28,s500+s26+ymove+1,s10,s10);        
     
     p_one = new Panel();
     p_one.setBackground(Color.black);
     add(p_one);
     // At sfactor 1, and leaving out xmove and ymove, this spans x 319 to 823 and y 10 to 537, one
     // pixel outside vc and both sliders. It is added after them, so it is painted behind them.
     p_one.setBounds(s300+s20+xmove-1,s11+ymove-1,Nside-s28+s10+2,Nside+s5+2);        
     
   
     
    jtitle1 = new JLabel("Module 9.8B");
    jtitle1.setFont(new Font("Helvetica",Font.BOLD,font12)); 
    jtitle1.setBounds(s25+xmove,s20+ymove,s100,s15);
    jtitle1.setForeground(Color.black);
    add(jtitle1);
    
     jtitle2 = new JLabel("3D Radiation Pattern of");
    jtitle2.setFont(new Font("Helvetica",Font.BOLD,font13)); 
    jtitle2.setBounds(s160+xmove,s14+ymove,s250,s15);
    jtitle2.setForeground(Color.red.darker());
    add(jtitle2);
    
     jtitle3 = new JLabel("Uniform Dipole Array");
    jtitle3.setFont(new Font("Helvetica",Font.BOLD,font13)); 
    jtitle3.setBounds(s160+xmove,s30+ymove,s250,s15);
    jtitle3.setForeground(Color.red.darker());
    add(jtitle3);
   
    // Length slider in hundredths of a wavelength: 0 to 1000 covers 0 to 10, and the start value
    // 50 means 0.5.
    jslider_dipole=new JSlider(JSlider.HORIZONTAL,0,1000,50);
    jslider_dipole.setBounds(s20+xmove,s200+s90+ymove,s130,s20);
    add(jslider_dipole);
    jslider_dipole.setMajorTickSpacing(500);
    jslider_dipole.setMinorTickSpacing(100); 
    jslider_dipole.setPaintTicks(true);
    
    // Spacing slider in hundredths of a wavelength: 0 to 100 covers 0 to 1, and the start value 50
    // means 0.5.
    jslider_distance=new JSlider(JSlider.HORIZONTAL,0,100,50);
    jslider_distance.setBounds(s170+xmove,s200+s90+ymove,s130,s20);
    add(jslider_distance);
    jslider_distance.setMajorTickSpacing(50);
    jslider_distance.setMinorTickSpacing(10); 
    jslider_distance.setPaintTicks(true); 
    
    // Phase slider offset by 180: the start value 360 means a phase of 180 degrees.
    jslider_phase=new JSlider(JSlider.HORIZONTAL,0,360,360);
    jslider_phase.setBounds(s20+xmove,s300+s45+ymove,s130,s20);
    add(jslider_phase);
    jslider_phase.setMajorTickSpacing(180);
    jslider_phase.setMinorTickSpacing(45); 
    jslider_phase.setPaintTicks(true);
     
  
    // Speed slider. Larger values shorten sleep_factor, so the right end runs fastest.
    jslider_animation=new JSlider(JSlider.HORIZONTAL,0,500,300);
    jslider_animation.setBounds(s60+xmove,s400+s82+ymove,s200+s5,s25);
    add(jslider_animation);
    jslider_animation.setMinorTickSpacing(50); 
    jslider_animation.setPaintTicks(true);
    
    // Count slider from 0 to 50, starting at 5. Its listener keeps the count at 3 or more.
    jslider_number=new JSlider(JSlider.HORIZONTAL,0,50,5);
    jslider_number.setBounds(s170+xmove,s300+s45+ymove,s130,s20);
    add(jslider_number);
    jslider_number.setMajorTickSpacing(10);
    jslider_number.setMinorTickSpacing(5); 
    jslider_number.setPaintTicks(true);  
    
 
    jabout =new JButton("Instructions");
    jabout.setFont(new Font("Helvetica",Font.BOLD,font10)); 
    jabout.setBounds(s29+xmove,s500+s10+ymove,s84,s20); 
    add(jabout);
    
    jshowdipoles=new JButton("Hide Array");
    jshowdipoles.setBounds(s123+xmove,s500+s10+ymove,s84,s20);
    jshowdipoles.setFont(new Font("Helvetica",Font.BOLD,font10));
    jshowdipoles.setForeground(new Color(0,0,200)); 
    add(jshowdipoles);
    
    jrotatex =new JButton("Rotate");
    jrotatex.setBounds(s200+s17+xmove,s500+s10+ymove,s84,s20);
    jrotatex.setFont(new Font("Helvetica",Font.BOLD,font10));
    jrotatex.setForeground(new Color(0,150,0)); 
    add(jrotatex);
    
    jreset=new JButton("Reset");
    jreset.setBounds(s30+xmove,s400+s55+ymove,s60,s20);
    jreset.setFont(new Font("Helvetica",Font.BOLD,font10));
    jreset.setForeground(new Color(0,0,200)); 
    add(jreset);
    
    jstart=new JButton("Start");
    jstart.setBounds(s170+xmove,s400+s55+ymove,s60,s20);
    jstart.setFont(new Font("Helvetica",Font.BOLD,font10));
    jstart.setForeground(new Color(0,150,0)); 
    add(jstart);
      
    jstop=new JButton("Stop");
    jstop.setBounds(s200+s40+xmove,s400+s55+ymove,s60,s20);
    jstop.setFont(new Font("Helvetica",Font.BOLD,font10));
    jstop.setForeground(new Color(200,0,0)); 
    add(jstop);
   
    
    // Both arrow buttons share the same bounds. jback starts visible because forward starts true;
    // clicking it makes the animation run backward.
    jback = new JButton(">");
    jback.setBounds(s100+xmove,s400+s55+ymove,s60,s20);
    jback.setFont(new Font("Helvetica",Font.BOLD,font14));
    jback.setVisible(true);
    add(jback);
    
    jforth = new JButton("<");
    jforth.setPreferredSize(new Dimension(50,25));
    jforth.setBounds(s100+xmove,s400+s55+ymove,s60,s20);
    jforth.setFont(new Font("Helvetica",Font.BOLD,font14)); 
    jforth.setVisible(false);
    add(jforth);
    
    // Choose which parameter the animation steps. Each click also enables Start.
    jLength =new JButton("Length");
    jLength.setBounds(s100+xmove,s400+s25+ymove,s60,s20);
    jLength.setFont(new Font("Helvetica",Font.BOLD,font9));
    add(jLength);
    
    jDistance =new JButton("Distance");
    jDistance.setBounds(s170+xmove,s400+s25+ymove,s60,s20);
    jDistance.setFont(new Font("Helvetica",Font.BOLD,font9)); 
    add(jDistance);
    
    jPhase =new JButton("Phase");
    jPhase.setBounds(s200+s40+xmove,s400+s25+ymove,s60,s20);
    jPhase.setFont(new Font("Helvetica",Font.BOLD,font9));
    add(jPhase);
    
    // Gray one-pixel rules separating the slider groups in the control column.
    jline1.setBounds(s20+xmove,s200+s70+ymove,s200+s85,1);
    jline1.setOpaque(true);
    jline1.setBackground(Color.gray);
    add(jline1);
   
    jline2.setBounds(s20+xmove,s300+s80+ymove,s200+s85,1);
    jline2.setOpaque(true);
    jline2.setBackground(Color.gray);
    add(jline2);
    
    jline3.setBounds(s20+xmove,s400+s14+ymove,s200+s85,1);
    jline3.setOpaque(true);
    jline3.setBackground(Color.gray);
    add(jline3);
   
    // Start stays off until a parameter is chosen with Length, Distance or Phase, and Stop stays
    // off until Start is pressed.
    jstop.setEnabled(false);
    jstart.setEnabled(false);
    jreset.setEnabled(true); 
    
  // One table with three blank labels, shared by four sliders. The printed scale values come from
  // the separate jlab_ labels placed under each slider.
  Hashtable labelTable = new Hashtable();
   
  labelTable.put( new Integer( 0 ), new JLabel("") );
  labelTable.put( new Integer( 500), new JLabel("") );
  labelTable.put( new Integer( 1000), new JLabel("") );
  jslider_dipole.setLabelTable( labelTable );
    jslider_dipole.setPaintLabels(true);
    jslider_dipole.setBackground(Color.white);
    
    jslider_distance.setLabelTable( labelTable );
    jslider_distance.setPaintLabels(true);
    jslider_distance.setBackground(Color.white);
    
    jslider_number.setLabelTable( labelTable );
    jslider_number.setPaintLabels(true);
    jslider_number.setBackground(Color.white);
    
    jslider_phase.setLabelTable( labelTable );
    jslider_phase.setPaintLabels(true);
    jslider_phase.setBackground(Color.white);
    
    jslider_animation.setPaintLabels(true);
    jslider_animation.setBackground(Color.white);
   
    // The year comes from annonuovo, which the constructor set before guiInit ran.
    jcopyright = new JLabel("\u00A9"+"  Sample Sims, " + annonuovo + " - All Rights Reserved"); 
    jcopyright.setForeground(Color.red.darker());
    jcopyright.setFont(new Font("Helvetica",Font.PLAIN,font12)); 
    jcopyright.setBounds(s10+xmove,s550+ymove,s350,s15);
    add(jcopyright);
    
    // The initial texts are read from vc. The sliders' start values were set before any listener
    // existed, so the labels are not refreshed until a slider first changes.
    jlab_dipole = new JLabel("Dipoles Length = "+ MaestroA.rounder(vc.dipolelength,3)+" "+(char)955); 
    jlab_dipole.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_dipole.setBounds(s25+xmove,s200+s68+ymove,s200,s22);
    jlab_dipole.setForeground(Color.red.darker());
    add(jlab_dipole);
    
    jlab_distance = new JLabel("Dipoles Distance = "+ MaestroA.rounder(vc.distancia,3)+" "+(char)955); 
    jlab_distance.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_distance.setBounds(s175+xmove,s200+s68+ymove,s200,s22);
    jlab_distance.setForeground(Color.red.darker());
    add(jlab_distance);
                   
    jlab_phase = new JLabel("Phase Delay "+(char)948+" = "+ MaestroA.rounder(vc.fase,0)+(char)176); 
    jlab_phase.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_phase.setBounds(s25+xmove,s300+s23+ymove,s200,s22);
    jlab_phase.setForeground(Color.red.darker());
    add(jlab_phase);
             
    jlab_number = new JLabel("Number of Dipoles = "+vc.number_dipoles); 
    jlab_number.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_number.setBounds(s175+xmove,s300+s23+ymove,s200,s22);
    jlab_number.setForeground(Color.red.darker());
    add(jlab_number);
                 
    // Hand-placed scale labels under the length slider: 0, 5 and 10 wavelengths at the left,
    // middle and right.
    jlab_0 = new JLabel("0"); 
    jlab_0.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_0.setBounds(s21+xmove,s300+s6+ymove,s30,s20);
    jlab_0.setForeground(Color.black);
    add(jlab_0);
      
    jlab_5 = new JLabel("5"); 
    jlab_5.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_5.setBounds(s82+xmove,s300+s6+ymove,s30,s20);
    jlab_5.setForeground(Color.black);
    add(jlab_5);
    
    jlab_10 = new JLabel("10"); 
    jlab_10.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_10.setBounds(s140+xmove,s300+s6+ymove,s30,s20);
    jlab_10.setForeground(Color.black);
    add(jlab_10);
    
    // Scale labels under the spacing slider: 0, 0.5 and 1.
    jlab_d0 = new JLabel("0"); 
    jlab_d0.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_d0.setBounds(s172+xmove,s300+s6+ymove,s30,s20);
    jlab_d0.setForeground(Color.black);
    add(jlab_d0);
      
    jlab_d5 = new JLabel("0.5"); 
    jlab_d5.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_d5.setBounds(s200+s28+xmove,s300+s6+ymove,s30,s20);
    jlab_d5.setForeground(Color.black);
    add(jlab_d5);
    
    jlab_d10 = new JLabel("1"); 
    jlab_d10.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_d10.setBounds(s200+s93+xmove,s300+s6+ymove,s30,s20);
    jlab_d10.setForeground(Color.black);
    add(jlab_d10);
    
    // Scale labels under the phase slider. They show degrees, whereas the slider itself holds
    // degrees plus 180.
    jlab_f0 = new JLabel("-180"); 
    jlab_f0.setFont(new Font("Serif",Font.BOLD,font11)); 
    jlab_f0.setBounds(s14+xmove,s300+s60+ymove,s30,s20);
    jlab_f0.setForeground(Color.black);
    add(jlab_f0);
      
    jlab_f5 = new JLabel("0"); 
    jlab_f5.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_f5.setBounds(s82+xmove,s300+s60+ymove,s30,s20);
    jlab_f5.setForeground(Color.black);
    add(jlab_f5);
    
    jlab_f10 = new JLabel("180"); 
    jlab_f10.setFont(new Font("Serif",Font.BOLD,font11)); 
    jlab_f10.setBounds(s138+xmove,s300+s60+ymove,s30,s20);
    jlab_f10.setForeground(Color.black);
    add(jlab_f10);
    
    // Scale labels under the count slider: 0, 25 and 50.
    jlab_n0 = new JLabel("0"); 
    jlab_n0.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_n0.setBounds(s172+xmove,s300+s60+ymove,s30,s20);
    jlab_n0.setForeground(Color.black);
    add(jlab_n0);
      
    jlab_n5 = new JLabel("25"); 
    jlab_n5.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_n5.setBounds(s200+s29+xmove,s300+s60+ymove,s30,s20);
    jlab_n5.setForeground(Color.black);
    add(jlab_n5);
    
    jlab_n10 = new JLabel("50"); 
    jlab_n10.setFont(new Font("Serif",Font.BOLD,font12)); 
    jlab_n10.setBounds(s200+s91+xmove,s300+s60+ymove,s30,s20);
    jlab_n10.setForeground(Color.black);
    add(jlab_n10);
   
    // Headings and end labels for the animation group; slower sits at the left end of the speed
    // slider and faster at the right.
    janimation = new JLabel("Animation"); 
    janimation.setFont(new Font("Serif",Font.BOLD,font12)); 
    janimation.setBounds(s20+xmove,s400+s13+ymove,s160,s20);
    janimation.setForeground(Color.blue.darker());
    add(janimation);
    
    jselect = new JLabel("Select:"); 
    jselect.setFont(new Font("SansSerif",Font.BOLD,font10)); 
    jselect.setBounds(s60+xmove,s400+s28+ymove,s160,s20);
    jselect.setForeground(Color.red.darker());
    add(jselect);
       
    jslower = new JLabel("slower"); 
    jslower.setFont(new Font("SansSerif",Font.BOLD,font10)); 
    jslower.setBounds(s22+xmove,s400+s82+ymove,s150,s15);
    jslower.setForeground(Color.black);
    add(jslower);
     
    jfaster = new JLabel("faster"); 
    jfaster.setFont(new Font("SansSerif",Font.BOLD,font10)); 
    jfaster.setBounds(s200+s75+xmove,s400+s82+ymove,s150,s15);
    jfaster.setForeground(Color.black);
    add(jfaster);
    
    jlambda = new JLabel(" "+(char)955);
    jlambda.setFont(new Font("Serif",Font.BOLD,font15)); 
    jlambda.setBounds(s200+s94+xmove,s200+s82+ymove,s20,s30);
   
   // Thin white one-pixel panels that outline the title area. jtitle, added after them and so
   // behind them, carries a gray border 3 pixels wide.
   jtitlep1.setBounds(s9+xmove,s9+ymove, s300+s5,1);
   jtitlep1.setOpaque(true);
   jtitlep1.setBackground(Color.white);
   add(jtitlep1);
       
   jtitlep2.setBounds(s12+xmove,s46+ymove , s300,1);
   jtitlep2.setOpaque(true);
   jtitlep2.setBackground(Color.white);
   add(jtitlep2);
   
   jtitlep3.setBounds(s9+xmove,s9+ymove, 1,s40);
   jtitlep3.setOpaque(true);
   jtitlep3.setBackground(Color.white);
   add(jtitlep3);
  
   jtitlep4.setBounds(s300+s11+xmove,s12+ymove , 1,s35);
   jtitlep4.setOpaque(true);
   jtitlep4.setBackground(Color.white);
   add(jtitlep4);
   
   jtitle.setBounds(s9+xmove,s9+ymove , s300+s5,s40);
   jtitle.setBorder(BorderFactory.createLineBorder(Color.gray,3));
   jtitle.setOpaque(true);
   add(jtitle);
   
   
   // Black and cyan strips set along the bottom and right edges of the title box, offset from it.
   jInst4.setBounds(s10+xmove,s54+ymove, s300+s10,1);
   jInst4.setOpaque(true);
   jInst4.setBackground(Color.black);
   add(jInst4);
   jInst4.setVisible(true);
   
   jInst6.setBounds(s300+s19+xmove,s10+ymove, 1,s45);
   jInst6.setOpaque(true);
   jInst6.setBackground(Color.black);
   add(jInst6);
   jInst6.setVisible(true);
   
   jInst3.setBounds(s9+xmove,s49+ymove, s300+s10,s5);
   jInst3.setOpaque(true);
   jInst3.setBackground(Color.cyan);
   add(jInst3);
   jInst3.setVisible(true);
   
   jInst5.setBounds(s300+s14+xmove,s8+ymove , s5,s47);
   jInst5.setOpaque(true);
   jInst5.setBackground(Color.cyan);
   add(jInst5);
   jInst5.setVisible(true);
   
   // White, bordered backdrop for the left control column. It is added after the controls, so it
   // paints beneath them.
   jcontrols.setBounds(s10+xmove-1,s54+ymove, s300+s5+2,s400+s82);
   jcontrols.setBorder(BorderFactory.createLineBorder(Color.black));
   jcontrols.setBackground(Color.white);
   jcontrols.setOpaque(true);
   add(jcontrols);
   
   // Pale backdrop behind the instructions panel, shown only on the instructions screen.
   jaboutpanel.setBounds(s9+xmove,s10+ymove, s800+s13,s500+s26);
  
   jaboutpanel.setOpaque(true);
   jaboutpanel.setBorder(BorderFactory.createLineBorder(Color.black));
   jaboutpanel.setBackground(new Color(255,255,245));
   add(jaboutpanel);
   jaboutpanel.setVisible(false);
   
   
   // Cyan field inset 3 pixels inside jback1's black rectangle, so a 3-pixel black frame surrounds
   // the layout.
   jback2.setBounds(3+xmove, 3+ymove,
                 (int)Math.ceil(base_width*sfactor)-6,
                 (int)Math.ceil(base_height*sfactor)-6);
   jback2.setOpaque(true);
   jback2.setBackground(Color.cyan);
   add(jback2);
   
  
   jback1.setBounds(xmove, ymove,
                 (int)Math.ceil(base_width*sfactor),
                 (int)Math.ceil(base_height*sfactor));
   jback1.setOpaque(true);
   jback1.setBackground(Color.black);
   add(jback1);
   
   // White backdrop covering the whole frame, added last so it lies beneath every other component.
   jback3.setBounds(0, 0, s100000, s100000);
   jback3.setOpaque(true);
   jback3.setBackground(Color.white);
   add(jback3);
   
   
   
    // The window starts on the instructions screen. The main controls are hidden and jaboutpanel,
    // jclose and pp2 are shown, the same state the Instructions button produces.
    jLength.setVisible(false);
    jDistance.setVisible(false);
    jPhase.setVisible(false);
   
   jshowdipoles.setVisible(false);
    jreset.setVisible(false);
    jstart.setVisible(false);
    jstop.setVisible(false);
    jabout.setVisible(false);
    jrotatex.setVisible(false);
   
    pp.setVisible(false);
    vc.setVisible(false);
    jslider_dipole.setVisible(false);
    jslider_distance.setVisible(false);
    jslider_phase.setVisible(false);
    jslider_number.setVisible(false);
    jslider_animation.setVisible(false);
    
   jlab_dipole.setVisible(false);
   jlab_distance.setVisible(false);
   jlab_phase.setVisible(false);
   
    jlab_0.setVisible(false);
    jlab_5.setVisible(false);
    jlab_10.setVisible(false);
    jlab_d0.setVisible(false);
    jlab_d5.setVisible(false);
    jlab_d10.setVisible(false);
    
    jlambda.setVisible(false);
    jcopyright.setVisible(false); 
    
    janimation.setVisible(false);
    
     jtitle1.setVisible(true);
     jtitle2.setVisible(true);
     jtitle3.setVisible(true);
    
    jback.setVisible(false);
    jforth.setVisible(false);
    jtitle.setVisible(true);
    jcontrols.setVisible(false);
    jline1.setVisible(false);
    jline2.setVisible(false);
       
    jtitlep1.setVisible(true);
    jtitlep2.setVisible(true);
    jtitlep3.setVisible(true);
    jtitlep4.setVisible(true);
    jtitlep5.setVisible(true);
    jtitlep6.setVisible(true);
    
    p_one.setVisible(false);
    p_patch.setVisible(false);
    
    jslider_x.setVisible(false);
    jslider_z.setVisible(false);
    
    jColorP.setVisible(false);
    jColorF.setVisible(false);
    
    jcontrols2.setVisible(false);
     
    jaboutpanel.setVisible(true);
    jclose.setVisible(true);
    pp2.setVisible(true);
    
    
   // Converts the slider's hundredths back into vc.dipolelength and keeps it within 0.01 to 10.
   // Reaching an end sets forward, so a following animation moves away from that end. At value 0
   // the listener sets the slider to 1; the nested call computes 0.01 and sets 1 again, which is
   // no change, so the recursion stops there.
   jslider_dipole.addChangeListener(new ChangeListener() 
   { public void stateChanged(ChangeEvent e) 
       { 
    vc.dipolelength = 0.01*jslider_dipole.getValue();
        
    if( vc.dipolelength>=10.00)
     {vc.dipolelength = 10.00;

     jslider_dipole.setValue(1000);
     forward = false;
      }
   
   if (vc.dipolelength<=0.01)
     {vc.dipolelength = 0.01;

     jslider_dipole.setValue(1);
     forward = true;
      }
          // Both copies follow the single length, so every element uses the same value.
          vc.dipolelengthA = vc.dipolelength;
          vc.dipolelengthB = vc.dipolelength;
          vc.repaint();
             my_antenna = vc.dipolelength;
                 pp.setdipole(my_antenna);
                        pp.repaint();
         jlab_dipole.setText("Dipoles Length = "+ MaestroA.rounder(vc.dipolelength,3)+" "+(char)955);
                   
          
      }});
   
    jslider_distance.addChangeListener(new ChangeListener() 
   { public void stateChanged(ChangeEvent e) 
       { 
       // The same hundredths conversion for spacing, held between 0.01 and 1. Reaching an end sets
       // forward, exactly as the length listener does.
       vc.distancia = 0.01*jslider_distance.getValue();
        
    if( vc.distancia>=1.00)
     {vc.distancia = 1.00;
     jslider_distance.setValue(100);
     forward = false;
      }
   
   if (vc.distancia<=0.01)
     {vc.distancia = 0.01;
     jslider_distance.setValue(1);
     forward = true;
       }
          // The lengths are copied again, unchanged, and pp is repainted because its span depends
          // on the spacing.
          vc.dipolelengthA = vc.dipolelength;
          vc.dipolelengthB = vc.dipolelength;
          vc.repaint();
          my_antenna = vc.dipolelength;
          pp.setdipole(my_antenna);
          pp.repaint();
      jlab_distance.setText("Dipoles Distance = "+ MaestroA.rounder(vc.distancia,3)+" "+(char)955);
                 
              
      }});
   
    jslider_phase.addChangeListener(new ChangeListener() 
   { public void stateChanged(ChangeEvent e) 
       {
       // fase = value - 180, so slider value 0 gives -180 degrees, 180 gives 0 and 360 gives 180.
       // Reaching either end sets forward.
       vc.fase = -180 + jslider_phase.getValue();
        
    if( vc.fase>=180.0)
     {vc.fase = 180.00;
     jslider_phase.setValue(360);
     forward = false;
      }
   
   if (vc.fase<=-180.0)
     {vc.fase = -180.00;
     jslider_phase.setValue(0);
     forward = true;
      }
   
          vc.repaint();
          my_antenna = vc.dipolelength;
          pp.setdipole(my_antenna);
           pp.repaint();
      jlab_phase.setText("Phase Difference = "+ MaestroA.rounder(vc.fase,0)+(char)176);
                   
          
      }});
   
   
    jslider_number.addChangeListener(new ChangeListener() 
   { public void stateChanged(ChangeEvent e) 
       { 
       // The count is read straight from the slider and held to at least 3, although the slider
       // goes down to 0. With N = 3 the sketch draws one interior element. pp is repainted because
       // its spacing and formula depend on N.
       vc.number_dipoles = jslider_number.getValue();
               
          
    if( vc.number_dipoles>=50)
     {vc.number_dipoles = 50;
     jslider_number.setValue(50);
     }
   
   if (vc.number_dipoles<=3)
     {vc.number_dipoles = 3;
     jslider_number.setValue(3);
     }
          
          vc.repaint();
          my_antenna = vc.dipolelength;
          pp.setdipole(my_antenna);
           pp.repaint();
      jlab_number.setText("Number of Dipoles = "+vc.number_dipoles);
                   
                 
      }});
   
     jslider_x.addChangeListener(new ChangeListener() 
   { public void stateChanged(ChangeEvent e) 
       { 
          // A value of 360 is written back as 0. That setValue fires this listener again with 0
          // before the outer call continues, so vc receives angle 0 twice.
          vc.x_angle = jslider_x.getValue();
               
          
    if( vc.x_angle>=360.0)
     {vc.x_angle = 0.0;
     jslider_x.setValue(0);
     }
          
          vc.resetRotationAngle(jslider_x.getValue());
               vc.repaint();
        
      }
     });
   
  jslider_z.addChangeListener(new ChangeListener() 
   { public void stateChanged(ChangeEvent e) 
       { 
          // The slider is read inverted, so a value of 160 gives an azimuth of 20, and the same
          // 180-minus form goes to resetAzimuthAngle.
          vc.z_angle = 180-jslider_z.getValue();
               
          vc.resetAzimuthAngle(180-jslider_z.getValue());
               vc.repaint();
        
      }
     });
     
     jslider_animation.addChangeListener(new ChangeListener() 
   { public void stateChanged(ChangeEvent e) 
       { 
           // The same formula is used by the arrow buttons: value 500 gives 10 ms, 300 gives 210
           // ms and 0 gives 510 ms.
           sleep_factor = 500-jslider_animation.getValue()+10;
           vc.repaint();
      }
     });
   
   // Switches to the instructions screen. It hides the main controls and shows jaboutpanel, jclose
   // and pp2. This button is disabled while the animation runs, so this screen is reached only
   // when stopped, though rotation can continue underneath.
   jabout.addActionListener(new ActionListener() 
     { public void actionPerformed(ActionEvent e)
        { 
       		jLength.setVisible(false);
          		jDistance.setVisible(false);
          		jPhase.setVisible(false);
          	jshowdipoles.setVisible(false);
          	jreset.setVisible(false);
          	jstart.setVisible(false);
          	jstop.setVisible(false);
          	jabout.setVisible(false);
    jrotatex.setVisible(false);
			pp.setVisible(false);
    		vc.setVisible(false);
    		jslider_dipole.setVisible(false);
    		jslider_phase.setVisible(false);
    		jslider_distance.setVisible(false);
    		jslider_number.setVisible(false);
   		   jslider_animation.setVisible(false);

      			jlab_dipole.setVisible(false);
                   	jlab_distance.setVisible(false);
                   	jlab_phase.setVisible(false);

                    jlab_0.setVisible(false);
                    	jlab_5.setVisible(false);
                    	jlab_10.setVisible(false);
                    	jlab_d0.setVisible(false);
                    	jlab_d5.setVisible(false);
                    	jlab_d10.setVisible(false);

                    	jlambda.setVisible(false);
                      jcopyright.setVisible(false); 
          		
                      janimation.setVisible(false);
  
     		 		jtitle1.setVisible(true);
     		 		jtitle2.setVisible(true);
     		 		jtitle3.setVisible(true);	
                       
                      jback.setVisible(false);
                      jforth.setVisible(false);
                      jtitle.setVisible(true);
                      jcontrols.setVisible(false);
                      jline1.setVisible(false);
                      jline2.setVisible(false);
                      
    jtitlep1.setVisible(true);
    jtitlep2.setVisible(true);
    jtitlep3.setVisible(true);
    jtitlep4.setVisible(true);
    jtitlep5.setVisible(true);
    jtitlep6.setVisible(true);
    jtitlep7.setVisible(false);
    jtitlep8.setVisible(false);
    
    jInst2.setVisible(true);
    jInst3.setVisible(true);
    jInst4.setVisible(true);
    jInst5.setVisible(true);
    jInst6.setVisible(true);
    
    p_one.setVisible(false);
    p_patch.setVisible(false);
    
    jslider_x.setVisible(false);
    jslider_z.setVisible(false);
    
    jColorP.setVisible(false);
    jColorF.setVisible(false);
    
    jcontrols2.setVisible(false);
     
    jaboutpanel.setVisible(true);
    jclose.setVisible(true);
    pp2.setVisible(true);
    
   
            }});
   
    // Restores the main screen. The direction buttons follow forward, so the visible one still
    // reverses the current direction.
    jclose.addActionListener(new ActionListener() 
   { public void actionPerformed(ActionEvent e)
                { 
                	            jLength.setVisible(true);
                              jDistance.setVisible(true);
                              jPhase.setVisible(true);
                              jshowdipoles.setVisible(true);
                              jreset.setVisible(true);
                              jstart.setVisible(true);
                              jstop.setVisible(true);
                              jabout.setVisible(true);
                        jrotatex.setVisible(true);
		                          pp.setVisible(true);
    		                    vc.setVisible(true);
                              jslider_dipole.setVisible(true);
                              jslider_phase.setVisible(true);
                              jslider_distance.setVisible(true);
                              jslider_number.setVisible(true);
                              jslider_animation.setVisible(true);

                             jlab_dipole.setVisible(true);
                             jlab_distance.setVisible(true);
                             jlab_phase.setVisible(true);

                            jlab_0.setVisible(true);
                            jlab_5.setVisible(true);
                            jlab_10.setVisible(true);
                            jlab_d0.setVisible(true);
                            jlab_d5.setVisible(true);
                            jlab_d10.setVisible(true);

                            jlambda.setVisible(true);
                            jcopyright.setVisible(true); 

                            janimation.setVisible(true);
  
     		            jtitle1.setVisible(true);
     		            jtitle2.setVisible(true);
     		            jtitle3.setVisible(true);		      
		          
                            jback.setVisible(forward);
                            jforth.setVisible(!forward);
                            jtitle.setVisible(true);
                            jcontrols.setVisible(true);
                            jline1.setVisible(true);
                            jline2.setVisible(true);

    jtitlep1.setVisible(true);
    jtitlep2.setVisible(true);
    jtitlep3.setVisible(true);
    jtitlep4.setVisible(true);
    jtitlep5.setVisible(true);
    jtitlep6.setVisible(true);
    jtitlep7.setVisible(true);
    jtitlep8.setVisible(true);
    
    // Only the colour button for the current field or power mode is shown.
    if (vc.IsPower) 
      {
       jColorP.setVisible(true);
       jColorF.setVisible(false);
      }
    if (!vc.IsPower) 
      {
       jColorF.setVisible(true);
       jColorP.setVisible(false);
      }
    
    p_one.setVisible(true);
    p_patch.setVisible(true);
    
    jslider_x.setVisible(true);
    jslider_z.setVisible(true);
    
    jcontrols2.setVisible(true);
     
    jaboutpanel.setVisible(false);
    
    jInst2.setVisible(false);
    jInst3.setVisible(false);
    jInst4.setVisible(false);
    jInst5.setVisible(false);
    jInst6.setVisible(false);
    
    jclose.setVisible(false);
    pp2.setVisible(false);
    
            }});
   
  
   
   
   
 // Start only sets running; the next timer tick does the stepping. Instructions is disabled while
 // the animation runs.
 jstart.addActionListener(new ActionListener() 
   { public void actionPerformed(ActionEvent e)
        { 
       	   
       	    jstart.setEnabled(false);
            jstop.setEnabled(true);
            jabout.setEnabled(false);
            
            running = true;
                          
            
       	   
    }});
 
 // Clearing running makes the next updateTime return after the rotation step. Instructions is
 // enabled again.
 jstop.addActionListener(new ActionListener() 
   { public void actionPerformed(ActionEvent e)
        { 
       	   
       	    jstop.setEnabled(false);
             jstart.setEnabled(true);
             jabout.setEnabled(true);
                          
            running = false;
       	   
    }});
  
   // Stops both animation and rotation and restores the start state: field mode, grey lines, speed
   // 300, view angles 45 and 20, five elements, length and spacing 0.5, and phase 180. Each
   // setValue runs the matching listener, which writes the value back into vc and refreshes its
   // label. Start is disabled until a parameter button is pressed again.
   jreset.addActionListener(new ActionListener() 
   { public void actionPerformed(ActionEvent e)
        { 
	      jreset.setEnabled(true);
            running = false;
            jstop.setEnabled(false);
            jstart.setEnabled(false);
            
            jLength.setEnabled(true);
            jDistance.setEnabled(true);
            jPhase.setEnabled(true);
                      
            jforth.setVisible(false);
            jback.setVisible(true);
                forward = true;
               
               vc.exponent = 1.0;
               vc.IsPower = false;
               
               vc.repaint();
          
         jColorF.setVisible(true);
          jColorP.setVisible(false);
         Field[0].setSelected(true);
          Field[1].setSelected(false);
                     
          vc.color_line1 = Color.gray.brighter();
          vc.color_line2 = Color.gray.brighter();  
     
          // Setting the speed back to 300 makes sleep_factor 210 through the slider's listener.
          jslider_animation.setValue(300);
          
          rotate_x = false;
          jrotatex.setText("Rotate");
          jrotatex.setForeground(new Color(0,120,0)); 
  
            vc.x_angle = 45;
                         
          vc.resetRotationAngle(45);
          jslider_x.setValue(45);
        
         vc.z_angle = 20;
         
          vc.resetAzimuthAngle(20);
          // The slider is set to 180 minus 20 because the vertical slider is read inverted.
          jslider_z.setValue(180-20);
          
               vc.number_dipoles = 5;
               jslider_number.setValue(vc.number_dipoles);
       
 
               vc.dipolelength = 0.5;
               jslider_dipole.setValue((int)(100*vc.dipolelength));
                 
               vc.distancia = 0.5;    
               jslider_distance.setValue((int)(100*vc.distancia));
         
               vc.fase= 180.0;
               jslider_phase.setValue((int) vc.fase + 180); 
               
              
               vc.repaint();
          
            }});
   
   
   
    // Toggles whether vc draws the array, and sets the button text to name the action the next
    // click will take.
    jshowdipoles.addActionListener(new ActionListener() 
   { public void actionPerformed(ActionEvent e)
         { 
                  if (vc.ShowDipoles == true)
                       {
                        vc.ShowDipoles = false;
                        jshowdipoles.setText("Show Array");
                        
                        
                        vc.repaint();
                       }
                  else
                       {
                        vc.ShowDipoles = true;
                        jshowdipoles.setText("Hide Array");
                         
                        
                        vc.repaint();
                       }
              }});
   
    // Toggles rotate_x. The button text and colour show what the next click will do: green Rotate
    // to start, red STOP to halt.
    jrotatex.addActionListener(new ActionListener() 
   { public void actionPerformed(ActionEvent e)
         { 
           if (rotate_x)
                      {
                       rotate_x = false;
                        jrotatex.setText("Rotate");
                        jrotatex.setForeground(new Color(0,120,0)); 
                      
                       }
           else
                       {
                       rotate_x = true;
                        jrotatex.setText("STOP");
                        jrotatex.setForeground(new Color(150,0,0)); 
                       }
                  
              }});
  
   
   // Sets forward to true and re-reads the speed slider into sleep_factor, using the same formula
   // as its listener.
   jforth.addActionListener(new ActionListener() 
   { public void actionPerformed(ActionEvent e)
                { 
                        jforth.setVisible(false);
                        jback.setVisible(true);
                        forward = true;
                        sleep_factor = 500-jslider_animation.getValue()+10;
                }});
   
   // Sets forward to false. The visible button swaps to jforth, which turns the direction back.
   jback.addActionListener(new ActionListener() 
   { public void actionPerformed(ActionEvent e)
                { 
                        jback.setVisible(false);
                       jforth.setVisible(true);
                       sleep_factor = 500-jslider_animation.getValue()+10;
                        forward = false;
                }});
   
   // Selects length for animation. Its own button is disabled so the current choice is visible,
   // and the other two are enabled.
   jLength.addActionListener(new ActionListener() 
   { public void actionPerformed(ActionEvent e)
                { 
                
                 IsLength = true;
                 IsDistance = false;
                 IsPhase = false;
                
                  jLength.setEnabled(false);    
                  jDistance.setEnabled(true);
                  jPhase.setEnabled(true);
                     
                  jstart.setEnabled(true);
                 
                }});
   
    
   // Selects spacing for animation, with the same button handling.
   jDistance.addActionListener(new ActionListener() 
        { public void actionPerformed(ActionEvent e)
                { 
                    IsLength = false;
                    IsDistance = true;
                    IsPhase = false;
               
                  jLength.setEnabled(true);
                  jDistance.setEnabled(false);
                  jPhase.setEnabled(true);
                   
                  jstart.setEnabled(true);
                
    }});            
               
    
  // Selects phase for animation, with the same button handling.
  jPhase.addActionListener(new ActionListener() 
   { public void actionPerformed(ActionEvent e)
                { 
                     IsLength = false;
                     IsDistance = false;
                     IsPhase = true;
                
                 jLength.setEnabled(true);
                  jDistance.setEnabled(true);
                  jPhase.setEnabled(false);
                   
                   
                    jstart.setEnabled(true);
 
                }}); 
    
   jColorF.addActionListener(new ActionListener() 
   { public void actionPerformed(ActionEvent e)
        { 
       	   // showDialog returns null when the user cancels, and in that case the old colour is
       	   // kept.
       	   Color  newColor = JColorChooser.showDialog(Vector.this,"Choose Color",vc.color_line1);
                    
 		if (newColor != null)  vc.color_line1 = newColor; 
 		vc.repaint();
       	   
    }});
    
    jColorP.addActionListener(new ActionListener() 
   { public void actionPerformed(ActionEvent e)
        { 
       	   // The same chooser for the power-mode line colour, vc.color_line2.
       	   Color  newColor = JColorChooser.showDialog(Vector.this,"Choose Color",vc.color_line2);
                    
 		if (newColor != null)  vc.color_line2 = newColor; 
 		vc.repaint();
       	   
    }});
   
    // Flips vc.IsPatchOn on each click and repaints.
    Fill[0].addActionListener(new ActionListener() 
        { public void actionPerformed(ActionEvent e)
             { 
		if (vc.IsPatchOn)vc.IsPatchOn = false;
                else vc.IsPatchOn = true;
 		vc.repaint();
             }
       });
      
    // Field mode: exponent 1. The field colour button replaces the power one.
    Field[0].addActionListener(new ActionListener() 
      { public void actionPerformed(ActionEvent e)
         { 
            vc.exponent = 1.0;
            vc.IsPower = false;
            vc.repaint();
          jColorF.setVisible(true);
          jColorP.setVisible(false);
         }
      });
    
    // Power mode: exponent 2. The power colour button replaces the field one.
    Field[1].addActionListener(new ActionListener() 
       { public void actionPerformed(ActionEvent e)
            {             
           vc.exponent = 2.0;
            vc.IsPower = true;
            vc.repaint();
            jColorP.setVisible(true);
            jColorF.setVisible(false);
            }
        });
   
   }
   
   public void start() {}
   public void stop() {}
   public void destroy() {}
   
  
}
