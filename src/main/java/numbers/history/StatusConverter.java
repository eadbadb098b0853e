/*
 * Maps GameState values to and from the state column's text, using each constant's name.
 */
package numbers.history;

import app.history.GameState;

import kotlin.jvm.internal.Intrinsics;

public final class StatusConverter {
   public final String encodeStatus(GameState status) {
      Intrinsics.checkNotNullParameter(status, "status");
      return status.name();
   }

   // Unrecognised names map to UNKNOWN
   public final GameState decodeStatus(String string) {
      Intrinsics.checkNotNullParameter(string, "string");
      Object match = null;

      // A linear search over all constants that compares names exactly and case-sensitively; the
      // first match wins.
      for (Object entry : GameState.getEntries()) {
         if (Intrinsics.areEqual(((GameState)entry).name(), string)) {
            match = entry;
            break;
         }
      }

      GameState status = (GameState)match;
      if (status == null) {
         return GameState.UNKNOWN;
      }

      return status;
   }
}
