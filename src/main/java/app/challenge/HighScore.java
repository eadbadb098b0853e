/*
 * Holds one immutable ranked score entry: a game id, a rank, the player's id and name, a score
 * with its maximum, and a timestamp. Construction rejects a null player id or name. The numeric
 * fields are stored as given, with no check that rank is positive or that score stays within
 * maxScore. Equality, hashing and printing all cover every field.
 */
package app.challenge;

import kotlin.jvm.internal.Intrinsics;

public final class HighScore {
    private final int gameId;
    private final int rank;
    private final String playerId;
    private final String playerName;
    private final int score;
    private final int maxScore;
    private final long timestamp;

    public HighScore(int gameId, int rank, String playerId, String playerName, int score, int maxScore, long timestamp) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        this.gameId = gameId;
        this.rank = rank;
        this.playerId = playerId;
        this.playerName = playerName;
        this.score = score;
        this.maxScore = maxScore;
        this.timestamp = timestamp;
    }

    public final int getGameId() {
        return gameId;
    }

    public final int getMaxScore() {
        return maxScore;
    }

    public final String getPlayerId() {
        return playerId;
    }

    public final String getPlayerName() {
        return playerName;
    }

    public final int getRank() {
        return rank;
    }

    /**
     * Two entries for the same player, game and score are unequal if their rank or timestamp
     * differs, so deduplicating these needs a key narrower than the whole object.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighScore)) {
            return false;
        }
        HighScore other = (HighScore) obj;
        if (gameId != other.gameId) {
            return false;
        }
        if (rank != other.rank) {
            return false;
        }
        if (!Intrinsics.areEqual(playerId, other.playerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(playerName, other.playerName)) {
            return false;
        }
        if (score != other.score) {
            return false;
        }
        if (maxScore != other.maxScore) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        return true;
    }

    public final int getScore() {
        return score;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public int hashCode() {
        // Chains fields with multiplier 31 in the same order as equals. Integer.hashCode returns
        // the int itself, so gameId 3 and rank 1 give 3*31+1 = 94 before playerId is folded in.
        int result = Integer.hashCode(gameId);
        result = 31 * result + Integer.hashCode(rank);
        result = 31 * result + playerId.hashCode();
        result = 31 * result + playerName.hashCode();
        result = 31 * result + Integer.hashCode(score);
        result = 31 * result + Integer.hashCode(maxScore);
        result = 31 * result + Long.hashCode(timestamp);
        return result;
    }

    public String toString() {
        return "HighScore(gameId=" + gameId + ", rank=" + rank + ", playerId=" + playerId + ", playerName=" + playerName + ", score=" + score + ", maxScore=" + maxScore + ", timestamp=" + timestamp + ")";
    }
}
