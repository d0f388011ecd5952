/*
 * Builds the strip above the radiation plots: a "PLOT:" label, two radio-style checkboxes in
 * cgrid1 that choose what the plots show, and an Instructions button. Every part is placed by
 * absolute bounds because the layout manager is removed. Selecting a checkbox makes both ant.rcan1
 * and ant.rcan2 repaint with a mode code. The button makes ant's instructions and instrFrame
 * visible, so all the state it acts on lives in the DipoleAnt given to the constructor.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//===============MANIPULA EL RADAR=======================================

class RadarControls extends Panel implements ActionListener,ItemListener
            {
 
  DipoleAnt ant;

  OutPanel outputpanel;             // contiene las opciones de dibujo

  SlidePanel slidepanel;            // contiene los sliders de control

  Checkbox c1, c3;
  Checkbox c2, c4;

  public Button b1;
  
  Label lab1;
  
  int xshift = 20;           

  private static final Color bgcolor= new Color(236, 236, 221);


//==========================================================================

CheckboxGroup cgrid1;
CheckboxGroup cgrid2;

//==========================================================================

  public RadarControls(DipoleAnt ant) {

    this.ant = ant;

    // With no layout manager a child gets no size unless setBounds is called, so each component
    // added here is given explicit bounds.
    setLayout(null);

    setBackground(bgcolor); 

    setFont(new Font("SanSerif", Font.PLAIN, 12));
    
    lab1 = new Label("PLOT:");

    cgrid1 = new CheckboxGroup();
    cgrid2 = new CheckboxGroup();


    // create new instance of class Checkbox
    c1 = new Checkbox("E-H Fields", cgrid1, true);
    c3 = new Checkbox("Power", cgrid1, false);

    c2 = new Checkbox("Set Input Data", cgrid2, true);
    c4 = new Checkbox("Review Output", cgrid2, false);

    // afinamiento fino de itemlocations

  lab1.setBounds(-12+xshift, 15, 40, 15);
   lab1.setForeground(Color.blue);

   c1.setBounds(25+xshift, 13, 92, 20);

   c3.setBounds(95+xshift+xshift, 13, 75, 20);

	  c1.setBackground(bgcolor);
	  c3.setBackground(bgcolor);

	b1 = new Button("Instructions");
	b1.setBounds(205,10,80,20);
    b1.setBackground(Color.white);
    // AWT paints components added earlier on top, so b1, added before p1, covers this black panel;
    // the panel is one pixel larger on each side and shows only as a thin border.
    Panel p1=new Panel();
    p1.setBackground(Color.black);
    p1.setBounds(204,9,82,22);

    this.add(b1);
    this.add(p1);

	b1.addActionListener(this);


    c1.addItemListener(this);
    c3.addItemListener(this);


    // add Checkbox components to frame window
    add(c1);

	add(lab1);

    add(c3);

  }

//==========================================================================

public void itemStateChanged(ItemEvent e){

        

    // "E-H Fields" sends code 1 and "Power" sends code 3 to both canvases; the two boxes share
    // cgrid1, so only one of them is selected at a time.
    if(e.getSource() == c1){
      ant.rcan1.repaint(1);
      ant.rcan2.repaint(1);
    }

    else if(e.getSource() == c3){
      ant.rcan1.repaint(3);
      ant.rcan2.repaint(3);
    }
 
  }

//==========================================================================

public void actionPerformed(ActionEvent e)
	 {

//  if differentiate,  differentiate on source of even and accompany button with
//                     specific action

 if(e.getSource() == b1) 
	{
    ant.instructions.setVisible(true);
	ant.instrFrame.setVisible(true);
	}

 } 


  }
