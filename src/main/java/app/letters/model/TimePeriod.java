/*
 * Selectable history periods, each carrying a short code string such as "1W" for Week or "MAX" for
 * All.
 */
package app.letters.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimePeriod {
   Week("1W"),
   Month("4W"),
   ThreeMonth("3M"),
   Year("1Y"),
   All("MAX");

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   private final String code;

   private TimePeriod(String code) {
      this.code = code;
   }

   public final String getCode() {
      return this.code;
   }
}
