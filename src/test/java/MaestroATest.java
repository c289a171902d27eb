/*
 * Checks rounding to a number of decimals and the bounded search for a maximum.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MaestroATest
{
	@Test
	void rounderKeepsTheGivenDecimals()
	{
		assertEquals(1.68, MaestroA.rounder(0.85*1080/545, 2));
		assertEquals(180.0, MaestroA.rounder(179.6, 0));
		// -2.49 rounds to -2, giving -0.02.
		assertEquals(-0.02, MaestroA.rounder(-0.0249, 2));
		assertEquals(2.0, MaestroA.rounder(0.5*4, 2));
	}

	@Test
	void getMaxLooksOnlyInsideTheGivenRowsAndColumns()
	{
		double[][] a = {{1, 9}, {3, 2}, {100, 100}};
		// Rows 0 and 1, column 0 only: 1 and 3; the 9 and the 100s lie outside.
		assertEquals(3.0, MaestroA.getMax(a, 2, 1));
		assertEquals(9.0, MaestroA.getMax(a, 2, 2));
		assertEquals(-2.0, MaestroA.getMax(new double[][] {{-5, -2}}, 1, 2));
	}
}
