/*
 * Exercises the main window end to end as a user would: each test starts the program through its
 * main method, picks up the displayed WnHauptfenster frame, and then, inside one event-thread
 * task, opens internal windows through the menu bar, fills fields, clicks buttons and checks
 * labels, table rows, fonts, bounds and colours. The helpers search the component tree by type, so
 * tests reach fields and labels by their position in that tree. After each test the frame is
 * disposed.
 */
package gui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives the program through its own windows, as a user would, on the event thread. */
public class WnHauptfensterTest {
  /**
   * Set by starten; if no displayable WnHauptfenster is found it stays null and the first step
   * that uses it throws NullPointerException.
   */
  private JFrame frame;

  private static void aufEdt(Runnable schritt) throws Throwable {
    try {
      SwingUtilities.invokeAndWait(schritt);
    } catch (InvocationTargetException e) {
      // invokeAndWait wraps whatever the step throws in InvocationTargetException; rethrowing the
      // cause lets an AssertionError from the event thread fail the test as an ordinary assertion
      // failure.
      throw e.getCause();
    }
  }

  @Before
  public void starten() throws Throwable {
    aufEdt(() -> WnHauptfenster.main(new String[0]));
    // getFrames also returns frames from earlier tests; only the disposed ones are filtered out by
    // isDisplayable, so schliessen must run after every test.
    for (Frame f : Frame.getFrames())
      if (f instanceof WnHauptfenster && f.isDisplayable())
        frame = (JFrame) f;
  }

  @After
  public void schliessen() throws Throwable {
    aufEdt(() -> frame.dispose());
  }

  /**
   * Depth-first, each component before its children and siblings in getComponents order; the fixed
   * indices used by the tests, such as label 2 as the status line, depend on this order.
   */
  private static <T> List<T> alle(Container c, Class<T> typ) {
    List<T> treffer = new ArrayList<>();
    for (Component k : c.getComponents()) {
      if (typ.isInstance(k))
        treffer.add(typ.cast(k));
      if (k instanceof Container)
        treffer.addAll(alle((Container) k, typ));
    }
    return treffer;
  }

  private JDesktopPane desktop() {
    return (JDesktopPane) frame.getContentPane();
  }

  /**
   * Clicks the first item whose text matches inside any menu with the given text, and fails the
   * test if none matches.
   */
  private void menue(String menue, String eintrag) {
    JMenuBar leiste = frame.getJMenuBar();
    for (int i = 0; i < leiste.getMenuCount(); i++)
      if (leiste.getMenu(i).getText().equals(menue))
        for (int j = 0; j < leiste.getMenu(i).getItemCount(); j++)
          if (leiste.getMenu(i).getItem(j).getText().equals(eintrag)) {
            leiste.getMenu(i).getItem(j).doClick();
            return;
          }
    fail("kein Menüeintrag " + menue + " > " + eintrag);
  }

  /**
   * Returns null when no internal frame on the desktop has this title, which the tests use to
   * check that a window was closed.
   */
  private JInternalFrame fenster(String titel) {
    for (JInternalFrame f : desktop().getAllFrames())
      if (f.getTitle().equals(titel))
        return f;
    return null;
  }

  private static void klicke(Container c, String text) {
    for (AbstractButton b : alle(c, AbstractButton.class))
      if (text.equals(b.getText())) {
        b.doClick();
        return;
      }
    fail("kein Knopf " + text);
  }

  /**
   * Goes through the menu each time, so it works whether or not the input window is already open;
   * text field 0 is the customer number and field 1 the name.
   */
  private void eingeben(String nummer, String name) {
    menue("Ansicht", "Eingabe");
    Container eingabe = fenster("Dateneingabe").getContentPane();
    alle(eingabe, JTextField.class).get(0).setText(nummer);
    alle(eingabe, JTextField.class).get(1).setText(name);
    klicke(eingabe, "Übernehmen");
  }

  private static List<String> zeilen(Container c) {
    TableModel m = alle(c, JTable.class).get(0).getModel();
    List<String> z = new ArrayList<>();
    for (int i = 0; i < m.getRowCount(); i++)
      z.add(m.getValueAt(i, 0) + " " + m.getValueAt(i, 1));
    return z;
  }

  @Test
  public void startZeigtHauptfenster() throws Throwable {
    aufEdt(() -> {
      assertTrue(frame.isVisible());
      assertEquals("JFrame", frame.getTitle());
      List<String> menues = new ArrayList<>();
      for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++)
        menues.add(frame.getJMenuBar().getMenu(i).getText());
      assertEquals(List.of("Datei", "Ansicht", "Einstellungen"), menues);
      assertEquals(Color.lightGray, desktop().getBackground());
      // The startup bounds match the "600x400" entry that the general settings show as selected.
      assertEquals(new Rectangle(0, 0, 600, 400), frame.getBounds());
    });
  }

  @Test
  public void eingabeSpeichertKunden() throws Throwable {
    aufEdt(() -> {
      eingeben("1", "Meier");
      JInternalFrame fenster = fenster("Dateneingabe");
      List<JTextField> felder = alle(fenster.getContentPane(), JTextField.class);
      // The third label in tree order is the status line; after a successful save both fields are
      // expected to be empty.
      JLabel status = alle(fenster.getContentPane(), JLabel.class).get(2);
      assertEquals("Kunde gespeichert.", status.getText());
      assertEquals(Color.black, status.getForeground());
      assertEquals("", felder.get(0).getText());
      assertEquals("", felder.get(1).getText());

      // A typed character sent straight to the name field must clear the status text.
      felder.get(1).dispatchEvent(new KeyEvent(felder.get(1), KeyEvent.KEY_TYPED,
          System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, 'x'));
      assertEquals("", status.getText());

      // While the input window is open the menu must return the same instance; after Schließen it
      // is gone and the menu builds a new one.
      menue("Ansicht", "Eingabe");
      assertSame(fenster, fenster("Dateneingabe"));
      klicke(fenster.getContentPane(), "Schließen");
      assertNull(fenster("Dateneingabe"));
      menue("Ansicht", "Eingabe");
      assertNotNull(fenster("Dateneingabe"));
      assertNotSame(fenster, fenster("Dateneingabe"));
    });
  }

  @Test
  public void eingabeLehntFehlerAb() throws Throwable {
    aufEdt(() -> {
      // Customer 1 is stored first so that the third case hits the duplicate check; each rejected
      // case must leave its input in the fields and show the status in red.
      eingeben("1", "Meier");
      String[][] faelle = {
          {"", "Schulz", "Kundennummer fehlt"},
          {"2", "", "Kundenname fehlt"},
          {"1", "Schulz", "Doppelte Kundennummer"}};
      Container eingabe = fenster("Dateneingabe").getContentPane();
      for (String[] fall : faelle) {
        eingeben(fall[0], fall[1]);
        JLabel status = alle(eingabe, JLabel.class).get(2);
        assertEquals(fall[2] + ", nicht gespeichert", status.getText());
        assertEquals(Color.red, status.getForeground());
        assertEquals(fall[0], alle(eingabe, JTextField.class).get(0).getText());
        assertEquals(fall[1], alle(eingabe, JTextField.class).get(1).getText());
      }
      menue("Ansicht", "Tabelle");
      assertEquals(List.of("1 Meier"), zeilen(fenster("Tabellenansicht")));
    });
  }

  @Test
  public void tabelleZeigtAlleKunden() throws Throwable {
    aufEdt(() -> {
      eingeben("7", "Meier");
      eingeben("3", "Schulz");
      menue("Ansicht", "Tabelle");
      Container tabelle = fenster("Tabellenansicht").getContentPane();
      JTable t = alle(tabelle, JTable.class).get(0);
      assertEquals("Kundennummer", t.getColumnName(0));
      assertEquals("Kundenname", t.getColumnName(1));
      assertEquals(List.of("7 Meier", "3 Schulz"), zeilen(tabelle));

      eingeben("5", "Huber");
      // The open table does not pick up the new customer by itself; it stays at 2 rows until
      // Aktualisieren is clicked.
      assertEquals(2, zeilen(tabelle).size());
      klicke(tabelle, "Aktualisieren");
      assertEquals(List.of("7 Meier", "3 Schulz", "5 Huber"), zeilen(tabelle));
    });
  }

  @Test
  public void allgemeinSetztGroesseUndFarbe() throws Throwable {
    aufEdt(() -> {
      menue("Einstellungen", "Allgemein");
      Container allgemein = fenster("Allgemeine Einstellungen").getContentPane();
      JComboBox<?> groesse = alle(allgemein, JComboBox.class).get(0);
      JList<?> farbe = alle(allgemein, JList.class).get(0);
      assertEquals("600x400", groesse.getSelectedItem());
      assertEquals("grau", farbe.getSelectedValue());

      // Index 2 must give bounds 900x600 and index 5 a yellow desktop; clearing the list selection
      // afterwards must keep the last colour.
      groesse.setSelectedIndex(2);
      farbe.setSelectedIndex(5);
      assertEquals(new Rectangle(0, 0, 900, 600), frame.getBounds());
      assertEquals(Color.yellow, desktop().getBackground());
      farbe.clearSelection();
      assertEquals(Color.yellow, desktop().getBackground());

      // Reopening the settings window must preselect the values now in effect, not the startup
      // defaults.
      fenster("Allgemeine Einstellungen").dispose();
      menue("Einstellungen", "Allgemein");
      allgemein = fenster("Allgemeine Einstellungen").getContentPane();
      assertEquals("900x600", alle(allgemein, JComboBox.class).get(0).getSelectedItem());
      assertEquals("gelb", alle(allgemein, JList.class).get(0).getSelectedValue());
    });
  }

  @Test
  public void ansichtWirktAufGeschlosseneFenster() throws Throwable {
    aufEdt(() -> {
      menue("Einstellungen", "Ansicht");
      Container ansicht = fenster("Einstellungen Ansicht").getContentPane();
      // Font size and grid lines are set before the input and table windows exist, so the new
      // windows must be created with these settings.
      alle(ansicht, JSlider.class).get(0).setValue(16);
      klicke(ansicht, "ohne Linien");

      menue("Ansicht", "Eingabe");
      menue("Ansicht", "Tabelle");
      Container eingabe = fenster("Dateneingabe").getContentPane();
      // Only the first two labels are checked, leaving out the status label.
      for (JLabel l : alle(eingabe, JLabel.class).subList(0, 2))
        assertEquals(16, l.getFont().getSize());
      for (AbstractButton b : alle(eingabe, AbstractButton.class))
        assertEquals(16, b.getFont().getSize());
      JTable t = alle(fenster("Tabellenansicht").getContentPane(), JTable.class).get(0);
      assertFalse(t.getShowHorizontalLines() || t.getShowVerticalLines());

      // Switching lines back on must also update a table that is already open.
      klicke(ansicht, "mit Linien");
      assertTrue(t.getShowHorizontalLines() && t.getShowVerticalLines());
    });
  }
}
