/*
 * Renders arrowheads and subscripted text into small images and checks where the ink lands, using
 * ink for the bounding box and blank for a fresh white page with black set for drawing.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class MaestroGTest
{
	/** Bounding box of the black pixels at x >= fromX. */
	static Rectangle ink(BufferedImage img, int fromX)
	{
		Rectangle box = null;
		for (int x = fromX; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				if ((img.getRGB(x, y) & 0xffffff) != 0xffffff)
				{
					if (box == null) box = new Rectangle(x, y, 1, 1);
					else box.add(new Rectangle(x, y, 1, 1));
				}
		return box;
	}

	static Graphics blank(BufferedImage img)
	{
		Graphics g = img.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		g.setColor(Color.black);
		return g;
	}

	static Rectangle arrow(int direction)
	{
		BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
		// sfactor 2 puts the tip 16 pixels from (20, 20), at 4 or 36 on its axis, while the base
		// stays on 20.
		MaestroG.drawArrowScaled(20, 20, direction, 2.0, blank(img));
		return ink(img, 0);
	}

	@Test
	void arrowTipsLie8TimesSfactorAwayInTheirDirection()
	{
		Rectangle up = arrow(1), down = arrow(2), right = arrow(3), left = arrow(4);
		assertEquals(4, up.y, 1);
		assertEquals(20, up.getMaxY(), 1);
		assertEquals(36, down.getMaxY(), 1);
		assertEquals(20, down.y, 1);
		assertEquals(36, right.getMaxX(), 1);
		assertEquals(20, right.x, 1);
		assertEquals(4, left.x, 1);
		assertEquals(20, left.getMaxX(), 1);
	}

	@Test
	void subscriptsAreLoweredAndFollowTheTextBeforeThem()
	{
		BufferedImage img = new BufferedImage(200, 80, BufferedImage.TYPE_INT_RGB);
		Graphics g = blank(img);
		MaestroG.subscripter("I", "", "", g, 30, 10, 50);
		Rectangle big = ink(img, 0);
		// An empty first part makes i the subscript: size 20, with its baseline lowered by 10 to
		// 60.
		MaestroG.subsubS("", "i", "", "", "", blank(img), 30, 10, 50);
		Rectangle sub = ink(img, 0);
		assertTrue(big.getMaxY() <= 51);
		assertTrue(sub.getMaxY() >= 58);
		assertTrue(sub.height < big.height);
		MaestroG.subscripter("I", "i", "", blank(img), 30, 10, 50);
		assertTrue(ink(img, (int)big.getMaxX() + 1).getMaxY() >= 58);
	}
}
