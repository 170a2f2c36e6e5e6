/*
 * Builds the main window, with a desktop pane as its content and menus that open four internal
 * frames. The input and table frames share one customer list, which main creates. Each opener
 * method asks fensterOffen whether its frame is still on the desktop; if not, it creates and adds
 * a new frame, then brings it to the front. The settings frames call back into this window to read
 * and change its size and background colour. The getters for the input and table frames create a
 * frame on demand, without placing it on the desktop.
 */
package gui;

import daten.KundeListe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class WnHauptfenster extends JFrame {
  private JDesktopPane jDesktopPane = null; 
  private JMenuBar jJMenuBar = null;
  private JMenu MnDatei = null;
  private JMenu MnAnsicht = null;
  private JMenuItem MnBeenden = null;
  private JMenuItem MnEingabe = null;
  private JMenuItem MnTabelle = null;
  private WnIfEingabe wnIfEingabe = null;
  private WnIfTabelle wnIfTabelle = null;
  private WnIfAllgemein wnIfAllgemein = null;
  private WnIfAnsicht wnIfAnsicht = null;
  /**
   * Static so that frames created from menu handlers share the one list made in main before the
   * window is constructed.
   */
  private static KundeListe kundenliste = null;
  /**
   * Set in main only after the constructor returns; the settings frames receive this reference, so
   * their openers rely on main having run.
   */
  private static WnHauptfenster wnHauptfenster = null;
  private JMenu MnEinstellungen = null;
  private JMenuItem MnAllgemein = null;
  private JMenuItem MnAnsicht1 = null;
  
  
  private JDesktopPane getJDesktopPane() {
    if (jDesktopPane == null) {
      jDesktopPane = new JDesktopPane();
    }
    return jDesktopPane;
  }
  /**
   * This method initializes jJMenuBar	
   * 	
   * @return javax.swing.JMenuBar	
   */
  private JMenuBar getJJMenuBar() {
    if (jJMenuBar == null) {
      jJMenuBar = new JMenuBar();
      jJMenuBar.add(getMnDatei());
      jJMenuBar.add(getMnAnsicht());
      jJMenuBar.add(getMnEinstellungen());
    }
    return jJMenuBar;
  }
  /**
   * This method initializes MnDatei	
   * 	
   * @return javax.swing.JMenu	
   */
  private JMenu getMnDatei() {
    if (MnDatei == null) {
      MnDatei = new JMenu();
      MnDatei.setText("Datei");
      MnDatei.add(getMnBeenden());
    }
    return MnDatei;
  }
  /**
   * This method initializes MnAnsicht	
   * 	
   * @return javax.swing.JMenu	
   */
  private JMenu getMnAnsicht() {
    if (MnAnsicht == null) {
      MnAnsicht = new JMenu();
      MnAnsicht.setText("Ansicht");
      MnAnsicht.add(getMnEingabe());
      MnAnsicht.add(getMnTabelle());
    }
    return MnAnsicht;
  }
  /**
   * This method initializes MnBeenden	
   * 	
   * @return javax.swing.JMenuItem	
   */
  private JMenuItem getMnBeenden() {
    if (MnBeenden == null) {
      MnBeenden = new JMenuItem();
      MnBeenden.setText("Beenden");
      MnBeenden.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          System.exit(0);
        }
      });
    }
    return MnBeenden;
  }
  /**
   * This method initializes MnEingabe	
   * 	
   * @return javax.swing.JMenuItem	
   */
  private JMenuItem getMnEingabe() {
    if (MnEingabe == null) {
      MnEingabe = new JMenuItem();
      MnEingabe.setText("Eingabe");
      MnEingabe.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          wnIfEingabeOeffnen();
        }
      });
    }
    return MnEingabe;
  }
  /**
   * This method initializes MnTabelle	
   * 	
   * @return javax.swing.JMenuItem	
   */
  private JMenuItem getMnTabelle() {
    if (MnTabelle == null) {
      MnTabelle = new JMenuItem();
      MnTabelle.setText("Tabelle");
      MnTabelle.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          wnIfTabelleOeffnen();
        }
      });
    }
    return MnTabelle;
  }
  /**
   * This method initializes MnEinstellungen	
   * 	
   * @return javax.swing.JMenu	
   */
  private JMenu getMnEinstellungen() {
    if (MnEinstellungen == null) {
      MnEinstellungen = new JMenu();
      MnEinstellungen.setText("Einstellungen");
      MnEinstellungen.add(getMnAllgemein());
      MnEinstellungen.add(getMnAnsicht1());
    }
    return MnEinstellungen;
  }

  /**
   * This method initializes MnAllgemein	
   * 	
   * @return javax.swing.JMenuItem	
   */
  private JMenuItem getMnAllgemein() {
    if (MnAllgemein == null) {
      MnAllgemein = new JMenuItem();
      MnAllgemein.setText("Allgemein");
      MnAllgemein.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          wnIfAllgemeinOeffnen();
        }
      });
    }
    return MnAllgemein;
  }

  /**
   * This method initializes MnAnsicht1	
   * 	
   * @return javax.swing.JMenuItem	
   */
  private JMenuItem getMnAnsicht1() {
    if (MnAnsicht1 == null) {
      MnAnsicht1 = new JMenuItem();
      MnAnsicht1.setText("Ansicht");
      MnAnsicht1.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          wnIfAnsichtOeffnen();
        }
      });
    }
    return MnAnsicht1;
  }

  public static void main(String[] args) {
    // The list must exist before the window, because every input and table frame built later
    // receives this same reference.
    kundenliste = new KundeListe();
    wnHauptfenster = new WnHauptfenster(); 
  }
/**
 *  WnHauptfenster Constructor 
 */
  public WnHauptfenster() {
    initialize();
  }  
/**
 * This method initializes this
 *    
 */
  private void initialize() {
    this.setTitle("JFrame");
    this.setJMenuBar(getJJMenuBar());
    // These first bounds are overridden by neueGroesse below, which resets the frame to 600 by 400
    // at the origin.
    this.setBounds(new Rectangle(0, 0, 300, 200));
    // The desktop pane must be installed here, because fensterOffen and the opener methods use the
    // field directly and would fail while it is still null.
    this.setContentPane(getJDesktopPane());
    // Light grey is the first entry in the colour array of WnIfAllgemein, so that frame's list
    // starts with its first item selected.
    neueHintergrundfarbe(Color.lightGray);
    neueGroesse(600,400);
    this.setVisible(true);
    addWindowListener(new WindowAdapter() { 
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
      });
  }
/**
 * <p>neuer Kunde Eingabe not Null - Bedingung: jDesktopPane != null</p>
 * <p>Postcondition: Internalwindow IfEingabe ist ge&ouml;ffnet und im Vordergrund</p>
 *    
 */   
  protected void wnIfEingabeOeffnen() {
    // A closed internal frame is no longer among the desktop's frames, so closing and reopening
    // yields a fresh instance.
    if (!fensterOffen(wnIfEingabe)) {
      WnIfEingabe ife = new WnIfEingabe(kundenliste);
      // The previous instance supplies its font size setting, so the choice survives reopening,
      // whether that instance was closed or only created by getWnIfEingabe and never shown.
      if (wnIfEingabe != null)
        ife.neueSchriftgroesse(wnIfEingabe.aktuelleSchriftgroesse());
      wnIfEingabe = ife;    
      jDesktopPane.add(wnIfEingabe);
    }
    wnIfEingabe.toFront();
  }
  
  /**
   * <p>Tabelle anzeigen not Null - Bedingung: jDesktopPane != null</p>
   * <p>Postcondition: Internalwindow IfTabelle ist ge&ouml;ffnet und im Vordergrund</p>
   *    
   */  
  protected void wnIfTabelleOeffnen() {
    if (!fensterOffen(wnIfTabelle)) {
      WnIfTabelle ift = new WnIfTabelle(kundenliste);
      // Carries the grid line setting from the previous table frame to the new one in the same
      // way.
      if (wnIfTabelle != null)
        ift.neueGitterlinien(wnIfTabelle.aktuelleGitterlinien());
      wnIfTabelle = ift;    
      jDesktopPane.add(wnIfTabelle);
    }
    wnIfTabelle.toFront();
  }
  
  protected void wnIfAllgemeinOeffnen() {
    if (!fensterOffen(wnIfAllgemein)) {
      // Passes the static reference set in main, not this, so it relies on main having created the
      // window.
      wnIfAllgemein = new WnIfAllgemein(wnHauptfenster);
      jDesktopPane.add(wnIfAllgemein);
    }
    wnIfAllgemein.toFront();
  }
  
  protected void wnIfAnsichtOeffnen() {
    if (!fensterOffen(wnIfAnsicht)) {
      wnIfAnsicht = new WnIfAnsicht(wnHauptfenster);
      jDesktopPane.add(wnIfAnsicht);
    }
    wnIfAnsicht.toFront();
  }
  /**
   * Creates the input frame without adding it to the desktop when none exists yet. WnIfAnsicht can
   * then read and change its settings before the frame was ever opened, and the opener later
   * replaces it with a shown frame.
   */
  public WnIfEingabe getWnIfEingabe() {
    if (wnIfEingabe == null)
      wnIfEingabe = new WnIfEingabe(kundenliste);
    return wnIfEingabe;
  }

  public WnIfTabelle getWnIfTabelle() {
    if (wnIfTabelle == null)
      wnIfTabelle = new WnIfTabelle(kundenliste);
    return wnIfTabelle;
  }
  
  /**
   * Compares by identity with every frame on the desktop; null counts as not open, so each opener
   * creates its first frame through this path.
   */
  private boolean fensterOffen(JInternalFrame jif) { 
    if (jif == null)
      return false;
    JInternalFrame[] jifs = jDesktopPane.getAllFrames();
    for (int i = 0;i < jifs.length;i++)
      if (jif == jifs[i])
        return true;
    return false;
  }
  
  public Color aktuelleHintergrundfarbe() {
    return getJDesktopPane().getBackground();
  }
  
  public void neueHintergrundfarbe(Color aColor) {
    getJDesktopPane().setBackground(aColor);
  }
  
  /**
   * Reports the frame's current size, which may differ from the preset sizes if the window was
   * resized by hand.
   */
  public Dimension aktuelleGroesse() {
    return this.getSize();
  }
  
  /**
   * Also moves the window back to the top-left corner; for example, 750 by 500 yields bounds at
   * position 0,0 with that size.
   */
  public void neueGroesse(int width, int height) {
    this.setBounds(new Rectangle(0, 0, width, height));
  }
  
} // Ende WnHauptfenster
