/*
 * Immutable value for one player's side of a head-to-head: name, id, total score, game id and the
 * list of per-round results. Values come straight from the mapper, and equals, hashCode and
 * toString cover all five fields.
 */
package headtohead3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayerScore {

    private final String playerName;
    private final String playerId;
    private final int score;
    private final int gameId;
    /**
     * Holds RoundResult subtypes in DTO order; the list is stored by reference, not copied.
     */
    private final List rounds;

    public PlayerScore(final String playerName, final String playerId, final int score, final int gameId, final List rounds) {
        // Name, id and rounds must be non-null; score and gameId are primitives and accept any
        // int, including zero or negatives.
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(rounds, "rounds");
        this.playerName = playerName;
        this.playerId = playerId;
        this.score = score;
        this.gameId = gameId;
        this.rounds = rounds;
    }

    public final int getGameId() {
        return gameId;
    }

    public final String getPlayerId() {
        return playerId;
    }

    public final String getPlayerName() {
        return playerName;
    }

    public final List getRounds() {
        return rounds;
    }

    public final int getScore() {
        return score;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerScore)) {
            return false;
        }
        // The strings and the round list use null-tolerant equality; rounds compare element by
        // element, so each RoundResult's equals decides.
        if (!Intrinsics.areEqual(this.playerName, ((PlayerScore) other).playerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerId, ((PlayerScore) other).playerId)) {
            return false;
        }
        if (this.score != ((PlayerScore) other).score) {
            return false;
        }
        if (this.gameId != ((PlayerScore) other).gameId) {
            return false;
        }
        return Intrinsics.areEqual(this.rounds, ((PlayerScore) other).rounds);
    }


    @Override
    public int hashCode()
    {
        // Hashes the fields in the same order that equals compares them, so equal objects hash
        // alike.
        int result = this.playerName.hashCode();
        result = (31 * result) + this.playerId.hashCode();
        result = (31 * result) + Integer.hashCode(this.score);
        result = (31 * result) + Integer.hashCode(this.gameId);
        result = (31 * result) + this.rounds.hashCode();
        return result;
    }

    public String toString() {
        // The label reads HeadToHeadPlayerScoreData rather than the class name, so any search
        // through logs must use that text.
        return "HeadToHeadPlayerScoreData(playerName=" + this.playerName + ", playerId=" + this.playerId + ", score=" + this.score + ", gameId=" + this.gameId + ", rounds=" + this.rounds + ")";
    }
}
