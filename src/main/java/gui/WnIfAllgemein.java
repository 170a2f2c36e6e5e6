/*
 * Shows a settings frame with a combo box of three preset window sizes and a list of six
 * background colours, both applied to the main window it was given. Parallel arrays map each
 * display entry by index to its width, height or Color. On construction it reads the main window's
 * current width and colour and preselects the matching entries. Later selection changes write back
 * through the main window's setters, skipping values that are already current.
 */
package gui;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class WnIfAllgemein extends JInternalFrame {
  /**
   * The three size arrays are parallel, so they must keep the same length and order; index 1 means
   * the text 750x500, width 750 and height 500.
   */
  final String [] dspFenstergroesse = {"600x400", "750x500", "900x600"}; 
  final int [] fenstergroesseX = {600, 750, 900}; 
  final int [] fenstergroesseY = {400, 500, 600}; 
  /**
   * The display names pair by index with the Color array below.
   */
  final String [] dspHintergrundfarbe = {"grau","blau","wei\u00df","rot","gr\u00fcn","gelb"}; 
  final Color [] hintergrundfarbe = {Color.lightGray,Color.blue,Color.white,Color.red,Color.green,Color.yellow}; 
  private JPanel jContentPane = null;
  private JLabel jLabel = null;
  private JComboBox cbFenstergroesse = null;
  private JLabel jLabel1 = null;
  private JScrollPane jScrollPane = null;
  private JList lbHintergrundfarbe = null;
  private WnHauptfenster wnHauptfenster = null;
  /**
   * Constructor
   * @param wnHauptfenster 
   */
  public WnIfAllgemein(WnHauptfenster wnHauptfenster) {
    super();
    this.wnHauptfenster = wnHauptfenster;
    initialize();
  }

  /**
   * This method initializes this
   */
  private void initialize() {
    this.setClosable(true);
    this.setBounds(new Rectangle(300, 0, 290, 170));
    this.setTitle("Allgemeine Einstellungen");
    this.setContentPane(getJContentPane());
    // These run after the content pane is built, since they use the combo box and list created
    // there. Selecting the entries fires the listeners, and their checks against the current value
    // then leave the main window unchanged.
    aktualisiereAuswahlHintergrundfarbe();
    aktualisiereAuswahlFenstergroesse();
    this.setVisible(true);
  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jLabel1 = new JLabel();
      jLabel1.setText("Hintergrundfarbe");
      jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel = new JLabel();
      jLabel.setText("Fenstergr\u00f6\u00dfe");
      jLabel.setHorizontalAlignment(SwingConstants.CENTER);
      GridLayout gridLayout = new GridLayout();
      gridLayout.setRows(2);
      gridLayout.setHgap(50);
      gridLayout.setVgap(50);
      gridLayout.setColumns(2);
      jContentPane = new JPanel();
      jContentPane.setLayout(gridLayout);
      jContentPane.add(jLabel, null);
      jContentPane.add(getCbFenstergroesse(), null);
      jContentPane.add(jLabel1, null);
      jContentPane.add(getJScrollPane(), null);
    }
    return jContentPane;
  }

  /**
   * This method initializes cbFenstergroesse	
   * 	
   * @return javax.swing.JComboBox	
   */
  private JComboBox getCbFenstergroesse() {
    if (cbFenstergroesse == null) {
      cbFenstergroesse = new JComboBox(dspFenstergroesse);
      cbFenstergroesse.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          setzeNeueFenstergroesse(cbFenstergroesse.getSelectedIndex());
        }
      });
    }
    return cbFenstergroesse;
  }

  /**
   * This method initializes jScrollPane	
   * 	
   * @return javax.swing.JScrollPane	
   */
  private JScrollPane getJScrollPane() {
    if (jScrollPane == null) {
      jScrollPane = new JScrollPane();
      jScrollPane.setViewportView(getLbHintergrundfarbe());
    }
    return jScrollPane;
  }

  /**
   * This method initializes lbHintergrundfarbe	
   * 	
   * @return javax.swing.JList	
   */
  private JList getLbHintergrundfarbe() {
    if (lbHintergrundfarbe == null) {
      lbHintergrundfarbe = new JList(dspHintergrundfarbe);
      lbHintergrundfarbe.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      lbHintergrundfarbe.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
        public void valueChanged(javax.swing.event.ListSelectionEvent e) {
          // A cleared selection yields -1, which would be out of range for the colour array.
          if (lbHintergrundfarbe.getSelectedIndex() > -1)
            setzeNeueHintergrundfarbe(lbHintergrundfarbe.getSelectedIndex());  
        }
      });
    }
    return lbHintergrundfarbe;
  }
  
  private void aktualisiereAuswahlFenstergroesse() {
    int nowX = wnHauptfenster.getSize().width;
    int selIndex = -1;
    // Matches on width alone, so a width of 750 selects index 1; a width outside the presets
    // leaves the combo box selection as it was.
    for (int i = 0; i < fenstergroesseX.length; i++)
      if (nowX == fenstergroesseX[i]) {
        selIndex = i;
        break;
      }
    if (selIndex > -1) 
      cbFenstergroesse.setSelectedIndex(selIndex);
  }
  
  private void setzeNeueFenstergroesse(int index) {
    int nowX = wnHauptfenster.aktuelleGroesse().width;
    // Skips resizing when the width already matches, which also keeps the preselection during
    // construction from moving the window.
    if(nowX != fenstergroesseX[index])
      wnHauptfenster.neueGroesse(fenstergroesseX[index], fenstergroesseY[index]);
  }
  
  private void aktualisiereAuswahlHintergrundfarbe() {
    Color nowColor = wnHauptfenster.aktuelleHintergrundfarbe();
    int selIndex = -1;
    for (int i = 0; i < hintergrundfarbe.length; i++)
      if (nowColor == hintergrundfarbe[i]) {
        selIndex = i;
        break;
      }
    if (selIndex > -1) {
      lbHintergrundfarbe.setSelectedIndex(selIndex);
      // Scrolls the list so the preselected colour is visible within the scroll pane.
      lbHintergrundfarbe.ensureIndexIsVisible(selIndex);
    }
  }
  
  private void setzeNeueHintergrundfarbe(int index) {
    Color nowColor = wnHauptfenster.aktuelleHintergrundfarbe();
    if(nowColor != hintergrundfarbe[index])
      wnHauptfenster.neueHintergrundfarbe(hintergrundfarbe[index]);
  }


}  //  @jve:decl-index=0:visual-constraint="10,10"
