/*
 * Immutable all-time leaderboard row holding rank, playerName, score, gamesPlayed and the
 * isYourScore flag, with equals, hashCode and toString all driven by those five fields. It matches
 * HighScoreItem plus the gamesPlayed count, and ScoresState.ScoresSuccess hands out a list of
 * these from getAllTimeScores.
 */
package app.telvolio.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AllTimeHighScoreItem {
    private final int rank;
    private final String playerName;
    private final int score;
    private final int gamesPlayed;
    private final boolean isYourScore;

    /**
     * Only playerName is checked; a null one makes the Kotlin Intrinsics check throw before any
     * field is set, while rank, score and gamesPlayed take any int, zero and negatives included.
     */
    public AllTimeHighScoreItem(int rank, String playerName, int score, int gamesPlayed, boolean isYourScore) {
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        this.rank = rank;
        this.playerName = playerName;
        this.score = score;
        this.gamesPlayed = gamesPlayed;
        this.isYourScore = isYourScore;
    }

    public final int getGamesPlayed() {
        return this.gamesPlayed;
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

    public final boolean isYourScore() {
        return this.isYourScore;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllTimeHighScoreItem)) {
            return false;
        }
        AllTimeHighScoreItem o = (AllTimeHighScoreItem) other;
        if (this.rank != o.rank) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals, so names
        // match by exact content, case included.
        if (!Intrinsics.areEqual(this.playerName, o.playerName)) {
            return false;
        }
        if (this.score != o.score) {
            return false;
        }
        if (this.gamesPlayed != o.gamesPlayed) {
            return false;
        }
        return this.isYourScore == o.isYourScore;
    }

    public int hashCode() {
        return (((((((Integer.hashCode(this.rank) * 31) + this.playerName.hashCode()) * 31) + Integer.hashCode(this.score)) * 31) + Integer.hashCode(this.gamesPlayed)) * 31) + Boolean.hashCode(this.isYourScore);
    }

    public String toString() {
        return "AllTimeHighScoreItem(rank=" + this.rank + ", playerName=" + this.playerName + ", score=" + this.score + ", gamesPlayed=" + this.gamesPlayed + ", isYourScore=" + this.isYourScore + ")";
    }
}
