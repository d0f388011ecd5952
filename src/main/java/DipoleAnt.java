import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The centre-fed dipole antenna: the figures that the panels read, computed by UpdateRadiation,
 * and the main window that joins the panels.
 */
public class DipoleAnt extends Frame {

	/**
	 * Starts as a half-wave dipole: its pattern peaks at theta = 90 with F = 1, the reference
	 * figures the tests check.
	 */
	float dipolelength = 0.5f; // wavelengths
	float dipolelengthmax = 10;
	float dipolecurrent = 1.0f; // maximum current, Amps
	/**
	 * Slider units are 1/1000 wavelength, so 10001 spans 0..10 wavelengths at the default maximum
	 * of 10.
	 */
	int ScrollMax = 10001;

	// Samples at theta = pi k / 360, k = 0..360: the theta plane and the phi plane at theta = 90.
	float[] efield = new float[361], power = new float[361];
	float[] eefield = new float[361], ppower = new float[361];
	float radiation_power, radiation_resistance, directivity;

	RadarControls rcons;
	RadarCanvas rcan1, rcan2;
	OutPanel outpanel;
	DipoleCanvas dcan;
	TextArea instructions;
	Frame instrFrame;

	DipoleAnt() {

		super("Dipole Antenna");
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});

		// With no layout manager, the setBounds calls below fix every panel's place and size.
		Panel p = new Panel(null);
		p.setBackground(new Color(236, 236, 221));
		p.setPreferredSize(new Dimension(975, 350));
		add(p);

		// Runs before any panel is built, so an expired program leaves rcons and the other panels
		// null.
		Calendar now = Calendar.getInstance();
		if (now.get(Calendar.YEAR) > line.magicyear
				|| now.get(Calendar.YEAR) == line.magicyear && now.get(Calendar.MONTH) > line.magicmonth) {
			p.add(new Label("This program has expired.", Label.CENTER)).setBounds(0, 0, 975, 350);
			pack();
			// instrFrame is never built on this path either.
			return;
		}

		// RadarCanvas paints from rcons, and SlidePanel reads ScrollMax.
		rcons = new RadarControls(this);
		rcan1 = new RadarCanvas(this, true);
		rcan2 = new RadarCanvas(this, false);
		outpanel = new OutPanel(this);
		dcan = new DipoleCanvas(this);
		// Computed before the panels are added, so the first paint already has figures to draw.
		UpdateRadiation();

		p.add(new TitlePanel("Dipole Antenna", "Radiation of a centre-fed dipole")).setBounds(0, 0, 975, 45);
		p.add(new SlidePanel(this)).setBounds(5, 50, 300, 150);
		p.add(rcons).setBounds(5, 205, 300, 45);
		p.add(outpanel).setBounds(5, 255, 300, 90);
		p.add(rcan1).setBounds(310, 50, 295, 295);
		p.add(rcan2).setBounds(610, 50, 295, 295);
		p.add(dcan).setBounds(910, 50, 60, 295);
		pack();

		instructions = new TextArea("Dipole Length: drag the slider, press < or > to step 1/1000 wavelength,\n"
				+ "or type a length and press Update.\n"
				+ "Maximum Length: sets the slider's range, 1 to 20 wavelengths; the length goes back to 0.5.\n"
				+ "Maximum Current: type it in Amps and press Update (at most 1e17).\n"
				+ "PLOT: E-H Fields or Power switches both patterns, the theta plane (left)\n"
				+ "and the phi plane at theta = 90 degrees (right).\n"
				+ "Output Data: radiated power, radiation resistance and directivity.", 8, 80,
				TextArea.SCROLLBARS_NONE);
		instructions.setEditable(false);
		instrFrame = new Frame("Instructions");
		instrFrame.add(instructions);
		instrFrame.pack();
		instrFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Hidden rather than disposed, so the Instructions button can show it again.
				instrFrame.setVisible(false);
			}
		});
	}

	/**
	 * Field pattern F(theta) = |cos(pi L cos theta) - cos(pi L)| / sin theta, normalised to its
	 * maximum, its square, and the radiated power, radiation resistance and directivity for the
	 * maximum current I: P = eta I^2 / (4 pi) * integral of F^2 sin theta over 0..pi, with eta =
	 * 120 pi ohms, R = 2 P / I^2, D = 2 Fmax^2 / integral.
	 */
	public void UpdateRadiation() {

		final int steps = 36000; // 100 per sample; the trapezoid rule holds past 4 figures at L = 20
		double kl = Math.PI * dipolelength, max = 0, integral = 0;

		// F is 0 along the axis (theta = 0 and pi), so efield[0] and efield[360] stay 0.
		for (int j = 1; j < steps; j++) {
			// j runs from 1 to steps - 1. At theta 0 and pi both the numerator and sin theta are
			// 0, which would give NaN. The trapezoid rule's end terms are 0 there anyway.
			double theta = Math.PI * j / steps;
			double f = Math.abs(Math.cos(kl * Math.cos(theta)) - Math.cos(kl)) / Math.sin(theta);
			max = Math.max(max, f);
			integral += f * f * Math.sin(theta);
			if (j % 100 == 0)
				efield[j / 100] = (float) f;
		}
		// Multiplies by the step width. At L = 0.5 the integral is about 1.2188, giving P = 30 *
		// 1.2188 = 36.56 W at 1 A, R = 73.13 ohm and D = 2 / 1.2188 = 1.641.
		integral *= Math.PI / steps;

		// A zero length radiates nothing: every figure is 0.
		double scale = max == 0 ? 0 : 1 / max;
		for (int k = 0; k <= 360; k++) {
			efield[k] = (float) (efield[k] * scale);
			power[k] = efield[k] * efield[k];
		}
		// The phi plane at theta = 90 is a circle of the theta plane's sample at 90 degrees.
		Arrays.fill(eefield, efield[180]);
		Arrays.fill(ppower, power[180]);

		radiation_power = (float) (30 * dipolecurrent * (double) dipolecurrent * integral);
		radiation_resistance = (float) (60 * integral);
		// The guard avoids 0/0 when the length is 0.
		directivity = (float) (integral == 0 ? 0 : 2 * max * max / integral);
	}

	public static void main(String[] args) {
		new DipoleAnt().setVisible(true);
	}
}
