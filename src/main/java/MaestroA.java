/**
 * Number helpers for Vector and VectorCanvas: rounding for the layout scale and the labels, and
 * the largest sample of the pattern.
 */
public class MaestroA
{
	/**
	 * value rounded to places decimals, for example rounder(1.6844, 2) = 1.68.
	 */
	public static double rounder(double value, int places)
	{
		double scale = Math.pow(10.0, places);
		// Math.round takes halves up, and the division by scale can leave a tiny binary remainder.
		return Math.round(value*scale)/scale;
	}

	/**
	 * Largest a[i][j] with i < rows and j < cols.
	 */
	public static double getMax(double[][] a, int rows, int cols)
	{
		// Starts from a[0][0], so a needs one element even when rows or cols is 0, which returns
		// it unchecked.
		double max = a[0][0];
		for (int i = 0; i < rows; i++)
			for (int j = 0; j < cols; j++)
				if (a[i][j] > max) max = a[i][j];
		return max;
	}
}
