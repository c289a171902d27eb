/**
 * Mutable complex number used by VectorCanvas for the array field. Add and Multiply change the
 * number they are called on; Magnitude and Divide are static and leave their arguments alone.
 */
public class Complex
{
	private double re;
	private double im;

	public Complex(double re_, double im_)
	{
		re = re_;
		im = im_;
	}

	public static double Magnitude(Complex z)
	{
		return Math.hypot(z.re, z.im);
	}

	/**
	 * a / b as a new number. The callers check b for zero first.
	 */
	public static Complex Divide(Complex a, Complex b)
	{
		// Multiplies by the conjugate of b and divides by |b| squared. For b = 3 - 4i, den is 25;
		// a zero b makes den 0.
		double den = b.re*b.re + b.im*b.im;
		return new Complex((a.re*b.re + a.im*b.im)/den, (a.im*b.re - a.re*b.im)/den);
	}

	public void Add(Complex z)
	{
		re = re + z.re;
		im = im + z.im;
	}

	public void Multiply(double k)
	{
		re = re*k;
		im = im*k;
	}

	public void Multiply(Complex z)
	{
		// The new real part waits in r because the next line still needs the old re.
		double r = re*z.re - im*z.im;
		im = re*z.im + im*z.re;
		re = r;
	}
}
