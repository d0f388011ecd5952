/*
 * Polar chart canvas that plots a dipole antenna's field and power patterns from arrays held by
 * the DipoleAnt it shares. The flag given at construction picks one of two views. With
 * is_theta_plane it reads efield and power, labels the rim from 0° at the top to 180° at the
 * bottom and marks the centre with a split vertical line. Otherwise it reads eefield and ppower,
 * labels the rim counterclockwise from 0° on the right to 330° and marks the centre with a dot.
 * drawCanvas rebuilds the grid, labels and curves on every call, and paint routes the result
 * through an off-screen image.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;

public class RadarCanvas extends Canvas {

	private Image im;
	private Graphics buf;
	Rectangle bounds;
	DipoleAnt ant;
	/**
	 * Fixed at construction; selects which arrays, labels and centre marker drawCanvas uses.
	 */
	boolean is_theta_plane;

	RadarCanvas(DipoleAnt ant, boolean is_theta_plane) {

		this.ant = ant;
		this.is_theta_plane = is_theta_plane;

	}

	public void drawCanvas(Graphics tg) {

		// Every position below is scaled by bounds.width alone, for both x and y, so the chart is
		// laid out as a square of side width whatever the height.
		bounds = getBounds();
		tg.setColor(Color.lightGray);
		tg.fill3DRect(0, 0, bounds.width - 1, bounds.height - 1, true);

		Graphics2D g2d = (Graphics2D) tg;

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		tg.setColor(Color.white);

		// Four concentric rings of radius 0.1, 0.2, 0.3 and 0.4 times width around the centre
		// (0.5w, 0.5w). A plotted value of 1 lands on the outer ring.
		tg.drawOval((int) (0.4 * bounds.width), (int) (0.4 * bounds.width), (int) (0.2 * bounds.width),
				(int) (0.2 * bounds.width));
		tg.drawOval((int) (0.3 * bounds.width), (int) (0.3 * bounds.width), (int) (0.4 * bounds.width),
				(int) (0.4 * bounds.width));
		tg.drawOval((int) (0.2 * bounds.width), (int) (0.2 * bounds.width), (int) (0.6 * bounds.width),
				(int) (0.6 * bounds.width));
		tg.drawOval((int) (0.1 * bounds.width), (int) (0.1 * bounds.width), (int) (0.8 * bounds.width),
				(int) (0.8 * bounds.width));

		tg.drawLine((int) (0.1 * bounds.width), (int) (0.5 * bounds.width), (int) (0.9 * bounds.width),
				(int) (0.5 * bounds.width));
		tg.drawLine((int) (0.5 * bounds.width), (int) (0.1 * bounds.width), (int) (0.5 * bounds.width),
				(int) (0.9 * bounds.width));
		// Diagonals through the centre. Their x ends, 0.8464w and 0.1536w, sum to w, and a rise of
		// 0.4w over a run of 0.6928w gives 30 degrees, so each half is 0.4w long and meets the
		// outer ring.
		tg.drawLine((int) (0.5 * 1.6928 * bounds.width), (int) (0.5 * 1.4 * bounds.width),
				(int) (0.1536 * bounds.width), (int) (0.5 * 0.6 * bounds.width));
		tg.drawLine((int) (0.1536 * bounds.width), (int) (0.5 * 1.4 * bounds.width),
				(int) (0.5 * 1.6928 * bounds.width), (int) (0.5 * 0.6 * bounds.width));

		// The same spokes with x and y swapped, at 60 degrees, completing spokes every 30 degrees.
		tg.drawLine((int) (0.5 * 1.4 * bounds.width), (int) (0.5 * 1.6928 * bounds.width),
				(int) (0.5 * 0.6 * bounds.width), (int) (0.1536 * bounds.width));
		tg.drawLine((int) (0.5 * 0.6 * bounds.width), (int) (0.5 * 1.6928 * bounds.width),
				(int) (0.5 * 1.4 * bounds.width), (int) (0.1536 * bounds.width));

		tg.setColor(Color.black);

		if (is_theta_plane) {

			tg.setColor(Color.black);
			tg.setFont(new Font("Helvetica", Font.PLAIN, 11));

			// Labels sit at fixed fractions of width just outside the outer ring, with small pixel
			// nudges on some left-hand labels.
			tg.drawString("0" + '\u00BA', (int) (0.4874 * bounds.width), (int) (0.08 * bounds.width));

			tg.drawString("30" + '\u00BA', (int) (0.7100 * bounds.width), (int) (0.13628 * bounds.width));
			tg.drawString("30" + '\u00BA', (int) (0.2700 * bounds.width - 3), (int) (0.13628 * bounds.width));

			tg.drawString("60" + '\u00BA', (int) (0.86372 * bounds.width), (int) (0.2800 * bounds.width));
			tg.drawString("60" + '\u00BA', (int) (0.0600 * bounds.width + 3), (int) (0.2932 * bounds.width));

			tg.drawString("90" + '\u00BA', (int) (0.92 * bounds.width), (int) (0.5210 * bounds.width));
			tg.drawString("90" + '\u00BA', (int) (0.017 * bounds.width + 3), (int) (0.5210 * bounds.width));

			tg.drawString("120" + '\u00BA', (int) (0.87238 * bounds.width), (int) (0.74 * bounds.width));
			tg.drawString("120" + '\u00BA', (int) (0.044 * bounds.width + 3), (int) (0.74 * bounds.width));

			tg.drawString("150" + '\u00BA', (int) (0.689 * bounds.width),
					(int) (0.90702 * bounds.width));
			tg.drawString("150" + '\u00BA', (int) (0.2415 * bounds.width), (int) (0.90702 * bounds.width));

			tg.drawString("180" + '\u00BA', (int) (0.4706 * bounds.width), (int) (0.962 * bounds.width));

			tg.setColor(Color.red.darker());

			tg.setFont(new Font("Serif", Font.PLAIN, 18));

			tg.drawString('\u03B8' + "", 20, 20);

			tg.setColor(Color.black);
		} else {

			tg.setColor(Color.blue);

			tg.setFont(new Font("Serif", Font.PLAIN, 13));

			// The blue note in the top-right corner, theta followed by "= 90", states the fixed
			// theta of this cut, while phi in the top-left names the view.
			tg.drawString("= 90 " + '\u00BA', bounds.width - 43, 20);

			tg.setFont(new Font("Serif", Font.PLAIN, 18));

			tg.setColor(Color.red.darker());

			tg.drawString('\u03C6' + "", 20, 20);

			tg.setColor(Color.blue);

			tg.setFont(new Font("Serif", Font.PLAIN, 13));

			tg.drawString('\u03B8' + "", bounds.width - 55, 20);

			tg.setFont(new Font("Helvetica", Font.PLAIN, 11));

			tg.setColor(Color.black);

			tg.drawString("90" + '\u00BA', (int) (0.4790 * bounds.width), (int) (0.08 * bounds.width));

			tg.drawString("60" + '\u00BA', (int) (0.7100 * bounds.width), (int) (0.13628 * bounds.width));
			tg.drawString("120" + '\u00BA', (int) (0.2415 * bounds.width), (int) (0.13628 * bounds.width));

			tg.drawString("30" + '\u00BA', (int) (0.86372 * bounds.width), (int) (0.29 * bounds.width));
			tg.drawString("150" + '\u00BA', (int) (0.0600 * bounds.width), (int) (0.2932 * bounds.width));

			tg.drawString("0" + '\u00BA', (int) (0.92 * bounds.width + 3), (int) (0.5210 * bounds.width));
			tg.drawString("180" + '\u00BA', (int) (0.005 * bounds.width + 3),
					(int) (0.5225 * bounds.width));

			tg.drawString("330" + '\u00BA', (int) (0.87238 * bounds.width), (int) (0.74 * bounds.width));
			tg.drawString("210" + '\u00BA', (int) (0.044 * bounds.width), (int) (0.74 * bounds.width));

			tg.drawString("300" + '\u00BA', (int) (0.689 * bounds.width),
					(int) (0.90702 * bounds.width));
			tg.drawString("240" + '\u00BA', (int) (0.2415 * bounds.width), (int) (0.90702 * bounds.width));

			tg.drawString("270" + '\u00BA', (int) (0.4706 * bounds.width), (int) (0.962 * bounds.width));
		}

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		// Centre marker: in the theta view, two red segments run from 0.4w to 0.47w and from 0.6w
		// to 0.53w, leaving a gap at the centre.
		if (is_theta_plane) {
			tg.setColor(Color.red);
			tg.drawLine((int) (0.5 * bounds.width), (int) (0.4 * bounds.width), (int) (0.5 * bounds.width),
					(int) (bounds.width * (0.5 - 0.03)));
			tg.drawLine((int) (0.5 * bounds.width), (int) (0.6 * bounds.width), (int) (0.5 * bounds.width),
					(int) (bounds.width * (0.5 + 0.03)));

		} else {
			tg.setColor(Color.red);
			// In the other view, a filled red dot of diameter 0.025w sits near the centre with a
			// small fixed pixel offset. For w = 400 it is 10 pixels wide, with its corner at (195,
			// 196).
			tg.fillOval((int) (0.5 * bounds.width - (0.00625 * bounds.width) - 2),
					(int) (0.5 * bounds.width - (0.00625 * bounds.width) - 1), (int) (0.025 * bounds.width),
					(int) (0.025 * bounds.width));
		}

		// Curves are drawn only for a non-zero dipole length: the field curve only when
		// c1.getState() is true, and the power curve only when c3.getState() is true.
		if (ant.dipolelength != 0) {

			tg.setColor(Color.blue);

			if (ant.rcons.c1.getState()) {

				// rad runs from 0 to 359, and angle = pi*rad/360 - pi/2 sweeps half-degree steps
				// from -90 to 89.5 degrees. rad 0 puts the point straight above the centre, since
				// screen y grows downward, and rad 180 puts it straight to the right. Each step
				// reads index rad + 1, so the arrays must hold at least 361 entries.
				for (int rad = 0; rad < 360; rad++) {

					float angle = (float) (Math.PI * rad / 360.0 - Math.PI / 2);

					if (is_theta_plane) {

						// The radius is 0.4w times the sample, so a value of 0.5 at rad 180 lands
						// at (0.7w, 0.5w). Each segment joins the radii of samples rad and rad + 1
						// along the same angle.
						tg.drawLine((int) (bounds.width * (0.5 + 0.4 * ant.efield[rad] * Math.cos(angle))),
								(int) (bounds.width * (0.5 + 0.4 * ant.efield[rad] * Math.sin(angle))),
								(int) (bounds.width * (0.5 + 0.4 * ant.efield[rad + 1] * Math.cos(angle))),
								(int) (bounds.width * (0.5 + 0.4 * ant.efield[rad + 1] * Math.sin(angle))));

						// Negating both offsets reflects the right half through the centre,
						// drawing the left half from the same samples.
						tg.drawLine((int) (bounds.width * (0.5 - 0.4 * ant.efield[rad] * Math.cos(angle))),
								(int) (bounds.width * (0.5 - 0.4 * ant.efield[rad] * Math.sin(angle))),
								(int) (bounds.width * (0.5 - 0.4 * ant.efield[rad + 1] * Math.cos(angle))),
								(int) (bounds.width * (0.5 - 0.4 * ant.efield[rad + 1] * Math.sin(angle))));

					} else {

						tg.drawLine((int) (bounds.width * (0.5 + 0.4 * ant.eefield[rad] * Math.cos(angle))),
								(int) (bounds.width * (0.5 + 0.4 * ant.eefield[rad] * Math.sin(angle))),
								(int) (bounds.width * (0.5 + 0.4 * ant.eefield[rad + 1] * Math.cos(angle))),
								(int) (bounds.width * (0.5 + 0.4 * ant.eefield[rad + 1] * Math.sin(angle))));

						tg.drawLine((int) (bounds.width * (0.5 - 0.4 * ant.eefield[rad] * Math.cos(angle))),
								(int) (bounds.width * (0.5 - 0.4 * ant.eefield[rad] * Math.sin(angle))),
								(int) (bounds.width * (0.5 - 0.4 * ant.eefield[rad + 1] * Math.cos(angle))),
								(int) (bounds.width * (0.5 - 0.4 * ant.eefield[rad + 1] * Math.sin(angle))));

					}
				}
			}

			if (ant.rcons.c3.getState()) {
//				from normalized power draw line for power pattern whereby r=power * 0.4
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

				// The power pattern is drawn in two passes, first the right half and then its
				// reflection on the left.
				for (int rad = 0; rad < 360; rad++) {

					float angle = (float) (Math.PI * rad / 360.0 - Math.PI / 2);

					if (is_theta_plane) {

						tg.drawLine((int) (bounds.width * (0.5 + 0.4 * ant.power[rad] * Math.cos(angle))),
								(int) (bounds.width * (0.5 + 0.4 * ant.power[rad] * Math.sin(angle))),
								(int) (bounds.width * (0.5 + 0.4 * ant.power[rad + 1] * Math.cos(angle))),
								(int) (bounds.width * (0.5 + 0.4 * ant.power[rad + 1] * Math.sin(angle))));

					} else {

						tg.drawLine((int) (bounds.width * (0.5 + 0.4 * ant.ppower[rad] * Math.cos(angle))),
								(int) (bounds.width * (0.5 + 0.4 * ant.ppower[rad] * Math.sin(angle))),
								(int) (bounds.width * (0.5 + 0.4 * ant.ppower[rad + 1] * Math.cos(angle))),
								(int) (bounds.width * (0.5 + 0.4 * ant.ppower[rad + 1] * Math.sin(angle))));

					}

				}

				for (int rad = 0; rad < 360; rad++) {

					float angle = (float) (Math.PI * rad / 360.0 - Math.PI / 2);

					if (is_theta_plane) {

						tg.drawLine((int) (bounds.width * (0.5 - 0.4 * ant.power[rad] * Math.cos(angle))),
								(int) (bounds.width * (0.5 - 0.4 * ant.power[rad] * Math.sin(angle))),
								(int) (bounds.width * (0.5 - 0.4 * ant.power[rad + 1] * Math.cos(angle))),
								(int) (bounds.width * (0.5 - 0.4 * ant.power[rad + 1] * Math.sin(angle))));

					} else {

						tg.drawLine((int) (bounds.width * (0.5 - 0.4 * ant.ppower[rad] * Math.cos(angle))),
								(int) (bounds.width * (0.5 - 0.4 * ant.ppower[rad] * Math.sin(angle))),
								(int) (bounds.width * (0.5 - 0.4 * ant.ppower[rad + 1] * Math.cos(angle))),
								(int) (bounds.width * (0.5 - 0.4 * ant.ppower[rad + 1] * Math.sin(angle))));

					}

				}

				// Antialiasing is left off afterwards; the next drawCanvas turns it back on before
				// drawing the grid.
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
			}
		}
	}

	public void paint(Graphics g) {

		// The off-screen image is made once, at the size of the first paint, and redrawn in full
		// on each later paint before being copied out.
		if (im == null) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawCanvas(buf);
		} else {
			drawCanvas(buf);
		}
		g.drawImage(im, 0, 0, null);
	}

	/**
	 * Calling paint directly skips AWT's default clear of the canvas before each repaint.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	public void redraw() {

		repaint();
	}

}
