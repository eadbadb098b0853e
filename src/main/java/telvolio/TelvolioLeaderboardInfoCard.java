/*
 * Carries the title, body text and icon of one leaderboard info card, as produced by
 * TelvolioMapperImpl.mapInfoCard after the API icon is turned into the app's own enum. All three
 * fields must be non-null at construction, and the class compares by value.
 */
package telvolio;

import kotlin.jvm.internal.Intrinsics;

public final class TelvolioLeaderboardInfoCard {
   private final String title;
   private final String body;
   private final TelvolioLeaderboardInfoCardIcon icon;

   public TelvolioLeaderboardInfoCard(String title, String body, TelvolioLeaderboardInfoCardIcon icon) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(icon, "icon");
      this.title = title;
      this.body = body;
      this.icon = icon;
   }

   public final String getBody() {
      return this.body;
   }

   public final TelvolioLeaderboardInfoCardIcon getIcon() {
      return this.icon;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TelvolioLeaderboardInfoCard)) {
         return false;
      } else {
         TelvolioLeaderboardInfoCard that = (TelvolioLeaderboardInfoCard)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
         } else {
            // Each enum constant is a single instance, so reference equality is enough for the
            // icon.
            return this.icon == that.icon;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines title, body and icon in that order with multiplier 31. The icon's part is the
      // enum's identity hash, which stays fixed within one run but can differ between runs.
      return (this.title.hashCode() * 31 + this.body.hashCode()) * 31 + this.icon.hashCode();
   }

   @Override
   public String toString() {
      return "TelvolioLeaderboardInfoCard(title=" + this.title + ", body=" + this.body + ", icon=" + this.icon + ")";
   }
}
