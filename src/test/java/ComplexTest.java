/*
 * Checks Complex arithmetic by magnitude: a quotient times its divisor minus its dividend, and a
 * scaled number plus its negation, must both come to zero.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ComplexTest
{
	@Test
	void divideIsUndoneByMultiplyInPlace()
	{
		Complex a = new Complex(1, 2);
		Complex b = new Complex(3, -4);
		Complex q = Complex.Divide(a, b);
		// (1+2i)/(3-4i) = -0.2+0.4i, magnitude sqrt(0.2).
		assertEquals(Math.sqrt(5)/5, Complex.Magnitude(q), 1e-12);
		q.Multiply(b);
		q.Add(new Complex(-1, -2));
		assertEquals(0.0, Complex.Magnitude(q), 1e-12);
		assertEquals(Math.sqrt(5), Complex.Magnitude(a), 1e-12);
	}

	@Test
	void multiplyByARealScalesBothParts()
	{
		Complex z = new Complex(3, 4);
		z.Multiply(-2.0);
		assertEquals(10.0, Complex.Magnitude(z), 1e-12);
		z.Add(new Complex(6, 8));
		assertEquals(0.0, Complex.Magnitude(z), 1e-12);
	}
}
