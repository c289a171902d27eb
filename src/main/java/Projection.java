import java.awt.Point;
import java.awt.Rectangle;

/**
 * Perspective view used by VectorCanvas. The rotation angle turns the model about its z axis and
 * the azimuth angle is the viewer's height above the x-y plane, both in degrees. At rotation 0
 * and azimuth 0, z is up, x points left and y points toward the viewer. The model origin maps to
 * the centre of the projection area, where one model unit is the 2D scaling in pixels; a point t
 * units nearer the viewer is magnified by distance/(distance - t).
 */
public class Projection
{
	private float rotation;
	private float azimuth;
	// Sines and cosines of the two angles, kept by the setters for project's many calls.
	private double cosTh = 1, sinTh, cosE = 1, sinE;
	private float distance = 70;
	private int scaling = 1;
	private Rectangle area = new Rectangle();

	public void setDistance(float distance_)
	{
		distance = distance_;
	}

	public void set2DScaling(int scaling_)
	{
		scaling = scaling_;
	}

	public void setRotationAngle(float angle)
	{
		rotation = angle;
		cosTh = Math.cos(Math.toRadians(angle));
		sinTh = Math.sin(Math.toRadians(angle));
	}

	public float getRotationAngle()
	{
		return rotation;
	}

	public void setAzimuthAngle(float angle)
	{
		azimuth = angle;
		cosE = Math.cos(Math.toRadians(angle));
		sinE = Math.sin(Math.toRadians(angle));
	}

	public float getAzimuthAngle()
	{
		return azimuth;
	}

	public void setProjectionArea(Rectangle area_)
	{
		area = area_;
	}

	/**
	 * A model length in pixels at the origin's depth.
	 */
	public double getLong(double length)
	{
		// Ignores perspective: 2.5 units at scaling 10 is 25 px at any depth.
		return length*scaling;
	}

	public Point project(float x, float y, float z)
	{
		// Horizontal screen offset, to the right, and the horizontal offset toward the viewer.
		double right = -x*cosTh + y*sinTh;
		double near = x*sinTh + y*cosTh;
		// Raising the eye tilts the near axis into the vertical, so near points drop as the
		// azimuth grows.
		double up = z*cosE - near*sinE;
		double depth = near*cosE + z*sinE;
		// Depth 0 gives k = scaling; 5 units nearer at distance 70 gives 70/65 of it. Depth equal
		// to distance divides by zero.
		double k = scaling*distance/(distance - depth);
		// Screen y grows downward, so up is subtracted from the centre.
		return new Point((int)Math.round(area.getCenterX() + k*right),
		                 (int)Math.round(area.getCenterY() - k*up));
	}
}
