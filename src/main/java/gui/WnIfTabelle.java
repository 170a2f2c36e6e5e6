/*
 * Shows the customers of the shared KundeListe in a two-column table inside a closable internal
 * frame at x=300, with an Aktualisieren button below. The table is not bound to the list.
 * tabelleAktualisieren copies a snapshot of alleKunden into a new table model. It runs once during
 * construction and again on each button click, so customers added later appear only after a
 * refresh. Two public methods read and switch the grid-line display.
 */
package gui;

import daten.Kunde;
import daten.KundeListe;

import java.awt.GridLayout;
import java.awt.Rectangle;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class WnIfTabelle extends JInternalFrame {

	private JPanel jContentPane = null;
	private JScrollPane jScrollPane = null;
	private JTable anzeigeTabelle = null;
	private JButton btAktualisieren = null;
	private KundeListe kundenliste = null;

	public WnIfTabelle( KundeListe kundenliste ) {
		super();
		initialize();
		// The list must be assigned before tabelleAktualisieren runs, because that method reads
		// kundenliste at once; swapping these two lines would fail on a null list.
		this.kundenliste = kundenliste;
		tabelleAktualisieren();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setTitle("Tabellenansicht");
		this.setClosable(true);
		this.setBounds(new Rectangle(300, 0, 290, 350));
		this.setContentPane(getJContentPane());
		setVisible(true);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// Two rows in one column give the scrolling table and the button equal halves of the
			// frame.
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(2);
			gridLayout.setHgap(50);
			gridLayout.setVgap(50);
			gridLayout.setColumns(1);
			jContentPane = new JPanel();
			jContentPane.setLayout(gridLayout);
			jContentPane.add(getJScrollPane(), null);
			jContentPane.add(getBtAktualisieren(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getAnzeigeTabelle());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes anzeigeTabelle	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getAnzeigeTabelle() {
		if (anzeigeTabelle == null) {
			anzeigeTabelle = new JTable();
		}
		return anzeigeTabelle;
	}

	/**
	 * This method initializes btAktualisieren	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtAktualisieren() {
		if (btAktualisieren == null) {
			btAktualisieren = new JButton();
			btAktualisieren.setText("Aktualisieren");
			btAktualisieren.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					tabelleAktualisieren();
				}
			});
		}
		return btAktualisieren;
	}
	
	/**
	 * Tabelle aktualisieren
	 */
	protected void tabelleAktualisieren() {
		// alleKunden aus Kundenliste bekommen
		LinkedList alleKunden = kundenliste.alleKunden();

		// Array mit Daten der einzelnen Zeilen füllen
		String[][] newData = 
			new String[alleKunden.size()][2];

		// Copies the number and name of each Kunde row by row, so three customers give a
		// three-by-two array; an empty list gives a zero-row array and the table shows only its
		// headers. Elements come from a raw LinkedList and are cast, so the list is expected to
		// hold only Kunde objects.
		Kunde kunde = null;
		for( int i = 0; i < alleKunden.size(); i++ ) {
			kunde = (Kunde)alleKunden.get(i);
			newData[i][0] = kunde.getKundenNr();
			newData[i][1] = kunde.getKundenName();
		}
		
		// Tabelle mit neuen daten füllen
		String[] ueberschriften = 
			{"Kundennummer", "Kundenname" };
		// Setting a whole new model discards the previous rows and rebuilds the columns from the
		// two headers on every refresh.
		getAnzeigeTabelle().setModel(
			new DefaultTableModel( newData, ueberschriften ) );
	}
	
	/**
	 * Gitterlinien permanent oder nicht anzeigen?
	 * 
	 * @return boolean
	 */
	public boolean aktuelleGitterlinien() {
		// Reports only the horizontal-line setting, while neueGitterlinien switches horizontal and
		// vertical lines together, so the two agree as long as lines are changed only through that
		// method.
		return getAnzeigeTabelle().getShowHorizontalLines();
	}
	
	/**
	 * Eingestellte Gitterlinien Anzeige verwenden
	 * 
	 */
	public void neueGitterlinien(boolean mitLinien) {
		getAnzeigeTabelle().setShowGrid(mitLinien);
	}

} //  @jve:decl-index=0:visual-constraint="90,12"
