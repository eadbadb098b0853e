/*
 * Models an outcome with two cases: Error carries only a message, and Result carries a message, a
 * list of rounds and eight integer figures. Both are immutable value classes whose equals,
 * hashCode and toString cover every field, so two instances built from equal arguments compare
 * equal and hash alike. The abstract base can only be reached through its public marker
 * constructor, which each subclass calls with null; that constructor delegates to the private
 * no-argument one. Non-null parameters are checked on construction, before any field is set.
 */
package app.countdown;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class Outcome {
    /**
     * The marker argument only tells this public constructor apart from the private one. Its value
     * is never read, so subclasses pass null.
     */
    public Outcome(DefaultConstructorMarker marker) {
        this();
    }

    private Outcome() {}

    /**
     * Failure case holding one non-null message. Equality and hash depend on that message alone:
     * two Errors built with "x" are equal, and each hashes to "x".hashCode().
     */
    public static final class Error extends Outcome {
        private final String message;

        public Error(String message) {
            super(null);
            // Throws with the parameter name if message is null, so hashCode can later call
            // message.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((Error) other).message);
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "Error(message=" + this.message + ")";
        }

        public final String getMessage() {
            return this.message;
        }
    }

    /**
     * Success case. The round list is kept by reference as passed in, so later changes to the
     * caller's list show up here and shift equals and hashCode.
     */
    public static final class Result extends Outcome {
        private final int bestStreak;
        private final int currentStreak;
        private final String message;
        private final int percentageBeat;
        private final List roundAnalysisItems;
        private final int topScore;
        private final int totalPlayers;
        private final int yourRank;
        private final int yourScore;

        public Result(String message, List roundAnalysisItems, int yourRank, int totalPlayers, int currentStreak, int bestStreak, int yourScore, int topScore, int percentageBeat) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            // Only the two reference parameters are checked. The seven ints are stored as given
            // with no range enforced, so zero and negative values are accepted.
            Intrinsics.checkNotNullParameter(roundAnalysisItems, "roundAnalysisItems");
            this.message = message;
            this.roundAnalysisItems = roundAnalysisItems;
            this.yourRank = yourRank;
            this.totalPlayers = totalPlayers;
            this.currentStreak = currentStreak;
            this.bestStreak = bestStreak;
            this.yourScore = yourScore;
            this.topScore = topScore;
            this.percentageBeat = percentageBeat;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result)) {
                return false;
            }
            Result result = (Result) other;
            // One differing field is enough to make two results unequal. The list is compared with
            // List.equals, so both element order and element equality matter.
            if (!Intrinsics.areEqual(this.message, result.message) || !Intrinsics.areEqual(this.roundAnalysisItems, result.roundAnalysisItems) || this.yourRank != result.yourRank || this.totalPlayers != result.totalPlayers || this.currentStreak != result.currentStreak || this.bestStreak != result.bestStreak || this.yourScore != result.yourScore || this.topScore != result.topScore || this.percentageBeat != result.percentageBeat) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the fields in constructor order, multiplying the running value by 31 before
            // adding the next one; int overflow wraps silently. With nine fields, the message hash
            // ends up multiplied by 31 eight times.
            return (((((((((((((((this.message.hashCode() * 31) + this.roundAnalysisItems.hashCode()) * 31) + Integer.hashCode(this.yourRank)) * 31) + Integer.hashCode(this.totalPlayers)) * 31) + Integer.hashCode(this.currentStreak)) * 31) + Integer.hashCode(this.bestStreak)) * 31) + Integer.hashCode(this.yourScore)) * 31) + Integer.hashCode(this.topScore)) * 31) + Integer.hashCode(this.percentageBeat);
        }

        public String toString() {
            return "Result(message=" + this.message + ", roundAnalysisItems=" + this.roundAnalysisItems + ", yourRank=" + this.yourRank + ", totalPlayers=" + this.totalPlayers + ", currentStreak=" + this.currentStreak + ", bestStreak=" + this.bestStreak + ", yourScore=" + this.yourScore + ", topScore=" + this.topScore + ", percentageBeat=" + this.percentageBeat + ")";
        }

        public final String getMessage() {
            return this.message;
        }

        /**
         * Returns the stored list itself, viewed as Round elements. The constructor does not check
         * element types, so a list holding another type fails only when an element is read as a
         * Round.
         */
        public final List<app.countdown.Round> getRoundAnalysisItems() {
            return this.roundAnalysisItems;
        }

        public final int getBestStreak() {
            return this.bestStreak;
        }

        public final int getCurrentStreak() {
            return this.currentStreak;
        }

        public final int getTopScore() {
            return this.topScore;
        }

        public final int getTotalPlayers() {
            return this.totalPlayers;
        }

        public final int getYourRank() {
            return this.yourRank;
        }

        public final int getYourScore() {
            return this.yourScore;
        }
    }
}
