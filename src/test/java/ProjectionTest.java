/*
 * Projects through a 200 by 100 area with scaling 10 and distance 70, so the origin maps to (100,
 * 50) and one unit is ten pixels.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

class ProjectionTest
{
	static Projection view(float rotation, float azimuth)
	{
		Projection p = new Projection();
		p.setDistance(70);
		p.set2DScaling(10);
		p.setProjectionArea(new Rectangle(0, 0, 200, 100));
		p.setRotationAngle(rotation);
		p.setAzimuthAngle(azimuth);
		return p;
	}

	@Test
	void originIsTheCentreAndEdgeOnXGoesLeftAndZUp()
	{
		Projection p = view(0, 0);
		assertEquals(new Point(100, 50), p.project(0, 0, 0));
		assertEquals(new Point(90, 50), p.project(1, 0, 0));
		assertEquals(new Point(100, 40), p.project(0, 0, 1));
		assertEquals(25.0, p.getLong(2.5));
	}

	@Test
	void rotationNinetyPutsXDownAndAzimuthShrinksTheVertical()
	{
		// Rotation 90 gives right about 0 and near 1; azimuth 30 makes up -0.5, so y is about 55.
		Point x = view(90, 30).project(1, 0, 0);
		assertEquals(100, x.x);
		assertTrue(x.y > 50);
		Point z = view(0, 60).project(0, 0, 2);
		// up = 2*cos60 = 1, depth 1.73, k about 10.25, so y is about 39.7.
		assertEquals(50 - 10, z.y, 1);
	}

	@Test
	void theNearerPointIsMagnifiedByPerspective()
	{
		// At rotation 0 the y axis points toward the viewer: 5 units nearer gives 70/65.
		assertEquals(100 - Math.round(10*70/65.0), view(0, 0).project(1, 5, 0).x);
		// Between 90 and 270 the dipole at negative y is the nearer one.
		Projection p = view(180, 20);
		// At rotation 180, y = -5 has near 5 and depth about 4.7, so its k is larger.
		assertTrue(p.project(1, -5, 0).x - 100 > p.project(1, 5, 0).x - 100);
		p = view(45, 20);
		assertTrue(Math.abs(p.project(0, 5, 5).x - 100) > Math.abs(p.project(0, -5, 5).x - 100));
	}
}
