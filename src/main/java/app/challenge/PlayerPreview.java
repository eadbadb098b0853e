/*
 * Holds a player's name and id, both required to be non-null, together with a score that may be
 * null. Equality, hashing and printing all cover the three fields.
 */
package app.challenge;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreview {
    private final String playerName;
    private final String playerId;
    /**
     * Nullable, and under equals a null score is distinct from a score of zero.
     */
    private final Integer playerScore;

    public PlayerPreview(String playerName, String playerId, Integer playerScore) {
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        this.playerName = playerName;
        this.playerId = playerId;
        this.playerScore = playerScore;
    }

    public final String getPlayerName() {
        return playerName;
    }

    public final Integer getPlayerScore() {
        return playerScore;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerPreview)) {
            return false;
        }
        PlayerPreview other = (PlayerPreview) obj;
        if (!Intrinsics.areEqual(playerName, other.playerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(playerId, other.playerId)) {
            return false;
        }
        // Intrinsics.areEqual treats two null scores as equal and a null against a number as
        // unequal.
        if (!Intrinsics.areEqual(playerScore, other.playerScore)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null score adds 0, the same as the hash of Integer 0, so previews that differ only in
        // null versus 0 share a hash while equals still tells them apart.
        return (playerName.hashCode() * 31 + playerId.hashCode()) * 31 + (playerScore == null ? 0 : playerScore.hashCode());
    }

    public String toString() {
        return "HeadToHeadPreviewPlayerData(playerName=" + playerName + ", playerId=" + playerId + ", playerScore=" + playerScore + ")";
    }
}
