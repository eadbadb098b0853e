package app.domain;

import preferences.SharedPreferencesManager;

/**
 * Reads the push token from shared preferences.
 */
public final class PushTokenUseCaseImpl implements PushTokenProvider {
   private final SharedPreferencesManager prefs;
   public static final Companion Companion = new Companion(null);
   public static final int CACHE_DAYS = 8;

   public PushTokenUseCaseImpl(SharedPreferencesManager prefs) {
      Q6.t_2.e(prefs, "prefs");
      this.prefs = prefs;
   }

   @Override
   public String get() {
      // When no token was saved, this returns the default passed here, not null.
      return this.prefs.getString("GetPushTokenUseCaseImpl.PREFS_PUSH_TOKEN", "");
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(Q6.k_2 marker) {
         this();
      }
   }
}
