/*
 * Holds one row of the all-time score table as built by TelvolioMapperImpl.mapAllTimeHighScore:
 * player identity, score and maxScore, the parsed word list, a timestamp, rank and games played.
 * All fields are final and set once in the constructor, which throws through Intrinsics if
 * playerId, playerName or userWords is null. maxScore, userWords and timestamp have no getters
 * here and surface only through equals, hashCode and toString.
 */
package telvolio;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TelvolioAllTimeHighScore {
   private final String playerId;
   private final String playerName;
   private final int score;
   private final int maxScore;
   /**
    * Never null; when built by the mapper each entry is trimmed and non-empty.
    */
   private final List<String> userWords;
   private final long timestamp;
   private final int rank;
   private final int gamesPlayed;

   /**
    * userWords is stored as passed, not copied. TelvolioMapperImpl hands over a list already
    * stripped of empty entries.
    */
   public TelvolioAllTimeHighScore(String playerId, String playerName, int score, int maxScore, List<String> userWords, long timestamp, int rank, int gamesPlayed) {
      Intrinsics.checkNotNullParameter(playerId, "playerId");
      Intrinsics.checkNotNullParameter(playerName, "playerName");
      Intrinsics.checkNotNullParameter(userWords, "userWords");
      this.playerId = playerId;
      this.playerName = playerName;
      this.score = score;
      this.maxScore = maxScore;
      this.userWords = userWords;
      this.timestamp = timestamp;
      this.rank = rank;
      this.gamesPlayed = gamesPlayed;
   }

   public final int getGamesPlayed() {
      return this.gamesPlayed;
   }

   public final String getPlayerId() {
      return this.playerId;
   }

   public final String getPlayerName() {
      return this.playerName;
   }

   public final int getRank() {
      return this.rank;
   }

   public final int getScore() {
      return this.score;
   }

   /**
    * Compares all eight fields. userWords goes through List.equals, so the same words in another
    * order make two rows unequal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TelvolioAllTimeHighScore)) {
         return false;
      } else {
         TelvolioAllTimeHighScore that = (TelvolioAllTimeHighScore)other;
         if (!Intrinsics.areEqual(this.playerId, that.playerId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playerName, that.playerName)) {
            return false;
         } else if (this.score != that.score) {
            return false;
         } else if (this.maxScore != that.maxScore) {
            return false;
         } else if (!Intrinsics.areEqual(this.userWords, that.userWords)) {
            return false;
         } else if (this.timestamp != that.timestamp) {
            return false;
         } else if (this.rank != that.rank) {
            return false;
         } else {
            return this.gamesPlayed == that.gamesPlayed;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the eight field hashes in declaration order, multiplying the running value by 31
      // before each addition and letting int overflow wrap. Because userWords is held by
      // reference, its share of the hash follows whatever the list holds when this runs.
      return (
               (
                        ((((this.playerId.hashCode() * 31 + this.playerName.hashCode()) * 31 + Integer.hashCode(this.score)) * 31 + Integer.hashCode(this.maxScore))
                                 * 31
                              + this.userWords.hashCode())
                           * 31
                        + Long.hashCode(this.timestamp)
                     )
                     * 31
                  + Integer.hashCode(this.rank)
            )
            * 31
         + Integer.hashCode(this.gamesPlayed);
   }

   @Override
   public String toString() {
      // userWords prints in List.toString form, for example [CAT, DOG] for the two words CAT and
      // DOG.
      return "TelvolioAllTimeHighScore(playerId="
         + this.playerId
         + ", playerName="
         + this.playerName
         + ", score="
         + this.score
         + ", maxScore="
         + this.maxScore
         + ", userWords="
         + this.userWords
         + ", timestamp="
         + this.timestamp
         + ", rank="
         + this.rank
         + ", gamesPlayed="
         + this.gamesPlayed
         + ")";
   }
}
