/*
 * Defines the navigation requests the challenge screen can emit, as a closed set of classes under
 * a base whose private constructor is reached only through the marker constructor. Four events
 * carry no data and each exists as one shared instance: Exit, Multiplayer, MultiplayerUpsell and
 * TimeTravelUpsell. Three events carry an int id plus a ChallengeState: ViewChallenge,
 * ViewHeadToHeadOverview and ViewHeadToHeadResult. The data-free events compare equal to any
 * instance of their own class, while the data events compare by id and state. A consumer can
 * therefore match on type alone or on the full value.
 */
package app.challenge.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uk.co.welvolor.countdown.domain.data.ChallengeState;

public abstract class ChallengeNavigationEvent {

    public static final class Exit extends ChallengeNavigationEvent {
        /**
         * Single shared instance; the private constructor keeps other code from making more.
         */
        public static final Exit INSTANCE = new Exit();

        private Exit() {
            super(null);
        }

        public boolean equals(Object other) {
            // Any Exit equals any other, which keeps equals consistent with the fixed hash
            // returned below.
            return this == other || (other instanceof Exit);
        }

        public int hashCode() {
            return 1715512635;
        }

        public String toString() {
            return "Exit";
        }
    }

    public static final class Multiplayer extends ChallengeNavigationEvent {
        /**
         * Single shared instance, created once when the class loads.
         */
        public static final Multiplayer INSTANCE = new Multiplayer();

        private Multiplayer() {
            super(null);
        }

        public boolean equals(Object other) {
            // Equality rests on type alone, matching the constant hash.
            return this == other || (other instanceof Multiplayer);
        }

        public int hashCode() {
            return 592743069;
        }

        public String toString() {
            return "Multiplayer";
        }
    }

    public static final class MultiplayerUpsell extends ChallengeNavigationEvent {
        /**
         * Single shared instance; it holds no fields, so every use is interchangeable.
         */
        public static final MultiplayerUpsell INSTANCE = new MultiplayerUpsell();

        private MultiplayerUpsell() {
            super(null);
        }

        public boolean equals(Object other) {
            // Type check only, consistent with the fixed hash below.
            return this == other || (other instanceof MultiplayerUpsell);
        }

        public int hashCode() {
            return 2028168554;
        }

        public String toString() {
            return "MultiplayerUpsell";
        }
    }

    public static final class TimeTravelUpsell extends ChallengeNavigationEvent {
        /**
         * Single shared instance built through the private constructor.
         */
        public static final TimeTravelUpsell INSTANCE = new TimeTravelUpsell();

        private TimeTravelUpsell() {
            super(null);
        }

        public boolean equals(Object other) {
            // Any TimeTravelUpsell is equal to any other.
            return this == other || (other instanceof TimeTravelUpsell);
        }

        public int hashCode() {
            return -1828533199;
        }

        public String toString() {
            return "TimeTravelUpsell";
        }
    }

    public static final class ViewChallenge extends ChallengeNavigationEvent {
        private final int challengeId;
        private final ChallengeState challengeState;

        /**
         * challengeState is required and a null throws. challengeId accepts any int, including 0
         * or negative values, with no range check.
         */
        public ViewChallenge(int challengeId, ChallengeState challengeState) {
            super(null);
            Intrinsics.checkNotNullParameter(challengeState, "challengeState");
            this.challengeId = challengeId;
            this.challengeState = challengeState;
        }

        public final int getChallengeId() {
            return this.challengeId;
        }

        public final ChallengeState getChallengeState() {
            return this.challengeState;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewChallenge)) {
                return false;
            }
            ViewChallenge viewChallenge = (ViewChallenge) other;
            // Both id and state must match, so the same id with a different state yields a
            // distinct event.
            return this.challengeId == viewChallenge.challengeId && Intrinsics.areEqual(this.challengeState, viewChallenge.challengeState);
        }

        public int hashCode() {
            // For id 7 and a state whose hash is h, the result is 7 * 31 + h = 217 + h.
            return (Integer.hashCode(this.challengeId) * 31) + this.challengeState.hashCode();
        }

        public String toString() {
            return "ViewChallenge(challengeId=" + this.challengeId + ", challengeState=" + this.challengeState + ')';
        }
    }

    public static final class ViewHeadToHeadOverview extends ChallengeNavigationEvent {
        private final ChallengeState challengeState;
        private final int headToHeadId;

        /**
         * Same shape as ViewChallenge but keyed by a head-to-head id. Arguments come id first,
         * then state, and a null state throws.
         */
        public ViewHeadToHeadOverview(int headToHeadId, ChallengeState challengeState) {
            super(null);
            Intrinsics.checkNotNullParameter(challengeState, "challengeState");
            this.headToHeadId = headToHeadId;
            this.challengeState = challengeState;
        }

        public final ChallengeState getChallengeState() {
            return this.challengeState;
        }

        public final int getHeadToHeadId() {
            return this.headToHeadId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewHeadToHeadOverview)) {
                return false;
            }
            ViewHeadToHeadOverview viewHeadToHeadOverview = (ViewHeadToHeadOverview) other;
            // The id and the state must both match.
            return this.headToHeadId == viewHeadToHeadOverview.headToHeadId && Intrinsics.areEqual(this.challengeState, viewHeadToHeadOverview.challengeState);
        }

        public int hashCode() {
            return (Integer.hashCode(this.headToHeadId) * 31) + this.challengeState.hashCode();
        }

        public String toString() {
            return "ViewHeadToHeadOverview(headToHeadId=" + this.headToHeadId + ", challengeState=" + this.challengeState + ')';
        }
    }

    public static final class ViewHeadToHeadResult extends ChallengeNavigationEvent {
        private final ChallengeState challengeState;
        private final int headToHeadId;

        /**
         * This class has a getter only for the id. challengeState still takes part in equals,
         * hashCode and toString, so two results with the same id but different states are not
         * equal.
         */
        public ViewHeadToHeadResult(int headToHeadId, ChallengeState challengeState) {
            super(null);
            Intrinsics.checkNotNullParameter(challengeState, "challengeState");
            this.headToHeadId = headToHeadId;
            this.challengeState = challengeState;
        }

        public final int getHeadToHeadId() {
            return this.headToHeadId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewHeadToHeadResult)) {
                return false;
            }
            ViewHeadToHeadResult viewHeadToHeadResult = (ViewHeadToHeadResult) other;
            return this.headToHeadId == viewHeadToHeadResult.headToHeadId && Intrinsics.areEqual(this.challengeState, viewHeadToHeadResult.challengeState);
        }

        public int hashCode() {
            return (Integer.hashCode(this.headToHeadId) * 31) + this.challengeState.hashCode();
        }

        public String toString() {
            return "ViewHeadToHeadResult(headToHeadId=" + this.headToHeadId + ", challengeState=" + this.challengeState + ')';
        }
    }

    private ChallengeNavigationEvent() {
    }

    /**
     * Every subclass calls this with null. The marker is ignored and the private no-argument
     * constructor runs.
     */
    public ChallengeNavigationEvent(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
