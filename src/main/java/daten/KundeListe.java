/*
 * Keeps customers in an insertion-ordered list, and accepts a new one only after checking it.
 */
package daten;

import java.util.LinkedList;

public class KundeListe {
  private LinkedList alleKunden = null;

  public KundeListe() {
    alleKunden = new LinkedList();
  }
  
  /**
   * Returns an empty string on success, otherwise the message of the first check that fails; a
   * null number or name throws instead.
   */
  public String addKunde(Kunde neuerKunde) {
    String kdNr = neuerKunde.getKundenNr();
    if (kdNr.equals(""))
      return "Kundennummer fehlt";
    if (neuerKunde.getKundenName().equals(""))
      return "Kundenname fehlt";
    for (int i = 0;i<alleKunden.size();i++)
      if(((Kunde)alleKunden.get(i)).getKundenNr().equals(kdNr))
        return "Doppelte Kundennummer";
    alleKunden.add(neuerKunde);
    return "";
    }
    
  public LinkedList alleKunden() {
    return alleKunden;
  }

}
