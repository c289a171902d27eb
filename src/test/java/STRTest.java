/*
 * Draws a marked superscript into a white image and checks that the markers leave no ink and that
 * the superscript sits raised.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class STRTest
{
	@Test
	void superscriptMarkersAreHiddenAndTheirTextRaised()
	{
		BufferedImage img = new BufferedImage(400, 60, BufferedImage.TYPE_INT_RGB);
		Graphics g = MaestroGTest.blank(img);
		Font font = new Font("SansSerif", Font.PLAIN, 24);
		g.setFont(font);
		FontMetrics fm = g.getFontMetrics();
		STR.displayString("Name*superscript*TM*end-superscript*", g, 5, 40);
		assertEquals(font, g.getFont());

		Rectangle all = MaestroGTest.ink(img, 0);
		// The smaller TM keeps the ink short of full-size NameTM, and the hidden markers add
		// nothing.
		assertTrue(all.getMaxX() < 5 + fm.stringWidth("NameTM"));
		assertTrue(all.getMaxX() > 5 + fm.stringWidth("Name") + 5);
		// Plain text sits on the baseline at 40; the TM is raised clear of it.
		assertEquals(40, all.getMaxY(), 1);
		// Size 16 raised by 8 puts the TM baseline at 32.
		assertTrue(MaestroGTest.ink(img, 5 + fm.stringWidth("Name") + 1).getMaxY() < 36);
	}
}
