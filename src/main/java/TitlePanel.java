/*
 * Paints a framed title bar with a raised outer bevel, a sunken inner bevel five pixels in, and an
 * interior filled with the beige background. Two titles are drawn on it in bold sans-serif. The
 * no-argument constructor shows "Unknown Title" in both places.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

/*
************************************************************************
* TITLEPANEL maneja el titulo superior
*--------------------------------*---------------------------------****
*/

public class TitlePanel extends Panel 	{

  private static final Color bgcolor= new Color(236, 236, 221);

  String titulo;
  String titulo2;

//============================================================================

public TitlePanel() {
  	 titulo = "Unknown Title";
  	 titulo2 = "Unknown Title";
}

//============================================================================

public TitlePanel(String titulo, String titulo2) {
  	 this.titulo = titulo;
  	 this.titulo2 = titulo2;
}

//============================================================================

   public void paint(Graphics g){

     // This gray fill shows only in the band between the outer and inner bevels, because the
     // interior is painted over with bgcolor further down.
     g.setColor(Color.gray);
     g.fillRect(0, 0, getSize().width-1, getSize().height-1);

 	 g.setColor(Color.black);
 	 g.drawLine(0, getSize().height-1, getSize().width-1, getSize().height-1);
	 g.drawLine(getSize().width-1, 0, getSize().width-1, getSize().height-1);

	 g.setColor(Color.white);
 	 g.drawLine(0, 0, getSize().width-1, 0);
     g.drawLine(0, 0, 0, getSize().height-1);

	 g.setColor(Color.black);
 	 g.drawLine(5, 5, getSize().width-6, 5);
     g.drawLine(5, 5, 5, getSize().height-6);

     g.setColor(Color.white);	
	 g.drawLine(5, getSize().height-5, getSize().width-5, getSize().height-5);
     g.drawLine(getSize().width-5, 5, getSize().width-5, getSize().height-5);

     g.setColor(bgcolor); 
	 g.fillRect(6, 6, getSize().width-11, getSize().height-11);


	  Graphics2D  g2 = (Graphics2D)g;
	  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);


      g.setFont(new Font("SanSerif", Font.BOLD, 15));
	  

     g.setColor(Color.black);
	 g.drawString(titulo, 15, 21);

	  // titulo2 is drawn first in light gray one pixel right and down, then in dark red, which
	  // leaves a thin drop shadow behind the red text.
	  g.setColor(Color.lightGray);
	  g.drawString(titulo2, 111, 34);

  g.setColor(Color.red.darker());
  g.drawString(titulo2, 110, 33);

	// Anti-aliasing is on only while the text is drawn and is switched off again before paint
	// returns.
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);


}

}
