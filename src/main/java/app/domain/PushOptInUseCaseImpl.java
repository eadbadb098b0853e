/*
 * Tracks push opt-in state in shared preferences. markRequested stamps the current time from
 * SystemTimeProvider, shouldRequest compares that stamp with the clock, and get reads a stored
 * opt-in flag that defaults to false.
 */
package app.domain;

import app.preferences.SharedPreferencesManager;
import app.time.SystemTimeProvider;

public final class PushOptInUseCaseImpl implements PushOptInUseCase {
   public static final Companion Companion = new Companion(null);
   public static final int CACHE_DAYS = 8;
   private final SharedPreferencesManager prefs;
   private final SystemTimeProvider systemTimeProvider;

   public PushOptInUseCaseImpl(SharedPreferencesManager prefs, SystemTimeProvider systemTimeProvider) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefs, "prefs");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemTimeProvider, "systemTimeProvider");
      this.prefs = prefs;
      this.systemTimeProvider = systemTimeProvider;
   }

   @Override
   public void markRequested() {
      // Must use the same key as shouldRequest, which reads this stamp back.
      this.prefs.putLong("GetPushOptInUseCaseImpl.PREFS_PUSH_OPT_IN_LAST_REQUESTED", this.systemTimeProvider.currentTimeMillis());
   }

   // True once ten days have passed since the last request.
   @Override
   public boolean shouldRequest() {
      // 864,000,000 ms is 10 × 86,400,000. With no stamp stored, the default 0 makes this true for
      // any clock past the epoch's first ten days.
      return this.prefs.getLong("GetPushOptInUseCaseImpl.PREFS_PUSH_OPT_IN_LAST_REQUESTED", 0L) + 864000000L < this.systemTimeProvider.currentTimeMillis();
   }

   @Override
   public boolean get() {
      return this.prefs.getBoolean("GetPushOptInUseCaseImpl.PREFS_PUSH_OPT_IN", false);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
