/*
 * Immutable value for one game row: two player names, their int scores and a head-to-head id. Both
 * names are required to be non-null at construction, which lets equals and hashCode call methods
 * on them without null checks.
 */
package tournament;

import kotlin.jvm.internal.Intrinsics;

public final class TournamentGameItemViewData {
    private final int headToHeadId;
    private final String player1Name;
    private final int player1Score;
    private final String player2Name;
    private final int player2Score;

    /**
     * The parameter order differs from the field order: both names come first, then both scores,
     * then headToHeadId. Swapping the two int scores would still compile, so callers must keep
     * this order.
     */
    public TournamentGameItemViewData(String player1Name, String player2Name, int player1Score, int player2Score, int headToHeadId) {
        Intrinsics.checkNotNullParameter(player1Name, "player1Name");
        Intrinsics.checkNotNullParameter(player2Name, "player2Name");
        this.player1Name = player1Name;
        this.player2Name = player2Name;
        this.player1Score = player1Score;
        this.player2Score = player2Score;
        this.headToHeadId = headToHeadId;
    }

    public final int getHeadToHeadId() {
        return this.headToHeadId;
    }

    public final String getPlayer1Name() {
        return this.player1Name;
    }

    public final int getPlayer1Score() {
        return this.player1Score;
    }

    public final String getPlayer2Name() {
        return this.player2Name;
    }

    public final int getPlayer2Score() {
        return this.player2Score;
    }

    @Override
    public String toString() {
        return "TournamentGameItemViewData(player1Name=" + this.player1Name + ", player2Name=" + this.player2Name + ", player1Score=" + this.player1Score + ", player2Score=" + this.player2Score + ", headToHeadId=" + this.headToHeadId + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentGameItemViewData)) {
            return false;
        }
        TournamentGameItemViewData tournamentGameItemViewData = (TournamentGameItemViewData) obj;
        // All five fields are compared, names with String.equals and ints with ==. Rows with the
        // same players and scores but different headToHeadId values are therefore unequal.
        return this.player1Name.equals(tournamentGameItemViewData.player1Name) && this.player2Name.equals(tournamentGameItemViewData.player2Name) && this.player1Score == tournamentGameItemViewData.player1Score && this.player2Score == tournamentGameItemViewData.player2Score && this.headToHeadId == tournamentGameItemViewData.headToHeadId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, matching the fields equals
        // compares. Integer overflow wraps, as Java defines for int arithmetic.
        return (((((((this.player1Name.hashCode() * 31) + this.player2Name.hashCode()) * 31) + Integer.hashCode(this.player1Score)) * 31) + Integer.hashCode(this.player2Score)) * 31) + Integer.hashCode(this.headToHeadId);
    }
}
