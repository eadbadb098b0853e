/*
 * Closed result type for one played round of a head-to-head, with one subtype each for Telvafen,
 * letters and numbers rounds. The base stores the round's maximum points, which getPoints returns.
 * Each subtype also keeps its own score for getScore, plus the full played round data. Telvafen
 * and Letters add a validity flag, while Numbers has none. Each subtype defines value equality
 * over its own fields.
 */
package headtohead3;

import kotlin.jvm.internal.Intrinsics;

import uk.co.welvolor.countdown.domain.data.RoundData;

public abstract class RoundResult {

    private final int score;
    /**
     * Every subtype sets this from round.getMaxPts(), so getPoints returns the round's maximum,
     * not the points scored.
     */
    private final int points;

    public final int getPoints() {
        return this.points;
    }

    /**
     * Each subtype answers from its own score field rather than the base one.
     */
    public abstract int getScore();

    /**
     * Private, so only the nested Telvafen, Letters and Numbers can extend it.
     */
    private RoundResult(final int score, final int points) {
        this.score = score;
        this.points = points;
    }

    public static final class Telvafen extends RoundResult {

        private final int score;
        private final boolean isValid;

        /**
         * Played Telvafen round data built by the mapper, including the buzz time and the split
         * solutions list.
         */
        private final RoundData.PlayedTelvafenRoundData round;


        public Telvafen(final int score, final boolean isValid, final RoundData.PlayedTelvafenRoundData round)
        {
            // Passes the round's maximum points to the base, which getPoints later returns; for
            // example, a round with maxPts 10 and score 7 gives getScore 7 and getPoints 10.
            super(score, round.getMaxPts());

            Intrinsics.checkNotNullParameter(round, "round");
            this.score = score;
            this.isValid = isValid;
            this.round = round;
        }
        public int getScore() {
            return this.score;
        }

        public final RoundData.PlayedTelvafenRoundData getRound() {
            return this.round;
        }

        public final boolean isValid() {
            return this.isValid;
        }

        @Override
        public boolean equals(final Object other)
        {
            if (this==other){
                return true;
            }
            if (!(other instanceof Telvafen)) {
                return false;
            }

            // The base points field is not compared; score, isValid and round decide equality.
            if (this.score != ((Telvafen)other).score) {
                return false;
            }
            if (this.isValid != ((Telvafen)other).isValid) {
                return false;
            }
            return Intrinsics.areEqual(this.round, ((Telvafen)other).round);
        }

        @Override
        public int hashCode() {
            // The hash combines the same three fields as equals, in the same order.
            int result = Integer.hashCode(this.score);
            result = (31 * result) + Boolean.hashCode(this.isValid);
            result = (31 * result) + this.round.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // score is labelled headToHeadScore in the text form.
            return "Telvafen(headToHeadScore=" + this.score + ", isValid=" + this.isValid + ", round=" + this.round + ")";
        }
    }


    /**
     * Same shape as Telvafen, with letters round data instead.
     */
    public static final class Letters extends RoundResult {
        private final int score;
        private final boolean isValid;

        private final RoundData.PlayedLettersRoundData round;

        public Letters(final int score, final boolean isValid, final RoundData.PlayedLettersRoundData round)
        {
            // As in Telvafen, the base receives the letters round's maximum points.
            super(score, round.getMaxPts());
            Intrinsics.checkNotNullParameter(round, "round");
            this.score = score;
            this.isValid = isValid;
            this.round = round;
        }

        public int getScore() {
            return this.score;
        }

        public final RoundData.PlayedLettersRoundData getRound() {
            return this.round;
        }

        public final boolean isValid() {
            return this.isValid;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Letters)) {
                return false;
            }
            // Compares the same three fields as Telvafen, but a Letters is never equal to a
            // Telvafen because the type check fails first.
            if (this.score != ((Letters)other).score) {
                return false;
            }
            if (this.isValid != ((Letters)other).isValid) {
                return false;
            }
            return Intrinsics.areEqual(this.round, ((Letters)other).round);
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.score);
            result = (31 * result) + Boolean.hashCode(this.isValid);
            result = (31 * result) + this.round.hashCode();
            return result;
        }

        @Override
        public String toString()
        {
            return "Letters(headToHeadScore=" + this.score + ", isValid=" + this.isValid + ", round=" + this.round + ")";
        }
    }

    /**
     * Numbers results carry only a score and the played numbers round data; there is no validity
     * flag to compare or hash.
     */
    public static final class Numbers extends RoundResult {
        private final int score;
        private final RoundData.PlayedNumbersRoundData round;

        public Numbers(final int score, final RoundData.PlayedNumbersRoundData round)
        {
            // The base receives the numbers round's maximum points for getPoints.
            super(score, round.getMaxPts());
            Intrinsics.checkNotNullParameter(round, "round");
            this.score = score;
            this.round = round;
        }

        public int getScore() {
            return this.score;
        }

        public final RoundData.PlayedNumbersRoundData getRound() {
            return this.round;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Numbers)) {
                return false;
            }
            // Equality checks only score and round.
            if (this.score != ((Numbers)other).score) {
                return false;
            }
            return Intrinsics.areEqual(this.round, ((Numbers)other).round);
        }

        @Override
        public int hashCode() {
            // Two-field hash that matches equals.
            int result = Integer.hashCode(this.score);
            result = (31 * result) + this.round.hashCode();
            return result;
        }

        @Override
        public String toString()
        {
            return "Numbers(headToHeadScore=" + this.score + ", round=" + this.round + ")";
        }
    }
}
