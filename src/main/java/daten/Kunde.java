/*
 * Holds a customer's number and name, both fixed at construction and exposed only through getters.
 */
package daten;

public class Kunde {
  private String kundenNr;
  private String kundenName;
  
  public Kunde(String kundenNr, String kundenName){
    this.kundenNr = kundenNr;
    this.kundenName = kundenName;
  }
  
  public String getKundenName() {
    return kundenName;
  }

  public String getKundenNr() {
    return kundenNr;
  }
}
