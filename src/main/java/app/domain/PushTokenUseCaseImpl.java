/*
 * Returns the push token kept in shared preferences under a fixed key, reading it again on each
 * call.
 */
package app.domain;

import app.preferences.SharedPreferencesManager;

public final class PushTokenUseCaseImpl implements PushTokenProvider {
   private final SharedPreferencesManager prefs;
   public static final Companion Companion = new Companion(null);
   public static final int CACHE_DAYS = 8;

   public PushTokenUseCaseImpl(SharedPreferencesManager prefs) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefs, "prefs");
      this.prefs = prefs;
   }

   @Override
   public String get() {
      // Because the default is the empty string, callers see "" rather than null when no token has
      // been saved.
      return this.prefs.getString("GetPushTokenUseCaseImpl.PREFS_PUSH_TOKEN", "");
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
