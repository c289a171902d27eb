import java.awt.Font;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws a line of text that may hold superscripts, marked *superscript* ... *end-superscript*.
 * The markers are not drawn; the text between them is two thirds of the size, raised by a third.
 */
public class STR
{
	/**
	 * Group 1 matches only in closing markers, which is how the loop tells the two apart.
	 */
	private static final Pattern MARKER = Pattern.compile("\\*(end-)?superscript\\*");

	/**
	 * Draws s from the baseline point (x, y) in g's current font and colour, which stay set.
	 */
	public static void displayString(String s, Graphics g, int x, int y)
	{
		Font font = g.getFont();
		Font small = font.deriveFont(font.getSize2D()*2f/3f);
		Matcher m = MARKER.matcher(s);
		boolean raised = false;
		int start = 0;
		while (true)
		{
			boolean found = m.find();
			// Text up to the next marker, or the rest after the last one; empty pieces draw
			// nothing.
			String text = s.substring(start, found ? m.start() : s.length());
			g.setFont(raised ? small : font);
			g.drawString(text, x, raised ? y - font.getSize()/3 : y);
			x += g.getFontMetrics().stringWidth(text);
			if (!found) break;
			// Markers do not nest: any opening marker raises and any closing one lowers.
			raised = m.group(1) == null;
			start = m.end();
		}
		// Restores the full font even when s ends inside a superscript.
		g.setFont(font);
	}
}
