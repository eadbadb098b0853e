/*
 * Immutable per-puzzle leaderboard row of rank, playerName, score and the isYourScore flag,
 * compared, hashed and printed by all four fields; ScoresState.ScoresSuccess returns these from
 * getPuzzleScores.
 */
package app.telvolio.ui;

import kotlin.jvm.internal.Intrinsics;

public final class HighScoreItem {
    private final int rank;
    private final String playerName;
    private final int score;
    private final boolean isYourScore;

    /**
     * A null playerName throws in the Intrinsics check; the int fields are stored without range
     * checks.
     */
    public HighScoreItem(int rank, String playerName, int score, boolean isYourScore) {
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        this.rank = rank;
        this.playerName = playerName;
        this.score = score;
        this.isYourScore = isYourScore;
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
        if (!(other instanceof HighScoreItem)) {
            return false;
        }
        HighScoreItem o = (HighScoreItem) other;
        if (this.rank != o.rank) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerName, o.playerName)) {
            return false;
        }
        if (this.score != o.score) {
            return false;
        }
        return this.isYourScore == o.isYourScore;
    }

    public int hashCode() {
        // Combines the fields in order with multiplier 31 and wraps on overflow; for rank 2, name
        // "A" (hash 65), score 10 and isYourScore false: ((2*31+65)*31+10)*31+1237 = 123594, where
        // 1237 is Boolean.hashCode(false) and true would give 1231.
        return (((((Integer.hashCode(this.rank) * 31) + this.playerName.hashCode()) * 31) + Integer.hashCode(this.score)) * 31) + Boolean.hashCode(this.isYourScore);
    }

    public String toString() {
        return "HighScoreItem(rank=" + this.rank + ", playerName=" + this.playerName + ", score=" + this.score + ", isYourScore=" + this.isYourScore + ")";
    }
}
