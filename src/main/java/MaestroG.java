import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Drawing helpers for Vector and VectorCanvas: text runs with subscripts, drawn from the baseline
 * point (x, y) in the colour already set on g, and arrowheads for dimension lines. A subscript is
 * two thirds of the size, lowered by a third of it. The last font used stays set on g.
 */
public class MaestroG
{
	public static void subscripter(String a, String sub, String c, Graphics g, int size, int x, int y)
	{
		write(g, new Font("Serif", Font.PLAIN, size), x, y, a, sub, c);
	}

	public static void subscripterBold(String a, String sub, String c, Graphics g, int size, int x, int y)
	{
		write(g, new Font("Serif", Font.BOLD, size), x, y, a, sub, c);
	}

	public static void subscripterSansItalic(String a, String sub, String c, Graphics g, int size, int x, int y)
	{
		write(g, new Font("SansSerif", Font.ITALIC, size), x, y, a, sub, c);
	}

	public static void subscripterSansItalicBold(String a, String sub, String c, Graphics g, int size, int x, int y)
	{
		write(g, new Font("SansSerif", Font.ITALIC | Font.BOLD, size), x, y, a, sub, c);
	}

	/**
	 * Five strings; sub1 and sub2 are subscripts.
	 */
	public static void subsubS(String a, String sub1, String c, String sub2, String e,
	                           Graphics g, int size, int x, int y)
	{
		write(g, new Font("Serif", Font.PLAIN, size), x, y, a, sub1, c, sub2, e);
	}

	/**
	 * Six strings in bold; sub1 and sub2 are subscripts.
	 */
	public static void subsubscripterBOLD(String a, String b, String sub1, String d, String sub2, String f,
	                                      Graphics g, int size, int x, int y)
	{
		// The empty part after a keeps b at an even position, so both a and b are drawn full size.
		write(g, new Font("Serif", Font.BOLD, size), x, y, a, "", b, sub1, d, sub2, f);
	}

	/**
	 * Filled arrowhead with its base centred on (x, y) and its tip 8*sfactor pixels away:
	 * direction 1 up, 2 down, 3 right, 4 left.
	 */
	public static void drawArrowScaled(int x, int y, int direction, double sfactor, Graphics g)
	{
		// Rounded to whole pixels: sfactor 2 puts the tip 16 px out on a base 12 px wide.
		int len = (int)Math.round(8*sfactor);
		int half = (int)Math.round(3*sfactor);
		// For directions 1 to 4 only one of dx and dy is nonzero.
		int dx = direction == 3 ? len : direction == 4 ? -len : 0;
		int dy = direction == 2 ? len : direction == 1 ? -len : 0;
		// The base runs across the direction of the tip.
		int bx = dy == 0 ? 0 : half;
		int by = dx == 0 ? 0 : half;
		g.fillPolygon(new Polygon(new int[] {x - bx, x + bx, x + dx},
		                          new int[] {y - by, y + by, y + dy}, 3));
	}

	/**
	 * Draws the parts one after another; those at odd positions are subscripts.
	 */
	private static void write(Graphics g, Font font, int x, int y, String... parts)
	{
		// Derived from the float size once, so a size not divisible by 3 keeps its fraction; size
		// 30 gives 20.
		Font small = font.deriveFont(font.getSize2D()*2f/3f);
		for (int i = 0; i < parts.length; i++)
		{
			// Even positions are full size, so two full-size runs in a row need an empty part
			// between them.
			boolean sub = i % 2 == 1;
			g.setFont(sub ? small : font);
			// The drop uses the full font's integer size: 30 lowers by 10 px, 20 by 6.
			g.drawString(parts[i], x, sub ? y + font.getSize()/3 : y);
			// Measured in the font just set, so each part starts where the last one ended; an
			// empty part adds nothing.
			x += g.getFontMetrics().stringWidth(parts[i]);
		}
	}
}
