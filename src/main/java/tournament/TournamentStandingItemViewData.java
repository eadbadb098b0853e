/*
 * Immutable standings row for one player: id, display name, counts of games played, won, drawn and
 * lost, and points. Values are stored as given. Nothing checks that won, drawn and lost add up to
 * played, and pts is not derived from the counts.
 */
package tournament;

import kotlin.jvm.internal.Intrinsics;

public final class TournamentStandingItemViewData {
    private final int drawn;
    private final int lost;
    private final String playerId;
    private final String playerName;
    private final int played;
    private final int pts;
    private final int won;

    /**
     * playerId and playerName must be non-null. The five counts are accepted unchecked, so
     * negative values pass through.
     */
    public TournamentStandingItemViewData(String playerId, String playerName, int played, int won, int drawn, int lost, int pts) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        this.playerId = playerId;
        this.playerName = playerName;
        this.played = played;
        this.won = won;
        this.drawn = drawn;
        this.lost = lost;
        this.pts = pts;
    }

    public final int getDrawn() {
        return this.drawn;
    }

    public final int getLost() {
        return this.lost;
    }

    public final int getPlayed() {
        return this.played;
    }

    public final String getPlayerName() {
        return this.playerName;
    }

    public final int getPts() {
        return this.pts;
    }

    public final int getWon() {
        return this.won;
    }

    @Override
    public String toString() {
        return "TournamentStandingItemViewData(playerId=" + this.playerId + ", playerName=" + this.playerName + ", played=" + this.played + ", won=" + this.won + ", drawn=" + this.drawn + ", lost=" + this.lost + ", pts=" + this.pts + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentStandingItemViewData)) {
            return false;
        }
        TournamentStandingItemViewData tournamentStandingItemViewData = (TournamentStandingItemViewData) obj;
        // playerId has no getter but still takes part in equality. Two rows with the same name and
        // statistics but different ids are therefore unequal.
        return this.playerId.equals(tournamentStandingItemViewData.playerId) && this.playerName.equals(tournamentStandingItemViewData.playerName) && this.played == tournamentStandingItemViewData.played && this.won == tournamentStandingItemViewData.won && this.drawn == tournamentStandingItemViewData.drawn && this.lost == tournamentStandingItemViewData.lost && this.pts == tournamentStandingItemViewData.pts;
    }

    @Override
    public int hashCode() {
        // Starts from playerId and folds every field in constructor order with multiplier 31, so
        // it stays consistent with equals.
        return (((((((((((this.playerId.hashCode() * 31) + this.playerName.hashCode()) * 31) + Integer.hashCode(this.played)) * 31) + Integer.hashCode(this.won)) * 31) + Integer.hashCode(this.drawn)) * 31) + Integer.hashCode(this.lost)) * 31) + Integer.hashCode(this.pts);
    }
}
