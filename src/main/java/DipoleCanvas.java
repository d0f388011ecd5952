import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

/**
 * The dipole to scale: a vertical, centre-fed wire whose length is dipolelength / dipolelengthmax
 * of the canvas height, with the feed at its centre. It is double-buffered the same way as OutPanel.
 */
public class DipoleCanvas extends Canvas {

	private Image im;
	private Graphics buf;
	DipoleAnt ant;

	DipoleCanvas(DipoleAnt ant) {
		this.ant = ant;
	}

	public void drawCanvas(Graphics tg) {

		int x = getSize().width / 2, y = getSize().height / 2;
		int half = (int) (getSize().height * ant.dipolelength / ant.dipolelengthmax / 2);

		tg.setColor(Color.black);
		tg.fillRect(0, 0, getSize().width, getSize().height);
		tg.setColor(new Color(236, 236, 221));
		tg.fillRect(1, 1, getSize().width - 2, getSize().height - 2);

		// Two arms with a 3-pixel feed gap either side of the centre. An arm of no height draws
		// nothing, so a zero length leaves the feed alone.
		tg.setColor(Color.red);
		tg.fillRect(x - 1, y - half, 3, half - 3);
		tg.fillRect(x - 1, y + 3, 3, half - 3);
		tg.setColor(Color.black);
		MaestroG.drawCircle(x, y, 6, tg);
	}

	public void paint(Graphics g) {

		if (im == null) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
		}
		drawCanvas(buf);
		g.drawImage(im, 0, 0, null);
	}

	public void update(Graphics g) {
		paint(g);
	}

	public void redraw() {
		repaint();
	}
}
