/*
 * Models the entries of a challenge list as two kinds: a Challenge row, built from an id, a
 * ChallengeState.Future state, a difficulty and a display string, and one shared PlaceHolder
 * entry. Both kinds hand their id, state and difficulty up to the base class. The base can only be
 * built through its public marker constructor. That constructor ignores the marker (callers pass
 * null) and forwards the other three values to the private constructor.
 */
package app.challenge.ui;

import app.challenge.Difficulty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uk.co.welvolor.countdown.domain.data.ChallengeState;

public abstract class ChallengeListItem {

    public static final class Challenge extends ChallengeListItem {

        private final int challengeId;
        /**
         * The state type is narrowed to ChallengeState.Future, so a row can only be built from
         * that state class.
         */
        private final ChallengeState.Future state;

        private final Difficulty type;
        private final String timeLabel;

        public Challenge(int challengeId, ChallengeState.Future state, Difficulty type, String timeLabel) {
            // Java requires the superclass call first, so the base fields are set before the null
            // checks below run. A null state, type or timeLabel still makes construction fail with
            // an exception.
            super(challengeId, state, type, null);
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(timeLabel, "timeLabel");
            this.challengeId = challengeId;
            this.state = state;
            this.type = type;
            this.timeLabel = timeLabel;
        }

        public final String getTimeLabel() {
            return this.timeLabel;
        }

        public Difficulty getType() {
            return this.type;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Challenge)) {
                return false;
            }
            Challenge challenge = (Challenge) other;
            // Two rows are equal only when all four fields match. type is compared by reference,
            // while state and timeLabel go through areEqual.
            return this.challengeId == challenge.challengeId && Intrinsics.areEqual(this.state, challenge.state) && this.type == challenge.type && Intrinsics.areEqual(this.timeLabel, challenge.timeLabel);
        }

        public int hashCode() {
            // Folds the four fields with multiplier 31 in declaration order. Integer.hashCode
            // returns the int itself, so for id 3 the first step is 3 * 31 = 93, and the state
            // hash is added to that before the next multiply.
            return (((((Integer.hashCode(this.challengeId) * 31) + this.state.hashCode()) * 31) + this.type.hashCode()) * 31) + this.timeLabel.hashCode();
        }

        public String toString() {
            return "Challenge(challengeId=" + this.challengeId + ", state=" + this.state + ", type=" + this.type + ", timeLabel=" + this.timeLabel + ')';
        }
    }

    public static final class PlaceHolder extends ChallengeListItem {
        /**
         * The only instance, since the constructor is private; callers may compare with == or
         * equals.
         */
        public static final PlaceHolder INSTANCE = new PlaceHolder();
        public static final int MAX_SLOTS = 8;

        private PlaceHolder() {
            // The placeholder fills the base with id 0, the Future state singleton and
            // Difficulty.Easy, so code reading the base fields sees those values for it.
            super(0, ChallengeState.Future.INSTANCE, Difficulty.Easy, null);
        }

        public boolean equals(Object other) {
            // Class membership alone decides equality, which matches the fixed hash below.
            return this == other || (other instanceof PlaceHolder);
        }

        public int hashCode() {
            return -1611513971;
        }

        public String toString() {
            return "PlaceHolder";
        }
    }

    private final int challengeId;
    private final ChallengeState.Future state;
    private final Difficulty type;

    private ChallengeListItem(int challengeId, ChallengeState.Future state, Difficulty type) {
        this.challengeId = challengeId;
        this.state = state;
        this.type = type;
    }

    /**
     * Both subclasses enter through here passing null. The marker is discarded and only the first
     * three values are kept.
     */
    public ChallengeListItem(int challengeId, ChallengeState.Future future, Difficulty difficulty, DefaultConstructorMarker defaultConstructorMarker) {
        this(challengeId, future, difficulty);
    }
}
