/*
 * Lets the user set the dipole's length, the maximum length the length slider spans, and the
 * current, all stored in the shared DipoleAnt. The length can be dragged on slider1, nudged with
 * the < and > buttons, or typed and applied with Update; slider2 sets the maximum in whole
 * wavelengths and resets the length. Each path writes the new values into ant and then redraws
 * ant.dcan, recomputes with ant.UpdateRadiation, redraws ant.rcan1 and ant.rcan2 and repaints
 * ant.outpanel, in that order, so the radiation plots are drawn from the freshly computed data.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/*
************************************************************************
*                          CLASS SLIDEPANEL                            *
*--------------------------------*---------------------------------****
* Esta clase contiene los controles para fijar la longitud, la longitud
* maxima y la corriente del dipolo.
*/


public class SlidePanel extends Panel implements ActionListener,AdjustmentListener
        {
 
  DipoleAnt ant;

  Scrollbar slider1, slider2;

  TextField text1;      // longitud del dipolo
  TextField text2;      // corriente
  Button button1;

  Rectangle r;

  final int ScrollMin = 0;

  int xshift = 20;

  public Button b2a, b2b, b3a, b3b;

 
// -------------------------------------------------------------------------
//                     CONSTRUCTOR DE CLASE

  SlidePanel(DipoleAnt ant){
  
    this.ant = ant;
      
    final Color bgcolor= new Color(236, 236, 221);
    setBackground(bgcolor);

    setLayout(null);

    text1 = new TextField("0.5", 8);
    text2 = new TextField("1.0", 8);
    
    // With a visible amount of 1, slider1's value runs from 0 to ScrollMax-1, which is why the
    // handlers divide by ScrollMax-1 to map the slider's end to dipolelengthmax.
    slider1 = new Scrollbar (Scrollbar.HORIZONTAL, 500, 1, ScrollMin, ant.ScrollMax);
    // For the same reason slider2 reaches values 1 to 20, the maximum length in wavelengths, and
    // it starts at 10.
    slider2 = new Scrollbar (Scrollbar.HORIZONTAL, 10, 1, 1, 21);


    button1 = new Button("Update");
	
	b2a =new Button("<");
	b2a.setBackground(bgcolor);
	b2b = new Button(">");
	b2b.setBackground(bgcolor);

	this.add(b2a);
    this.add(b2b);
	 
	// The arrow buttons sit exactly over the two ends of slider1 (x 17 to 31 and 173 to 187,
	// against the slider's 17 to 187). They are added before the slider, so they are painted above
	// it.
	b2a.setBounds(7+xshift-10, 22, 14, 15);
	b2b.setBounds(7+xshift+146, 22, 14, 15);


	text1.setBounds(175+xshift, 17, 60, 25);
	Panel p2 = new Panel();
	p2.setBackground(Color.black);
	p2.setBounds(174+xshift, 16, 62, 27);

	text2.setBounds(5+xshift, 115, 70, 25);
	Panel p3 = new Panel();
	p3.setBackground(Color.black);
	p3.setBounds(4+xshift, 114, 72, 27);


	slider1.setBounds(7+xshift-10, 22, 170, 15);
	slider2.setBounds(7+xshift-10, 67, 170, 15);
        
	slider1.setBackground(Color.white);
	slider2.setBackground(Color.white);
 	
	button1.setBounds(173+xshift, 110, 70, 30);
	button1.setBackground(Color.white);
	Panel p10 = new Panel();
	p10.setBackground(Color.black);
	p10.setBounds(172+xshift,109,72,32);

    this.add(text1);
    this.add(p2);

    this.add(text2);
    this.add(p3);

	this.add(slider1);
    this.add(slider2);

    this.add(button1);
        
	this.add(p10);


	button1.addActionListener(this);
	b2a.addActionListener(this);
	b2b.addActionListener(this);


    slider1.addAdjustmentListener(this);
    slider2.addAdjustmentListener(this);

        //   soporte para los sliders

	Panel p4=new Panel();
    // These nested panels are added after the sliders, so they stay beneath them and frame each
    // slider with a black outer border and a cyan inner border, one pixel each.
    p4.setBackground(Color.cyan);
    this.add(p4);
	p4.setBounds(6+xshift-10,21,172,17);

    Panel p5=new Panel();
    p5.setBackground(Color.black);
    this.add(p5);
	p5.setBounds(5+xshift-10,20,174,19);

	Panel p6=new Panel();
    p6.setBackground(Color.cyan);
    this.add(p6);
	p6.setBounds(6+xshift-10,66,172,17);

    Panel p7=new Panel();
    p7.setBackground(Color.black);
    this.add(p7);
	p7.setBounds(5+xshift-10,65,174,19);


  }

//------------------------------------------------------------------------------
//                  PAINT DEL PANEL

   public void paint(Graphics g1){

   		r = this.getBounds();

    	Graphics2D g2d = (Graphics2D)g1;

    	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);


    g1.clearRect(0,0,getSize().width,getSize().height);

	g1.setFont(new Font("Sanserif", Font.PLAIN, 12));

	g1.setColor(Color.red.darker());
	g1.drawString("Dipole Length (wavelengths)", -5+xshift, 15);

    g1.setColor(Color.red.darker());
	g1.drawString("Maximum Length (wavelengths)", -5+xshift, 60);


    g1.setColor(Color.red.darker());
	g1.drawString("Maximum Current (Amps)", -5+xshift, 108);


    g1.setColor(Color.black);
 
	g1.draw3DRect(0, 0, r.width-1,r.height-1, false);


	  g1.setFont(new Font("Serif",Font.BOLD,16));

     	g1.drawString("\u03bb", 240+xshift,38);

 
      g1.setColor(Color.black);
	  g1.setFont(new Font("Serif",Font.BOLD,16));
      // The maximum length is shown as slider2's value followed by λ and is read at paint time,
      // which is why the slider2 handler calls repaint.
      g1.drawString(slider2.getValue()+" \u03bb", 180+xshift, 82);



  }

//=======================     ActionListener  =============================

public void actionPerformed(ActionEvent e)
    {

    if(e.getSource() == button1) {

       // A field whose text is not a number gets the value in use written back, and the update
       // goes on with it. The current is capped at 1e17, and the length is clamped to 0 through
       // dipolelengthmax with the corrected value written back.
       try { ant.dipolelength=Float.valueOf(text1.getText()).floatValue(); }
       catch (NumberFormatException ex) { text1.setText(String.valueOf(ant.dipolelength)); }

       try {
       if (Float.valueOf(text2.getText()).floatValue()>1e17)
           { ant.dipolecurrent=1e17f; text2.setText(String.valueOf(1e17));}

		else  ant.dipolecurrent=Float.valueOf(text2.getText()).floatValue();
       } catch (NumberFormatException ex) { text2.setText(String.valueOf(ant.dipolecurrent)); }


       if (ant.dipolelength<0) { ant.dipolelength=0; text1.setText(String.valueOf(0.0));}

       if (ant.dipolelength>ant.dipolelengthmax) {
            ant.dipolelength=ant.dipolelengthmax;
            text1.setText(String.valueOf(ant.dipolelengthmax));
       }

       // Moves slider1 to match the typed length. With slider2 at 1, ScrollMax is 1001, so a
       // length of 0.5 gives (int)(1001*0.5/1) = 500.
       slider1.setValue((int)(ant.ScrollMax*ant.dipolelength/ant.dipolelengthmax));

       ant.dcan.redraw();
       ant.UpdateRadiation();

       ant.rcan1.redraw();
       ant.rcan2.redraw();

	   ant.outpanel.repaint();

    }

    if(e.getSource() == b2a) {
 		   // Scrollbar.setValue keeps the value inside the slider's range and fires no adjustment
 		   // event, so this branch repeats the recalculation and redraws that
 		   // adjustmentValueChanged would otherwise do.
 		   slider1.setValue(slider1.getValue()-1);
           ant.dipolelength=ant.dipolelengthmax*slider1.getValue()/(ant.ScrollMax-1);
           text1.setText(String.valueOf(ant.dipolelength));
	       ant.dcan.redraw();
           ant.UpdateRadiation();
           ant.rcan1.redraw();
           ant.rcan2.redraw();
	  	   ant.outpanel.repaint();
    }

    // Same steps as b2a, one position up; at the top of the range the value stays where it is.
    if(e.getSource() == b2b) {

		   slider1.setValue(slider1.getValue()+1);
           ant.dipolelength=ant.dipolelengthmax*slider1.getValue()/(ant.ScrollMax-1);
           text1.setText(String.valueOf(ant.dipolelength));
	       ant.dcan.redraw();
           ant.UpdateRadiation();
           ant.rcan1.redraw();
           ant.rcan2.redraw();
	  	   ant.outpanel.repaint();
    }

 
  }

//============================  AdjustmentListener  ======================================


public void adjustmentValueChanged(AdjustmentEvent e) { 

                        
 if(e.getSource() == slider1) {

     // Maps the slider position onto 0 through dipolelengthmax and writes the result into text1 so
     // the field and the slider agree.
     ant.dipolelength=ant.dipolelengthmax*slider1.getValue()/(ant.ScrollMax-1);
     text1.setText(String.valueOf(ant.dipolelength));
     ant.dcan.redraw();
     ant.UpdateRadiation();
     ant.rcan1.redraw();
     ant.rcan2.redraw();
	   ant.outpanel.repaint();
 }

 if(e.getSource() == slider2) {

     // Changing the maximum rescales slider1 to 1000 steps per wavelength, plus one for the
     // visible amount, and resets the length to 0.5. Example: slider2 at 3 gives ScrollMax 3001
     // and slider1 travel 0 to 3000; position 500 is 500/3000 of 3 wavelengths, which matches the
     // 0.5 just set.
     ant.dipolelengthmax=slider2.getValue();

     ant.dipolelength=.5f;

     ant.ScrollMax=1000*slider2.getValue()+1;

     slider1.setMaximum(ant.ScrollMax);
     slider1.setValue(500);
     repaint();

     text1.setText(String.valueOf(ant.dipolelength));

     ant.dcan.redraw();
     ant.UpdateRadiation();

     ant.rcan1.redraw();
     ant.rcan2.redraw();

     ant.outpanel.repaint();
					 
 }
 

 }

}
