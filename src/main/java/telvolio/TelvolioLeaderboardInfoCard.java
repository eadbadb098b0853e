package telvolio;

import Q6.t_2;

/**
 * An info card shown with the leaderboard. Title, body and icon all take part in equals and
 * hashCode.
 */
public final class TelvolioLeaderboardInfoCard {
   private final String title;
   private final String body;
   private final TelvolioLeaderboardInfoCardIcon icon;

   public TelvolioLeaderboardInfoCard(String title, String body, TelvolioLeaderboardInfoCardIcon icon) {
      t_2.e(title, "title");
      t_2.e(body, "body");
      t_2.e(icon, "icon");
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
         if (!t_2.a(this.title, that.title)) {
            return false;
         } else if (!t_2.a(this.body, that.body)) {
            return false;
         } else {
            // The icon is an enum constant, so reference comparison is enough.
            return this.icon == that.icon;
         }
      }
   }

   @Override
   public int hashCode() {
      // Title and body are folded with multiplier 31, then the icon's hash is added.
      return (this.title.hashCode() * 31 + this.body.hashCode()) * 31 + this.icon.hashCode();
   }

   @Override
   public String toString() {
      return "TelvolioLeaderboardInfoCard(title=" + this.title + ", body=" + this.body + ", icon=" + this.icon + ")";
   }
}
