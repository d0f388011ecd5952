/*
 * Panel that shows the antenna's radiated power, radiation resistance and directivity as text read
 * from the DipoleAnt it was built with. Painting goes through an off-screen image: paint redraws
 * the whole text block into it and then copies it to the screen, while redraw only asks AWT to
 * schedule that.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

public class OutPanel extends Canvas {

	private Image im;
	private Graphics buf;
	DipoleAnt ant;

	OutPanel(DipoleAnt ant) {
		this.ant = ant;
		setBackground(new Color(236, 236, 221));
	}

	public void drawCanvas(Graphics tg) {

		((Graphics2D) tg).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		tg.clearRect(0, 0, getSize().width, getSize().height);
		int shift = 10;

		tg.setColor(Color.black);
		// A black fill followed by an inset fill leaves a 1-pixel black border around the panel.
		tg.fillRect(0, 0, getSize().width, getSize().height);
		tg.setColor(new Color(236, 236, 221));
		tg.fillRect(1, 1, getSize().width - 2, getSize().height - 2);

		tg.setFont(new Font("SanSerif", Font.BOLD, 12));
		tg.setColor(Color.red.darker());
		tg.drawString("Output Data", 5 + shift, 20);

		tg.setFont(new Font("SanSerif", Font.PLAIN, 12));
		tg.setColor(Color.blue.darker());

		// A zero dipole length shows fixed zero readings for power and resistance instead of the
		// antenna's values; directivity is read from the antenna in both cases.
		if (ant.dipolelength != 0) {

			tg.drawString("Radiated Power = " + ant.radiation_power, 5 + shift, 40);
			tg.drawString("[ W ]", 240 + shift, 40);

			tg.drawString("Radiation Resistance = " + ant.radiation_resistance, 5 + shift, 60);

			tg.setFont(new Font("Serif", Font.PLAIN, 14));

			tg.drawString("[ " + '\u03A9' + " ]", 240 + shift, 60);

			tg.setFont(new Font("SanSerif", Font.PLAIN, 12));
		} else {

			tg.drawString("Radiated Power = 0.0", 5 + shift, 40);
			tg.drawString("[ W ]", 240 + shift, 40);

			tg.drawString("Radiation Resistance = 0.0", 5 + shift, 60);

			tg.setFont(new Font("Serif", Font.PLAIN, 14));

			tg.drawString("[ " + '\u03A9' + " ]", 240 + shift, 60);
			tg.setFont(new Font("Sanserif", Font.PLAIN, 12));
		}
		tg.drawString("Directivity = " + ant.directivity, 5 + shift, 80);
	}

	public void paint(Graphics g) {

		// The buffer is created once, at the size the canvas has on its first paint, and reused
		// after that.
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
	 * Calling paint directly skips AWT's default background clear.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	public void redraw() {
		repaint();
	}
}
