/*
 * Checks the dipole program end to end by starting it through main() and driving its panels with
 * synthetic AWT events, then reading the shared fields on DipoleAnt and pixels drawn off-screen.
 * Each test gets a fresh window from start(), because JUnit builds a new instance per test, and
 * closeWindows disposes every frame afterwards. Controls are reached through the SlidePanel and
 * RadarControls fields. Events go through dispatchEvent, so their listeners run before the next
 * assertion.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Calendar;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;

/**
 * The program as main() builds it, driven through its panels' own controls. Needs a display (Xvfb).
 */
public class DipoleAntTest {

	DipoleAnt ant = start();
	/**
	 * Index 1 because the constructor adds the title first and the slide panel second.
	 */
	SlidePanel sp = (SlidePanel) parts(ant)[1];

	@After
	public void closeWindows() {
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	@Test
	public void startShowsEveryPartWithTheHalfWaveDipole() {
		Component[] parts = parts(ant);
		assertTrue(parts[0] instanceof TitlePanel);
		// Same order as the constructor's add calls, so this also checks the layout order.
		Component[] expected = { sp, ant.rcons, ant.outpanel, ant.rcan1, ant.rcan2, ant.dcan };
		for (int i = 0; i < expected.length; i++)
			assertTrue(parts[i + 1] == expected[i] && expected[i].isShowing());
		for (Component c : parts)
			drawn(c, c::paint);

		// With I = 1 A, P = I^2 R / 2: 73.13 / 2 = 36.56. D = 2 * 1^2 / 1.2188 = 1.641, because F
		// peaks at 1 at theta = 90.
		assertEquals(36.56, ant.radiation_power, 0.01);
		assertEquals(73.13, ant.radiation_resistance, 0.01);
		assertEquals(1.641, ant.directivity, 0.001);
	}

	@Test
	public void instructionsButtonShowsTheHelpAndClosingHidesIt() {
		click(ant.rcons.b1);
		assertTrue(ant.instrFrame.isVisible() && ant.instructions.isVisible());
		ant.instrFrame.dispatchEvent(new WindowEvent(ant.instrFrame, WindowEvent.WINDOW_CLOSING));
		assertFalse(ant.instrFrame.isVisible());
	}

	@Test
	public void pastTheExpiryDateOnlyTheNoticeShows() {
		// These are static, so the finally block restores them and later tests start unexpired.
		int year = line.magicyear, month = line.magicmonth;
		Calendar now = Calendar.getInstance();
		try {
			line.magicyear = now.get(Calendar.YEAR) - 1;
			assertExpired(start());
			line.magicyear = now.get(Calendar.YEAR);
			// Same year, earlier month: the constructor's second expiry branch.
			line.magicmonth = now.get(Calendar.MONTH) - 1;
			assertExpired(start());
			// An equal month is not past the expiry month, so the full program is built.
			line.magicmonth = now.get(Calendar.MONTH);
			assertNotNull(start().rcons);
		} finally {
			line.magicyear = year;
			line.magicmonth = month;
		}
	}

	@Test
	public void updateTakesTheTypedLengthAndCurrent() {
		update("1", "2");
		assertEquals(1000, sp.slider1.getValue());
		assertEquals(199.1, ant.radiation_resistance, 0.1);
		assertEquals(2.411, ant.directivity, 0.001);
		// P = I^2 R / 2 with I = 2 A: 4 * 199.1 / 2 = 398.2 W.
		assertEquals(4 * 199.1 / 2, ant.radiation_power, 0.2);

		update("abc", "3"); // text that is not a number keeps the value in use
		assertEquals("1.0", sp.text1.getText());
		assertEquals(9 * 199.1 / 2, ant.radiation_power, 0.5);
		// An empty current field also keeps the last value, 3 A, so P = 9 * 36.56.
		update("0.5", "");
		assertEquals("3.0", sp.text2.getText());
		assertEquals(9 * 36.56, ant.radiation_power, 0.1);
	}

	@Test
	public void updateClampsTheLengthAndTheCurrent() {
		update("-1", "1e18");
		assertEquals("0.0", sp.text1.getText());
		assertEquals("1.0E17", sp.text2.getText());
		assertEquals(1e17f, ant.dipolecurrent, 0);
		// A zero length makes UpdateRadiation's max 0, so every output figure is 0.
		assertEquals(0, ant.radiation_power + ant.radiation_resistance + ant.directivity, 0);
		// With every sample 0, no curve reaches the outer ring.
		assertFalse(blueAt(ant.rcan1, 1));

		update("50", "1");
		assertEquals(10, ant.dipolelength, 0);
		assertEquals("10.0", sp.text1.getText());
		assertEquals(10000, sp.slider1.getValue());
	}

	@Test
	public void slider1AndTheStepButtonsMoveTheLength() {
		slide(sp.slider1, 1000);
		assertEquals("1.0", sp.text1.getText());
		assertEquals(199.1, ant.radiation_resistance, 0.1);

		click(sp.b2b);
		assertEquals("1.001", sp.text1.getText());
		float r = ant.radiation_resistance;
		click(sp.b2a);
		// Two steps down from 1.001 are needed to reach 0.999.
		click(sp.b2a);
		assertEquals("0.999", sp.text1.getText());
		assertNotEquals(r, ant.radiation_resistance);
	}

	@Test
	public void slider2SetsTheMaximumLengthAndResetsTheLength() {
		// The length is first moved off 0.5 so that the reset is observable.
		slide(sp.slider1, 2000);
		slide(sp.slider2, 1);
		assertEquals(1, ant.dipolelengthmax, 0);
		assertEquals("0.5", sp.text1.getText());
		// One slider step is 1/1000 wavelength, so a one-wavelength range needs 1001 positions.
		assertEquals(1001, sp.slider1.getMaximum());
		assertEquals(500, sp.slider1.getValue());
		assertEquals(73.13, ant.radiation_resistance, 0.01);
		click(sp.b2b);
		assertEquals(0.501f, ant.dipolelength, 1e-6);
	}

	@Test
	public void plotChoiceSwitchesBothPlotsBetweenFieldAndPower() {
		// F(90) = |cos 0 - cos 1.5 pi| = 1 before normalisation, and 1 / max gives 0.715. Power is
		// its square, 0.511.
		update("1.5", "1"); // at theta = 90: field 0.715, power 0.511
		for (RadarCanvas c : new RadarCanvas[] { ant.rcan1, ant.rcan2 })
			assertTrue(blueAt(c, 0.715) && !blueAt(c, 0.511));
		// setState sends no event, so choose() delivers the ItemEvent that the listeners need.
		ant.rcons.c3.setState(true);
		choose(ant.rcons.c3);
		for (RadarCanvas c : new RadarCanvas[] { ant.rcan1, ant.rcan2 })
			assertTrue(!blueAt(c, 0.715) && blueAt(c, 0.511));
	}

	@Test
	public void dipoleCanvasDrawsTheWireToScale() {
		int height = ant.dcan.getHeight();
		// Length 0.5 of a 10-wavelength maximum spans 0.05 of the height. The 2-pixel tolerance
		// absorbs the truncation of half.
		assertEquals(height * 0.05, wireExtent(), 2);
		update("5", "1");
		assertEquals(height * 0.5, wireExtent(), 2);
		update("0", "1");
		assertEquals(0, wireExtent());
	}

	static DipoleAnt start() {
		for (Frame f : Frame.getFrames())
			f.dispose();
		DipoleAnt.main(new String[0]);
		for (Frame f : Frame.getFrames())
			if (f instanceof DipoleAnt && f.isDisplayable())
				return (DipoleAnt) f;
		throw new AssertionError("main() opened no window");
	}

	static Component[] parts(DipoleAnt ant) {
		return ((Container) ant.getComponent(0)).getComponents();
	}

	static void assertExpired(DipoleAnt ant) {
		Component[] parts = parts(ant);
		assertEquals(1, parts.length);
		assertTrue(((Label) parts[0]).getText().contains("expired"));
		assertNull(ant.rcons);
	}

	void update(String length, String current) {
		sp.text1.setText(length);
		sp.text2.setText(current);
		click(sp.button1);
	}

	static void click(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	static void slide(Scrollbar s, int value) {
		s.setValue(value);
		// setValue alone does not notify AdjustmentListeners, hence the explicit event.
		s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
	}

	static void choose(Checkbox c) {
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
	}

	static BufferedImage drawn(Component c, Consumer<Graphics> draw) {
		// An off-screen image lets the test read back exact pixels without any screen capture.
		BufferedImage im = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		draw.accept(im.getGraphics());
		return im;
	}

	/** Whether the plot has a blue curve at r (1 = the outer ring) right of its centre. */
	static boolean blueAt(RadarCanvas c, double r) {
		BufferedImage im = drawn(c, c::drawCanvas);
		// This assumes the outer ring sits at 0.4 of the width from the centre. The width also
		// serves for y because the plot canvases are square.
		int x = (int) (c.getWidth() * (0.5 + 0.4 * r)), y = c.getWidth() / 2;
		for (int i = x - 1; i <= x + 1; i++)
			for (int j = y - 1; j <= y + 1; j++) {
				Color p = new Color(im.getRGB(i, j));
				// Blue exceeding red by over 100 marks the curve and passes over grid and
				// background colours.
				if (p.getBlue() - p.getRed() > 100)
					return true;
			}
		return false;
	}

	/** The height the red wire spans, feed gap included, down the centre of the dipole canvas. */
	int wireExtent() {
		BufferedImage im = drawn(ant.dcan, ant.dcan::drawCanvas);
		int top = -1, bottom = -1;
		for (int y = 0; y < im.getHeight(); y++)
			if (im.getRGB(im.getWidth() / 2, y) == Color.red.getRGB()) {
				top = top < 0 ? y : top;
				bottom = y;
			}
		return top < 0 ? 0 : bottom - top + 1;
	}
}
