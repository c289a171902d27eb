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
	}

	public float getRotationAngle()
	{
		return rotation;
	}

	public void setAzimuthAngle(float angle)
	{
		azimuth = angle;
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
		return length*scaling;
	}

	public Point project(float x, float y, float z)
	{
		double th = Math.toRadians(rotation);
		double e = Math.toRadians(azimuth);
		// Horizontal screen offset, to the right, and the horizontal offset toward the viewer.
		double right = -x*Math.cos(th) + y*Math.sin(th);
		double near = x*Math.sin(th) + y*Math.cos(th);
		double up = z*Math.cos(e) - near*Math.sin(e);
		double depth = near*Math.cos(e) + z*Math.sin(e);
		double k = scaling*distance/(distance - depth);
		return new Point((int)Math.round(area.getCenterX() + k*right),
		                 (int)Math.round(area.getCenterY() - k*up));
	}
}
