/*
 * Builds a fresh window before each test, drives it through its buttons and sliders on the Swing
 * event thread, and checks fields, field magnitudes and counts of dark, grey or green pixels. The
 * ticker thread vai is ended with quiet before a test steps the animation itself, so each tick is
 * exactly one updateTime.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test a job, through the window that main builds. Needs a display (Xvfb in CI).
 */
class VectorTest
{
	/**
	 * The window under test and its canvas, rebuilt for every test.
	 */
	Vector w;
	VectorCanvas vc;

	@BeforeEach
	void build()
	{
		w = new Vector();
		vc = w.vc;
	}

	@AfterEach
	void close() throws Exception
	{
		// Interrupting and joining an already ended thread both return at once, so tests that
		// called quiet first are unaffected.
		quiet();
		edt(w::dispose);
	}

	static void edt(Runnable r) throws Exception
	{
		// Blocks until r has run on the event thread; exceptions from r come back wrapped, hence
		// throws Exception.
		SwingUtilities.invokeAndWait(r);
	}

	/** Ends the ticker, so that no stray tick gets in the way of the test's own. */
	void quiet() throws InterruptedException
	{
		w.vai.interrupt();
		w.vai.join();
	}

	void tick() throws Exception
	{
		quiet();
		edt(w::updateTime);
	}

	/** Dark pixels: text and lines on the light backgrounds. */
	static int dark(BufferedImage img, Component c) throws Exception
	{
		edt(() -> c.paint(img.getGraphics()));
		int n = 0;
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
			{
				int p = img.getRGB(x, y);
				// A channel sum under 200 counts as dark: black sums to 0, while mid grey 128 sums
				// to 384 and is skipped.
				if (((p >> 16) & 255) + ((p >> 8) & 255) + (p & 255) < 200) n++;
			}
		return n;
	}

	static BufferedImage image(Component c)
	{
		return new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
	}

	/** Pixels of the pattern: grey wireframe and, where the dipoles are drawn, their green. */
	int[] pattern() throws Exception
	{
		BufferedImage img = image(vc);
		edt(() -> vc.drawpanel(img.getGraphics()));
		int grey = 0, green = 0;
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
			{
				int r = (img.getRGB(x, y) >> 16) & 255, g = (img.getRGB(x, y) >> 8) & 255, b = img.getRGB(x, y) & 255;
				// Equal channels strictly between 100 and 230 leave out white and black.
				if (r == g && g == b && r > 100 && r < 230) grey++;
				if (g > 100 && r < 60 && b < 60) green++;
			}
		return new int[] {grey, green};
	}

	static double field(VectorCanvas vc, double phi)
	{
		return Complex.Magnitude(vc.getHfield(Math.PI/2, phi));
	}

	@Test
	void startShowsTheInstructions() throws Exception
	{
		assertTrue(w.pp2.isVisible());
		assertTrue(w.jclose.isVisible());
		assertFalse(w.vc.isVisible());
		assertTrue(dark(image(w.pp2), w.pp2) > 2000);
	}

	@Test
	void closeShowsTheControlPageAndInstructionsGoesBack() throws Exception
	{
		edt(w.jclose::doClick);
		assertTrue(vc.isVisible());
		assertTrue(w.pp.isVisible());
		assertTrue(w.jslider_phase.isVisible());
		assertFalse(w.pp2.isVisible());
		assertTrue(dark(image(w.pp), w.pp) > 200);

		edt(w.jabout::doClick);
		assertTrue(w.pp2.isVisible());
		assertFalse(vc.isVisible());
		assertFalse(w.jslider_phase.isVisible());
	}

	@Test
	void patternLiesAlongTheArrayThenBroadside() throws Exception
	{
		// With five dipoles the peak is five times the single value 1/(2π), about 0.796, expected
		// at both phi = π/2 and -π/2.
		assertEquals(5/(2*Math.PI), field(vc, Math.PI/2), 1e-9);
		assertEquals(5/(2*Math.PI), field(vc, -Math.PI/2), 1e-9);
		assertTrue(pattern()[0] > 5000);

		edt(() -> w.jslider_phase.setValue(180));
		// After the phase change the peak moves to phi 0, and π/2 falls to a single dipole's
		// 1/(2π).
		assertEquals(5/(2*Math.PI), field(vc, 0), 1e-9);
		assertEquals(1/(2*Math.PI), field(vc, Math.PI/2), 1e-9);
	}

	@Test
	void slidersSetTheArrayAndTheirLabels() throws Exception
	{
		edt(() -> {
			w.jslider_dipole.setValue(250);
			w.jslider_distance.setValue(30);
			w.jslider_phase.setValue(90);
			w.jslider_number.setValue(12);
		});
		// Length and distance sliders are read in hundredths of λ: 250 gives 2.5 and 30 gives 0.3;
		// phase slider 90 gives -90.
		assertEquals(2.5, vc.dipolelength, 1e-9);
		assertEquals("Dipoles Length = 2.5 \u03bb", w.jlab_dipole.getText());
		assertEquals(0.3, vc.distancia, 1e-9);
		assertEquals("Dipoles Distance = 0.3 \u03bb", w.jlab_distance.getText());
		assertEquals(-90.0, vc.fase);
		assertEquals("Phase Difference = -90.0\u00b0", w.jlab_phase.getText());
		assertEquals(12, vc.number_dipoles);
		assertEquals("Number of Dipoles = 12", w.jlab_number.getText());

		edt(() -> {
			w.jslider_dipole.setValue(0);
			w.jslider_distance.setValue(0);
			w.jslider_number.setValue(0);
		});
		// Zero is held at a floor: 0.01 λ for length and distance, and three dipoles; the length
		// and number sliders are moved to match.
		assertEquals(0.01, vc.dipolelength, 1e-9);
		assertEquals(1, w.jslider_dipole.getValue());
		assertEquals(0.01, vc.distancia, 1e-9);
		assertEquals(3, vc.number_dipoles);
		assertEquals(3, w.jslider_number.getValue());
	}

	@Test
	void fieldOrPowerSetsTheExponentAndTheColourButton() throws Exception
	{
		edt(w.jclose::doClick);
		assertTrue(w.jColorF.isVisible());
		edt(w.Field[1]::doClick);
		// Power mode expects exponent 2 and shows the other colour button.
		assertEquals(2.0, vc.exponent);
		assertTrue(vc.IsPower);
		assertTrue(w.jColorP.isVisible());
		assertFalse(w.jColorF.isVisible());

		edt(w.Field[0]::doClick);
		assertEquals(1.0, vc.exponent);
		assertFalse(vc.IsPower);
		assertTrue(w.jColorF.isVisible());
		assertFalse(w.jColorP.isVisible());
	}

	@Test
	void slidersAndDragsTurnTheView() throws Exception
	{
		edt(() -> {
			w.jslider_x.setValue(120);
			w.jslider_z.setValue(100);
		});
		Field f = VectorCanvas.class.getDeclaredField("projector");
		f.setAccessible(true);
		Projection projector = (Projection)f.get(null);
		assertEquals(120f, projector.getRotationAngle());
		// Azimuth is expected to be 180 minus the z slider: 100 gives 80, and reset's 160 gives
		// 20.
		assertEquals(80f, projector.getAzimuthAngle());

		int dx = vc.getWidth()/4, dy = vc.getHeight()/18;
		edt(() -> {
			vc.dispatchEvent(new MouseEvent(vc, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 50, 50, 1, false));
			vc.dispatchEvent(new MouseEvent(vc, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, 50 + dx, 50 + dy, 0, false));
		});
		// A drag a quarter of the width wide should add 90 to the rotation slider, taking it from
		// 120 to 210; one eighteenth of the height takes 10 off the z slider.
		assertEquals(210, w.jslider_x.getValue(), 1);
		assertEquals(90, w.jslider_z.getValue(), 1);
		assertEquals(w.jslider_x.getValue(), projector.getRotationAngle(), 1e-6);
	}

	@Test
	void rotateTurnsTheViewOneDegreeATick() throws Exception
	{
		edt(w.jrotatex::doClick);
		assertTrue(w.rotate_x);
		assertEquals("STOP", w.jrotatex.getText());
		// The ticker itself turns the view.
		for (int i = 0; i < 100 && vc.x_angle == 45; i++)
			Thread.sleep(50);
		// Passes once the live ticker has turned the view within the polling loop's 100 × 50 ms =
		// 5 s.
		assertTrue(vc.x_angle > 45);

		quiet();
		double before = vc.x_angle;
		tick();
		// With the ticker ended, each tick adds exactly one degree and the slider shows the
		// whole-degree part.
		assertEquals(before + 1, vc.x_angle);
		assertEquals((int)before + 1, w.jslider_x.getValue());

		vc.x_angle = 359;
		// 359 + 1 wraps to 0 rather than 360.
		tick();
		assertEquals(0.0, vc.x_angle);
		assertEquals(0, w.jslider_x.getValue());

		edt(w.jrotatex::doClick);
		assertFalse(w.rotate_x);
		assertEquals("Rotate", w.jrotatex.getText());
	}

	@Test
	void hideAndShowArray() throws Exception
	{
		assertTrue(pattern()[1] > 0);
		edt(w.jshowdipoles::doClick);
		assertFalse(vc.ShowDipoles);
		assertEquals("Show Array", w.jshowdipoles.getText());
		assertEquals(0, pattern()[1]);

		edt(w.jshowdipoles::doClick);
		assertTrue(vc.ShowDipoles);
		assertEquals("Hide Array", w.jshowdipoles.getText());
	}

	@Test
	void animationStepsAndBouncesTheChosenParameter() throws Exception
	{
		// With the ticker ended, only the manual ticks below step the animation; start stays
		// disabled until a parameter is chosen.
		quiet();
		assertFalse(w.jstart.isEnabled());
		edt(w.jLength::doClick);
		edt(w.jstart::doClick);
		assertTrue(w.running);
		tick();
		// One forward step from the default 0.5 λ is expected to give 0.505.
		assertEquals(0.505, vc.dipolelength, 1e-9);

		edt(() -> w.jslider_dipole.setValue(100));
		tick();
		assertEquals(1.01, vc.dipolelength, 1e-9);
		edt(w.jback::doClick);
		assertFalse(w.forward);
		tick();
		assertEquals(1.0, vc.dipolelength, 1e-9);

		edt(w.jstop::doClick);
		assertFalse(w.running);
		tick();
		// Stopped, a tick leaves the value alone.
		assertEquals(1.0, vc.dipolelength, 1e-9);

		edt(w.jDistance::doClick);
		edt(w.jstart::doClick);
		edt(() -> w.jslider_distance.setValue(99));
		edt(w.jforth::doClick);
		tick();
		// From 0.99 a forward step reaches the top, 1.0, and turns the direction back; the next
		// tick gives 0.99.
		assertEquals(1.0, vc.distancia, 1e-9);
		assertFalse(w.forward);
		tick();
		assertEquals(0.99, vc.distancia, 1e-9);

		edt(w.jPhase::doClick);
		edt(() -> w.jslider_phase.setValue(1));
		tick();
		// Slider 1 is fase -179; the backward step hits the bottom, -180, and turns forward again.
		assertEquals(-180.0, vc.fase);
		assertTrue(w.forward);
		tick();
		assertEquals(-179.0, vc.fase);
	}

	@Test
	void resetRestoresTheDefaults() throws Exception
	{
		quiet();
		// All of this runs in one event-thread task, so reset follows the changes with nothing in
		// between.
		edt(() -> {
			w.Field[1].doClick();
			w.jPhase.doClick();
			w.jstart.doClick();
			w.jslider_number.setValue(20);
			w.jslider_dipole.setValue(300);
			w.jslider_distance.setValue(80);
			w.jslider_phase.setValue(10);
			w.jslider_x.setValue(200);
			w.jslider_z.setValue(30);
			w.jreset.doClick();
		});
		assertEquals(5, vc.number_dipoles);
		assertEquals(0.5, vc.dipolelength, 1e-9);
		assertEquals(0.5, vc.distancia, 1e-9);
		assertEquals(180.0, vc.fase);
		assertEquals(45.0, vc.x_angle);
		assertEquals(20.0, vc.z_angle);
		// z_angle 20 shows on the z slider as 180 - 20 = 160.
		assertEquals(160, w.jslider_z.getValue());
		assertEquals(1.0, vc.exponent);
		assertTrue(w.Field[0].isSelected());
		assertFalse(w.running);
		assertFalse(w.jstart.isEnabled());
	}
}
