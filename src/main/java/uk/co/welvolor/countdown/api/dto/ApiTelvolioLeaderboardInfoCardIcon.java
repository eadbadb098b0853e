/*
 * Lists the icons a leaderboard info card can carry and supplies a kotlinx.serialization
 * serializer for them. The serializer is built on the first call to Companion.serializer() and
 * cached for every later call.
 */
package uk.co.welvolor.countdown.api.dto;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;

@Serializable
public enum ApiTelvolioLeaderboardInfoCardIcon {
   TROPHY,
   MULTIPLAYER,
   ROSETTE;

   /**
    * PUBLICATION mode lets concurrent first calls each build a serializer, but all callers get the
    * first one stored.
    */
   private static final Lazy cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
   public static final ApiTelvolioLeaderboardInfoCardIcon.Companion Companion = new ApiTelvolioLeaderboardInfoCardIcon.Companion(null);
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   private static final KSerializer createSerializer() {
      // Entries are encoded by their names, so renaming a constant changes the data format; the
      // serial name is the fully qualified class name.
      return EnumsKt.createSimpleEnumSerializer("uk.co.welvolor.countdown.api.dto.ApiTelvolioLeaderboardInfoCardIcon", values());
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }

      private final KSerializer getCachedSerializer() {
         return (KSerializer)ApiTelvolioLeaderboardInfoCardIcon.cachedSerializer$delegate.getValue();
      }

      public final KSerializer serializer() {
         return this.getCachedSerializer();
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
