/*
 * Builds a closable internal frame with a form for a customer number and name. The form is a
 * three-by-two grid with a status label below it. When Übernehmen is pressed, the entered pair
 * goes as a new Kunde to the shared KundeListe. The lazy getter methods create each component
 * once. getJContentPane must run before neueSchriftgroesse, because the font method uses the
 * labels and buttons those getters create. Typing in either field clears the status line, so a
 * previous success or error message disappears as soon as the user edits again.
 */
package gui;

import daten.Kunde;
import daten.KundeListe;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class WnIfEingabe extends JInternalFrame {

	private JPanel jContentPane = null;
	private JPanel jPanel = null;
	private JLabel jLabel = null;
	private JTextField etKundennummer = null;
	private JLabel jLabel1 = null;
	private JTextField etKundenname = null;
	private JButton btUebernehmen = null;
	private JButton btSchließen = null;
	/**
	 * Package-visible status line at the bottom of the frame; the key listeners clear it and
	 * kundenHinzufuegen writes its success or error text into it.
	 */
	JLabel TxStatus = null;
	private KundeListe kundenliste = null;
	
	/**
	 * initialize runs before kundenliste is assigned, which works here because the list is only
	 * read in kundenHinzufuegen, and that needs a button click after construction.
	 */
	public WnIfEingabe( KundeListe kundenliste ) {
		super();
		initialize();
		this.kundenliste = kundenliste;
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setTitle("Dateneingabe");
		this.setClosable(true);
		this.setBounds(new Rectangle(0, 0, 290, 350));
		this.setContentPane(getJContentPane());
		// Must follow setContentPane, since only then do jLabel, jLabel1 and both buttons exist;
		// called earlier, the font method would hit null fields.
		neueSchriftgroesse( 12 );   // Initiale Schriftgroesse

		setVisible(true);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			TxStatus = new JLabel();
			TxStatus.setText("");
			TxStatus.setHorizontalAlignment(SwingConstants.CENTER);
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJPanel(), BorderLayout.NORTH);
			jContentPane.add(TxStatus, BorderLayout.SOUTH);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Kundenname");
			jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel = new JLabel();
			jLabel.setText("Kundennummer");
			jLabel.setHorizontalAlignment(SwingConstants.CENTER);
			// Three rows of two cells hold the number label and field, the name label and field,
			// and then the two buttons, because a GridLayout fills cells in the order components
			// are added.
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(3);
			gridLayout.setColumns(2);
			gridLayout.setHgap(40);
			gridLayout.setVgap(40);
			jPanel = new JPanel();
			jPanel.setPreferredSize(new Dimension(290, 300));
			jPanel.setLayout(gridLayout);
			jPanel.add(jLabel, null);
			jPanel.add(getEtKundennummer(), null);
			jPanel.add(jLabel1, null);
			jPanel.add(getEtKundenname(), null);
			jPanel.add(getBtUebernehmen(), null);
			jPanel.add(getBtSchließen(), null);
		}
		return jPanel;
	}

	/**
	 * This method initializes etKundennummer	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getEtKundennummer() {
		if (etKundennummer == null) {
			etKundennummer = new JTextField();
			etKundennummer.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyTyped(java.awt.event.KeyEvent e) {
					TxStatus.setText("");
				}
			});
		}
		return etKundennummer;
	}

	/**
	 * This method initializes etKundenname	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getEtKundenname() {
		if (etKundenname == null) {
			etKundenname = new JTextField();
			etKundenname.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyTyped(java.awt.event.KeyEvent e) {
					TxStatus.setText("");
				}
			});
		}
		return etKundenname;
	}

	/**
	 * This method initializes btUebernehmen	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtUebernehmen() {
		if (btUebernehmen == null) {
			btUebernehmen = new JButton();
			btUebernehmen.setText("Übernehmen");
			btUebernehmen.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					kundenHinzufuegen();
				}
			});
		}
		return btUebernehmen;
	}

	/**
	 * This method initializes btSchließen	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtSchließen() {
		if (btSchließen == null) {
			btSchließen = new JButton();
			btSchließen.setText("Schließen");
			// Captures the frame so the anonymous listener can dispose it, since inside the
			// listener this refers to the listener object itself.
			final WnIfEingabe jIf = this;
			btSchließen.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					jIf.dispose();
				}
			});
		}
		return btSchließen;
	}
	
	/**
	 *  Aktuelle Schriftgröße liefern
	 */
	public int aktuelleSchriftgroesse() {
		// Reads only the first label, so it reports the shared size only as long as
		// neueSchriftgroesse is the one place these fonts are changed.
		return jLabel.getFont().getSize();
	}

	/**
	 *  Neue Schriftgröße einstellen
	 */
	public void neueSchriftgroesse(int groesse) {
		// Each call builds a fresh bold Dialog font for the two labels and two buttons, while both
		// text fields keep their default font.
		jLabel.setFont(new Font("Dialog", Font.BOLD, groesse));
		jLabel1.setFont(new Font("Dialog", Font.BOLD, groesse));
		btUebernehmen.setFont(new Font("Dialog", Font.BOLD, groesse));
		btSchließen.setFont(new Font("Dialog", Font.BOLD, groesse));
	}
	
	/**
	 *  Eingegebenen Kunden in die Kundenliste einfügen
	 *  bzw. Einfügen ablehnen, wenn die Kundenliste
	 *  	einen Fehler meldet
	 */
	protected void kundenHinzufuegen() {
		// Both field texts are taken as they stand, with no trimming or empty check here, so any
		// rejection comes only from the return value of addKunde.
		Kunde kunde = new Kunde(
			etKundennummer.getText(),
			etKundenname.getText() );
			
			String erfolg = kundenliste.addKunde( kunde );
			// Success is decided by comparing the returned string with the literal "" using ==; on
			// success both fields are cleared for the next entry and a black confirmation appears.
			if( erfolg == "" ) {
				etKundennummer.setText("");
				etKundenname.setText("");
	            TxStatus.setText("Kunde gespeichert.");
	            TxStatus.setForeground( Color.black );
			} else {
    	        // Any other return is shown in red as the reason, so a returned "X" displays "X,
    	        // nicht gespeichert", while the fields keep their input for correction.
    	        TxStatus.setText( erfolg +
    	        	", nicht gespeichert" );
	            TxStatus.setForeground( Color.red );
			}
	}

} //  @jve:decl-index=0:visual-constraint="10,10"
