/*
 * Shows a tabbed settings frame: one tab holds a font size slider for the input frame, the other a
 * pair of radio buttons for grid lines in the table frame. Each control reads its start value from
 * the frame returned by the main window's getters, which create that frame if needed. Changes are
 * written back the same way, so a setting reaches a frame even before it is opened. The radio
 * buttons keep themselves exclusive by hand in their item listeners.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class WnIfAnsicht extends JInternalFrame {
  private JPanel jContentPane = null;
  private WnHauptfenster wnHauptfenster = null;
  private JTabbedPane jTabbedPane = null;
  private JPanel WnEingabe = null;
  private JPanel WnTabelle = null;
  private JLabel jLabel = null;
  private JSlider sliderSchriftgroesse = null;
  private JLabel jLabel1 = null;
  private JRadioButton rbOhneLinien = null;
  private JRadioButton rbMitLinien = null;

  /**
   * Constructor
   * 
   * @param wnHauptfenster 
   */
  public WnIfAnsicht(WnHauptfenster wnHauptfenster) {
    super();
    this.wnHauptfenster = wnHauptfenster;
    initialize();
  }

  /**
   * This method initializes this
   */
  private void initialize() {
    this.setClosable(true);
    // Placed just below the WnIfAllgemein frame, which uses y 0 with the same x and size, so both
    // settings frames can be open without overlapping.
    this.setBounds(new Rectangle(300, 180, 290, 170));
    this.setTitle("Einstellungen Ansicht");
    this.setContentPane(getJContentPane());
    this.setVisible(true);
  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jContentPane = new JPanel();
      jContentPane.setLayout(new BorderLayout());
      jContentPane.add(getJTabbedPane(), BorderLayout.NORTH);
    }
    return jContentPane;
  }

  /**
   * This method initializes jTabbedPane	
   * 	
   * @return javax.swing.JTabbedPane	
   */
  private JTabbedPane getJTabbedPane() {
    if (jTabbedPane == null) {
      jTabbedPane = new JTabbedPane();
      jTabbedPane.addTab("Eingabe", null, getWnEingabe(), null);
      jTabbedPane.addTab("Tabelle", null, getWnTabelle(), null);
    }
    return jTabbedPane;
  }

  /**
   * This method initializes WnEingabe	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getWnEingabe() {
    if (WnEingabe == null) {
      jLabel = new JLabel();
      jLabel.setText("Schriftgröße");
      jLabel.setHorizontalAlignment(SwingConstants.CENTER);
      GridLayout gridLayout = new GridLayout();
      gridLayout.setRows(2);
      gridLayout.setColumns(1);
      WnEingabe = new JPanel();
      WnEingabe.setLayout(gridLayout);
      WnEingabe.add(jLabel, null);
      WnEingabe.add(getSliderSchriftgroesse(), null);
    }
    return WnEingabe;
  }

  /**
   * This method initializes WnTabelle	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getWnTabelle() {
    if (WnTabelle == null) {
      jLabel1 = new JLabel();
      jLabel1.setText("  Tabelle");
      jLabel1.setPreferredSize(new Dimension(90, 16));
      jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
      GridLayout gridLayout1 = new GridLayout();
      gridLayout1.setRows(3);
      gridLayout1.setColumns(1);
      WnTabelle = new JPanel();
      WnTabelle.setLayout(gridLayout1);
      WnTabelle.add(jLabel1, null);
      WnTabelle.add(getRbOhneLinien(), null);
      WnTabelle.add(getRbMitLinien(), null);
    }
    return WnTabelle;
  }

  /**
   * This method initializes sliderSchriftgroesse	
   * 	
   * @return javax.swing.JSlider	
   */
  private JSlider getSliderSchriftgroesse() {
    if (sliderSchriftgroesse == null) {
      sliderSchriftgroesse = new JSlider();
      // Range 8 to 16 with ticks every 2 and snapping to them, giving the stops 8, 10, 12, 14 and
      // 16.
      sliderSchriftgroesse.setMinimum(8);
      sliderSchriftgroesse.setMaximum(16);
      sliderSchriftgroesse.setMajorTickSpacing(2);
      sliderSchriftgroesse.setMinorTickSpacing(2);
      sliderSchriftgroesse.setPaintTicks(true);
      sliderSchriftgroesse.setPaintLabels(true);
      sliderSchriftgroesse.setSnapToTicks(true);
      // The start value is set before the listener is attached, so it is not sent back to the
      // input frame.
      sliderSchriftgroesse.setValue(wnHauptfenster.getWnIfEingabe().aktuelleSchriftgroesse());
      sliderSchriftgroesse.addChangeListener(new javax.swing.event.ChangeListener() {
        public void stateChanged(javax.swing.event.ChangeEvent e) {
          // The getter returns the current input frame, or a new undisplayed one if none exists,
          // so the value always has a target.
          wnHauptfenster.getWnIfEingabe().neueSchriftgroesse(sliderSchriftgroesse.getValue());
        }
      });
    }
    return sliderSchriftgroesse;
  }

  /**
   * This method initializes rbOhneLinien	
   * 	
   * @return javax.swing.JRadioButton	
   */
  private JRadioButton getRbOhneLinien() {
    if (rbOhneLinien == null) {
      rbOhneLinien = new JRadioButton();
      rbOhneLinien.setText("ohne Linien");
      // Both buttons start from the table frame's current grid line setting, one negated, so
      // exactly one starts selected; this happens before their listeners are attached.
      rbOhneLinien.setSelected(!wnHauptfenster.getWnIfTabelle().aktuelleGitterlinien());
      rbOhneLinien.setHorizontalAlignment(SwingConstants.LEFT);
      rbOhneLinien.addItemListener(new java.awt.event.ItemListener() {
        // The buttons are in no ButtonGroup, so each listener clears the other. That deselection
        // fires the other listener, and its isSelected check stops it there.
        public void itemStateChanged(java.awt.event.ItemEvent e) {
          if (rbOhneLinien.isSelected()) {
            // rbMitLinien is created after this button, but this listener first runs after both
            // are built.
            rbMitLinien.setSelected(false);
            setzeGitterlinien(false);
          }
        }
      });
    }
    return rbOhneLinien;
  }

  /**
   * This method initializes rbMitLinien	
   * 	
   * @return javax.swing.JRadioButton	
   */
  private JRadioButton getRbMitLinien() {
    if (rbMitLinien == null) {
      rbMitLinien = new JRadioButton();
      rbMitLinien.setText("mit Linien");
      rbMitLinien.setPreferredSize(new Dimension(90, 24));
      rbMitLinien.setHorizontalAlignment(SwingConstants.LEFT);
      rbMitLinien.setSelected(wnHauptfenster.getWnIfTabelle().aktuelleGitterlinien());
      rbMitLinien.addItemListener(new java.awt.event.ItemListener() {
        public void itemStateChanged(java.awt.event.ItemEvent e) {
          if (rbMitLinien.isSelected()) {
            rbOhneLinien.setSelected(false);
            setzeGitterlinien(true);
          }
        }
      });
    }
    return rbMitLinien;
  }
  /**
   * Writes to the table frame only when the value differs; for example, choosing mit Linien while
   * lines are already shown does nothing.
   */
  protected void setzeGitterlinien(boolean anzeigen) {
    if (wnHauptfenster.getWnIfTabelle().aktuelleGitterlinien() != anzeigen)
      wnHauptfenster.getWnIfTabelle().neueGitterlinien(anzeigen);
  }

}  //  @jve:decl-index=0:visual-constraint="10,10"
