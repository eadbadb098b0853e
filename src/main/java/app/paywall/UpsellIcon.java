/*
 * Fixed set of seven icon kinds carried by UpsellItemViewData.
 */
package app.paywall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpsellIcon {
   NoAds,
   Multiplayer,
   Stats,
   WordCheck,
   Unlock,
   Variants,
   TimeTravel;

   /**
    * Built once from values(), so entries keep declaration order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private UpsellIcon() {
   }
}
