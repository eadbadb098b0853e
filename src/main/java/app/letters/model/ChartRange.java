/*
 * Two chart range choices, Thirty and Any, held in a plain enum.
 */
package app.letters.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChartRange {
   Thirty,
   Any;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
