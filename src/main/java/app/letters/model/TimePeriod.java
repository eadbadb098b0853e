package app.letters.model;

import G6.a_2;
import G6.b_2;

public enum TimePeriod {
   Week("1W"),
   Month("4W"),
   ThreeMonth("3M"),
   Year("1Y"),
   All("MAX");

   private static final a_2 entries = b_2.a(values());
   /**
    * Short code for each period; for example, Month is "4W" and All is "MAX".
    */
   private final String code;

   private TimePeriod(String code) {
      this.code = code;
   }

   public final String getCode() {
      return this.code;
   }
}
