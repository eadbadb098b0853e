package numbers.history;

import app.history.GameState;

import Q6.t_2;

public final class StatusConverter {
   /**
    * Rows keep the constant's name, so renaming a GameState constant makes existing rows decode as
    * UNKNOWN.
    */
   public final String encodeStatus(GameState status) {
      t_2.e(status, "status");
      return status.name();
   }

   // Unrecognised names map to UNKNOWN
   public final GameState decodeStatus(String string) {
      t_2.e(string, "string");
      Object match = null;

      for (Object entry : GameState.getEntries()) {
         if (t_2.a(((GameState)entry).name(), string)) {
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
