/*
 * Models one entry in a puzzle's score table, filled in by TelvolioMapperImpl.mapHighScore from an
 * API record. The constructor throws through Intrinsics on a null playerId, playerName or
 * userWords, and equals, hashCode and toString all work over the seven stored fields.
 */
package telvolio;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One row of a puzzle's score table. It has the same fields as TelvolioAllTimeHighScore except
 * gamesPlayed.
 */
public final class TelvolioHighScore {
   private final String playerId;
   private final String playerName;
   private final int score;
   private final int maxScore;
   /**
    * Kept as the caller's list, not a copy. From the mapper it holds trimmed, non-empty words
    * split on commas.
    */
   private final List<String> userWords;
   private final long timestamp;
   private final int rank;

   public TelvolioHighScore(String playerId, String playerName, int score, int maxScore, List<String> userWords, long timestamp, int rank) {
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
    * Checks fields from playerId through rank and stops at the first mismatch. The word list
    * compares element by element, in order.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TelvolioHighScore)) {
         return false;
      } else {
         TelvolioHighScore that = (TelvolioHighScore)other;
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
         } else {
            return this.rank == that.rank;
         }
      }
   }

   @Override
   public int hashCode() {
      // Same 31-multiplier fold as the all-time row but without gamesPlayed, so the last step is h
      // * 31 + rank. Two rows that differ only in rank 1 versus 2 get hashes exactly 1 apart.
      return (
               ((((this.playerId.hashCode() * 31 + this.playerName.hashCode()) * 31 + Integer.hashCode(this.score)) * 31 + Integer.hashCode(this.maxScore))
                        * 31
                     + this.userWords.hashCode())
                  * 31
               + Long.hashCode(this.timestamp)
            )
            * 31
         + Integer.hashCode(this.rank);
   }

   @Override
   public String toString() {
      // Field order in the output matches the constructor's parameter order.
      return "TelvolioHighScore(playerId="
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
         + ")";
   }
}
