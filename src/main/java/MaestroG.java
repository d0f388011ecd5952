/*
 * Static drawing and layout helpers for AWT: a small fixed-size arrow in one of four directions,
 * circles given by centre and diameter, one-line text with a lowered or raised middle piece, and a
 * shortcut that places a component in a GridBagLayout container. None of the methods keep state.
 * The text helpers leave the Graphics object with whichever font they set last, so callers that
 * draw more text afterwards must set their own font.
 */
import java.awt.AWTException;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;

public class MaestroG {

	/**
	 * Package-private no-argument constructor; all the helpers are static, so no instance is
	 * needed to use them.
	 */
	MaestroG() {

	}

	/**
	 * Draws an 8-pixel shaft from (x, y) with a head made of short cross strokes 2 to 6 pixels
	 * along it. The head is widest nearest the start, so it points toward the far end. d chooses 1
	 * up, 2 down, 3 right or 4 left, and any other value draws nothing.
	 */
	public static final void drawArrow(int x, int y, int d, Graphics g) {
		switch (d) {
		case 1: // Up

			g.drawLine(x, y, x, y - 8);
			g.drawLine(x - 3, y - 2, x + 3, y - 2);
			g.drawLine(x - 2, y - 3, x + 2, y - 3);
			g.drawLine(x - 2, y - 4, x + 2, y - 4);
			g.drawLine(x - 1, y - 5, x + 1, y - 5);
			g.drawLine(x - 1, y - 6, x + 1, y - 6);
			break;
		case 2: // Down

			g.drawLine(x, y, x, y + 8);
			g.drawLine(x - 1, y + 6, x + 1, y + 6);
			g.drawLine(x - 1, y + 5, x + 1, y + 5);
			g.drawLine(x - 2, y + 4, x + 2, y + 4);
			g.drawLine(x - 2, y + 3, x + 2, y + 3);
			g.drawLine(x - 3, y + 2, x + 3, y + 2);
			break;
		case 3: // Right

			g.drawLine(x, y, x + 8, y);
			g.drawLine(x + 6, y - 1, x + 6, y + 1);
			g.drawLine(x + 5, y - 1, x + 5, y + 1);
			g.drawLine(x + 4, y - 2, x + 4, y + 2);
			g.drawLine(x + 3, y - 2, x + 3, y + 2);
			g.drawLine(x + 2, y - 3, x + 2, y + 3);
			break;
		case 4: // Left

			g.drawLine(x, y, x - 8, y);
			g.drawLine(x - 2, y - 3, x - 2, y + 3);
			g.drawLine(x - 3, y - 2, x - 3, y + 2);
			g.drawLine(x - 4, y - 2, x - 4, y + 2);
			g.drawLine(x - 5, y - 1, x - 5, y + 1);
			g.drawLine(x - 6, y - 1, x - 6, y + 1);
			break;
		}
	}

	/**
	 * Builds fresh GridBagConstraints from the grid cell (x, y), a span of width by height, fill
	 * mode align and anchor, registers them for comp and adds comp to cont. It throws AWTException
	 * before touching cont when its layout is not a GridBagLayout, including when it has no layout
	 * at all.
	 */
	public static void addComponent(Container cont, Component comp, int x, int y, int width, int height, int align,
			int anchor) throws AWTException {
		LayoutManager lm = cont.getLayout();
		if (!(lm instanceof GridBagLayout))
			throw new AWTException("Invalid layout" + lm);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		gbc.fill = align;
		gbc.anchor = anchor;
		((GridBagLayout) lm).setConstraints(comp, gbc);
		cont.add(comp);
	}

	/**
	 * Draws text, then script two points smaller and lowered by a third of that smaller font's
	 * height, then rest at full size on the original baseline. Each piece starts 1 pixel after
	 * the last. Example: size 14 gives a 12-point subscript, and if its height is 15 it drops
	 * 5 pixels.
	 */
	public static void subscripter(String text, String script, String rest, Graphics tg, int size, int xx,
			int yy) {
		tg.setFont(new Font("SanSerif", Font.PLAIN, size));
		FontMetrics fm = tg.getFontMetrics();
		tg.drawString(text, xx, yy);

		xx = xx + fm.stringWidth(text) + 1;
		tg.setFont(new Font("SanSerif", Font.PLAIN, size - 2));
		fm = tg.getFontMetrics();
		yy = yy + fm.getHeight() / 3;
		tg.drawString(script, xx, yy);
		// Restores the baseline so rest lines up with text.
		yy = yy - fm.getHeight() / 3;

		xx = xx + fm.stringWidth(script) + 1;
		tg.setFont(new Font("SanSerif", Font.PLAIN, size));
		tg.drawString(rest, xx, yy);
	}

	/**
	 * Like subscripter, but rest stays at the smaller subscript size.
	 */
	public static void subscripter2types(String text, String script, String rest, Graphics tg, int size, int xx,
			int yy) {
		tg.setFont(new Font("SanSerif", Font.PLAIN, size));
		FontMetrics fm = tg.getFontMetrics();
		tg.drawString(text, xx, yy);

		xx = xx + fm.stringWidth(text) + 1;
		tg.setFont(new Font("SanSerif", Font.PLAIN, size - 2));
		fm = tg.getFontMetrics();
		yy = yy + fm.getHeight() / 3;
		tg.drawString(script, xx, yy);
		yy = yy - fm.getHeight() / 3;

		xx = xx + fm.stringWidth(script) + 1;
		tg.setFont(new Font("SanSerif", Font.PLAIN, size - 2));
		fm = tg.getFontMetrics();
		tg.drawString(rest, xx, yy);
	}

	/**
	 * Same three-piece layout as subscripter, but in Serif with the lowered script in bold two
	 * points smaller, and rest back in plain Serif at full size.
	 */
	public static void subscripter2(String text, String script, String rest, Graphics tg, int size, int xx,
			int yy) {
		tg.setFont(new Font("Serif", Font.PLAIN, size));
		FontMetrics fm = tg.getFontMetrics();
		tg.drawString(text, xx, yy);

		xx = xx + fm.stringWidth(text) + 1;
		tg.setFont(new Font("Serif", Font.BOLD, size - 2));
		fm = tg.getFontMetrics();
		yy = yy + fm.getHeight() / 3;
		tg.drawString(script, xx, yy);
		yy = yy - fm.getHeight() / 3;

		xx = xx + fm.stringWidth(script) + 1;
		tg.setFont(new Font("Serif", Font.PLAIN, size));
		tg.drawString(rest, xx, yy);
	}

	/**
	 * Mirror of subscripter: script is raised, not lowered, by a third of the smaller font's
	 * height.
	 */
	public static void superscripter(String text, String script, String rest, Graphics tg, int size, int xx,
			int yy) {
		tg.setFont(new Font("SanSerif", Font.PLAIN, size));
		FontMetrics fm = tg.getFontMetrics();
		tg.drawString(text, xx, yy);

		xx = xx + fm.stringWidth(text) + 1;
		tg.setFont(new Font("SanSerif", Font.PLAIN, size - 2));
		fm = tg.getFontMetrics();
		yy = yy - fm.getHeight() / 3;
		tg.drawString(script, xx, yy);
		yy = yy + fm.getHeight() / 3;

		xx = xx + fm.stringWidth(script) + 1;
		tg.setFont(new Font("SanSerif", Font.PLAIN, size));
		tg.drawString(rest, xx, yy);
	}

	/**
	 * Centres the oval's bounding box on (x0, y0). With an odd diameter the halving rounds down,
	 * so diameter 7 gives a box running from x0 - 3 to x0 + 4.
	 */
	public static void drawCircle(int x0, int y0, int diameter, Graphics g) {
		g.drawOval(x0 - diameter / 2, y0 - diameter / 2, diameter, diameter);
	}

	/**
	 * Filled counterpart of drawCircle, with the same centring and rounding.
	 */
	public static void fillCircle(int x0, int y0, int diameter, Graphics g) {
		g.fillOval(x0 - diameter / 2, y0 - diameter / 2, diameter, diameter);
	}
}
