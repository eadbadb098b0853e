/*
 * Result of a tournament request: either the Forbidden singleton or a TournamentResult. A
 * TournamentResult holds players, rounds, an optional message, callout and share text, and a flag
 * for offering a new game. Both variants use value equality. Forbidden has a fixed hash, and
 * TournamentResult hashes all six fields with null treated as 0. Only players and rounds are
 * checked for null.
 */
package app.tournament3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class TournamentOutcome {
    /**
     * The marker is ignored, and both variants pass null.
     */
    public TournamentOutcome(DefaultConstructorMarker marker) {
        this();
    }

    private TournamentOutcome() {}

    public static final class Forbidden extends TournamentOutcome {
        /**
         * A single shared instance. Its equals accepts any Forbidden, and its hash is a fixed
         * constant.
         */
        public static final TournamentOutcome.Forbidden INSTANCE = new TournamentOutcome.Forbidden();

        private Forbidden() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TournamentOutcome.Forbidden)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 415400989;
        }

        @Override
        public String toString() {
            return "Forbidden";
        }
    }

    public static final class TournamentResult extends TournamentOutcome {
        private final List players;
        private final String message;
        /**
         * Nullable. The constructor does not check it, and hashCode guards against null.
         */
        private final TournamentCallout tournamentCallout;
        private final String shareMessage;
        private final List rounds;
        private final boolean showNewGame;

        /**
         * players and rounds must be non-null. message, tournamentCallout and shareMessage may be
         * null. Every value, the lists included, is stored as given.
         */
        public TournamentResult(List players, String message, TournamentCallout tournamentCallout, String shareMessage,
                List rounds, boolean showNewGame) {
            super(null);
            Intrinsics.checkNotNullParameter(players, "players");
            Intrinsics.checkNotNullParameter(rounds, "rounds");
            this.players = players;
            this.message = message;
            this.tournamentCallout = tournamentCallout;
            this.shareMessage = shareMessage;
            this.rounds = rounds;
            this.showNewGame = showNewGame;
        }

        public final String getMessage() {
            return message;
        }

        public final List getPlayers() {
            return players;
        }

        public final List getRounds() {
            return rounds;
        }

        public final String getShareMessage() {
            return shareMessage;
        }

        public final boolean getShowNewGame() {
            return showNewGame;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TournamentOutcome.TournamentResult)) {
                return false;
            }
            TournamentOutcome.TournamentResult other = (TournamentOutcome.TournamentResult) o;
            // Lists compare element by element, so this also depends on how the player and round
            // elements define equals.
            if (!Intrinsics.areEqual(players, other.players)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(tournamentCallout, other.tournamentCallout)) {
                return false;
            }
            if (!Intrinsics.areEqual(shareMessage, other.shareMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(rounds, other.rounds)) {
                return false;
            }
            // Compared last. Two results that differ only in showNewGame are not equal.
            return showNewGame == other.showNewGame;
        }

        public final TournamentCallout getTournamentCallout() {
            return tournamentCallout;
        }

        @Override
        public int hashCode() {
            // Each nullable field adds 0 when null. Example: empty players and rounds (List hash 1
            // each), message, callout and share text all null, and showNewGame false (Boolean hash
            // 1237). The steps give 31, 961 and 29791, then (29791 * 31 + 1) * 31 + 1237 =
            // 28630419.
            int result = players.hashCode() * 31;
            String message = this.message;
            int withMessage = (result + (message == null ? 0 : message.hashCode())) * 31;
            TournamentCallout tournamentCallout = this.tournamentCallout;
            int withCallout = (withMessage + (tournamentCallout == null ? 0 : tournamentCallout.hashCode())) * 31;
            String shareMessage = this.shareMessage;
            return ((withCallout + (shareMessage != null ? shareMessage.hashCode() : 0)) * 31 + rounds.hashCode()) * 31
                    + Boolean.hashCode(showNewGame);
        }

        @Override
        public String toString() {
            // The label printed is Result, not TournamentResult.
            return "Result(players=" + players + ", message=" + message + ", tournamentCallout=" + tournamentCallout
                    + ", shareMessage=" + shareMessage + ", rounds=" + rounds + ", showNewGame=" + showNewGame + ")";
        }
    }
}
