import java.awt.Color;
import java.awt.Graphics;

/**
 * The dipole to scale: a vertical, centre-fed wire whose length is dipolelength / dipolelengthmax
 * of the canvas height, with the feed at its centre. It takes OutPanel's off-screen buffering,
 * paint, update and redraw, and draws its own picture in drawCanvas.
 */
public class DipoleCanvas extends OutPanel {

	DipoleCanvas(DipoleAnt ant) {
		super(ant);
	}

	public void drawCanvas(Graphics tg) {

		int x = getSize().width / 2, y = getSize().height / 2;
		// Half the wire in pixels. For example, height 295, L = 0.5 and a maximum of 10 give 295 *
		// 0.05 / 2 = 7.
		int half = (int) (getSize().height * ant.dipolelength / ant.dipolelengthmax / 2);

		tg.setColor(Color.black);
		// Painting black first, then the inset fill, leaves a 1-pixel black border.
		tg.fillRect(0, 0, getSize().width, getSize().height);
		tg.setColor(new Color(236, 236, 221));
		tg.fillRect(1, 1, getSize().width - 2, getSize().height - 2);

		// Two arms with a 3-pixel feed gap either side of the centre. An arm of no height draws
		// nothing, so a zero length leaves the feed alone.
		tg.setColor(Color.red);
		// Each arm is half - 3 pixels tall, so the wire spans y - half to y + half - 1.
		tg.fillRect(x - 1, y - half, 3, half - 3);
		tg.fillRect(x - 1, y + 3, 3, half - 3);
		tg.setColor(Color.black);
		MaestroG.drawCircle(x, y, 6, tg);
	}
}
