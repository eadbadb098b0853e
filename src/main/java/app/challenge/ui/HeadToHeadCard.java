/*
 * Describes the items of a head-to-head list as two branches under a base with a private
 * constructor. The Card branch has five kinds (Available, CompletedLive, CompletedPast, Future,
 * Missed), each with a head-to-head id, a ChallengeState and display strings. The Notice branch
 * has one kind, NewOnlineGame, with an enabled flag, a title and a body. Each Card kind passes its
 * id and state up to Card and also keeps its own copies, which its overrides of Card's two
 * abstract getters return. Equality is per kind, so cards of different kinds never compare equal,
 * even with identical field values.
 */
package app.challenge.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uk.co.welvolor.countdown.domain.data.ChallengeState;

public abstract class HeadToHeadCard {

    /**
     * Its own id and state fields are private to this class. The values read through
     * getHeadToHeadId and getChallengeState come from each kind's own copies.
     */
    public static abstract class Card extends HeadToHeadCard {
        private final int headToHeadId;

        private final ChallengeState state;

        /**
         * The only kind with rosetteText. Its constructor takes challengeDate and challengeText
         * before scoreLabel, while the other four kinds take scoreLabel first. All three are
         * Strings, so a mixed-up argument order still compiles and silently swaps the texts.
         */
        public static final class Available extends Card {

            private final ChallengeState state;
            private final int headToHeadId;
            private final String challengeDate;
            private final String challengeText;
            private final String scoreLabel;
            private final String label;
            private final String rosetteText;

            public Available(int headToHeadId, ChallengeState state, String challengeDate, String challengeText, String scoreLabel, String label, String rosetteText) {
                // state reaches Card before the null check runs, because Java requires the
                // superclass call first. The check still prevents a finished object with a null
                // state.
                super(headToHeadId, state, null);
                // state, challengeDate, challengeText and scoreLabel are required; label and
                // rosetteText may be null.
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(challengeDate, "challengeDate");
                Intrinsics.checkNotNullParameter(challengeText, "challengeText");
                Intrinsics.checkNotNullParameter(scoreLabel, "scoreLabel");
                this.headToHeadId = headToHeadId;
                this.state = state;
                this.challengeDate = challengeDate;
                this.challengeText = challengeText;
                this.scoreLabel = scoreLabel;
                this.label = label;
                this.rosetteText = rosetteText;
            }

            @Override
            public int getHeadToHeadId() {
                // Returns this kind's own copy, which holds the same value passed to Card.
                return this.headToHeadId;
            }

            @Override
            public ChallengeState getChallengeState() {
                return this.state;
            }

            public final String getChallengeDate() {
                return this.challengeDate;
            }

            public final String getChallengeText() {
                return this.challengeText;
            }

            public final String getLabel() {
                return this.label;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Available)) {
                    return false;
                }
                Available available = (Available) other;
                // All seven fields must match. The nullable label and rosetteText go through
                // areEqual, so two nulls count as equal.
                return this.headToHeadId == available.headToHeadId && Intrinsics.areEqual(this.state, available.state) && Intrinsics.areEqual(this.challengeDate, available.challengeDate) && Intrinsics.areEqual(this.challengeText, available.challengeText) && Intrinsics.areEqual(this.scoreLabel, available.scoreLabel) && Intrinsics.areEqual(this.label, available.label) && Intrinsics.areEqual(this.rosetteText, available.rosetteText);
            }

            public final String getScoreLabel() {
                return this.scoreLabel;
            }

            public int hashCode() {
                // The required fields are folded with multiplier 31 first, then the two nullable
                // ones add 0 when absent. With label and rosetteText both null, the result is the
                // fold through scoreLabel multiplied by 31 twice.
                int hash = ((((((((Integer.hashCode(this.headToHeadId) * 31) + this.state.hashCode()) * 31) + this.challengeDate.hashCode()) * 31) + this.challengeText.hashCode()) * 31) + this.scoreLabel.hashCode()) * 31;
                String label = this.label;
                int withLabel = (hash + (label == null ? 0 : label.hashCode())) * 31;
                String rosetteText = this.rosetteText;
                return withLabel + (rosetteText != null ? rosetteText.hashCode() : 0);
            }

            public String toString() {
                return "Available(headToHeadId=" + this.headToHeadId + ", state=" + this.state + ", challengeDate=" + this.challengeDate + ", challengeText=" + this.challengeText + ", scoreLabel=" + this.scoreLabel + ", label=" + this.label + ", rosetteText=" + this.rosetteText + ')';
            }
        }

        /**
         * Shares its fields and argument order with CompletedPast, Future and Missed: id, state,
         * scoreLabel, challengeDate, challengeText and an optional label.
         */
        public static final class CompletedLive extends Card {

            private final ChallengeState state;
            private final int headToHeadId;
            private final String scoreLabel;
            private final String challengeDate;
            private final String challengeText;
            private final String label;

            public CompletedLive(int headToHeadId, ChallengeState state, String scoreLabel, String challengeDate, String challengeText, String label) {
                super(headToHeadId, state, null);
                // The four non-label values must be non-null; a null in any of them throws and no
                // card is produced.
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(scoreLabel, "scoreLabel");
                Intrinsics.checkNotNullParameter(challengeDate, "challengeDate");
                Intrinsics.checkNotNullParameter(challengeText, "challengeText");
                this.headToHeadId = headToHeadId;
                this.state = state;
                this.scoreLabel = scoreLabel;
                this.challengeDate = challengeDate;
                this.challengeText = challengeText;
                this.label = label;
            }

            @Override
            public int getHeadToHeadId() {
                return this.headToHeadId;
            }

            @Override
            public ChallengeState getChallengeState() {
                return this.state;
            }

            public final String getChallengeDate() {
                return this.challengeDate;
            }

            public final String getChallengeText() {
                return this.challengeText;
            }

            public final String getLabel() {
                return this.label;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CompletedLive)) {
                    return false;
                }
                CompletedLive completedLive = (CompletedLive) other;
                // Compares id first, then the five object fields, with label allowed to be null on
                // both sides.
                return this.headToHeadId == completedLive.headToHeadId && Intrinsics.areEqual(this.state, completedLive.state) && Intrinsics.areEqual(this.scoreLabel, completedLive.scoreLabel) && Intrinsics.areEqual(this.challengeDate, completedLive.challengeDate) && Intrinsics.areEqual(this.challengeText, completedLive.challengeText) && Intrinsics.areEqual(this.label, completedLive.label);
            }

            public final String getScoreLabel() {
                return this.scoreLabel;
            }

            public int hashCode() {
                // With a null label, the result is the fold of the five required fields times 31,
                // plus 0.
                int hash = ((((((((Integer.hashCode(this.headToHeadId) * 31) + this.state.hashCode()) * 31) + this.scoreLabel.hashCode()) * 31) + this.challengeDate.hashCode()) * 31) + this.challengeText.hashCode()) * 31;
                String label = this.label;
                return hash + (label == null ? 0 : label.hashCode());
            }

            public String toString() {
                return "CompletedLive(headToHeadId=" + this.headToHeadId + ", state=" + this.state + ", scoreLabel=" + this.scoreLabel + ", challengeDate=" + this.challengeDate + ", challengeText=" + this.challengeText + ", label=" + this.label + ')';
            }
        }

        /**
         * Field for field the same as CompletedLive, but a separate class. The kind alone tells
         * the two apart, and they never compare equal.
         */
        public static final class CompletedPast extends Card {

            private final ChallengeState state;
            private final int headToHeadId;
            private final String scoreLabel;
            private final String challengeDate;
            private final String challengeText;
            private final String label;

            public CompletedPast(int headToHeadId, ChallengeState state, String scoreLabel, String challengeDate, String challengeText, String label) {
                super(headToHeadId, state, null);
                // Same required set as the other label-only kinds: state, scoreLabel,
                // challengeDate and challengeText.
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(scoreLabel, "scoreLabel");
                Intrinsics.checkNotNullParameter(challengeDate, "challengeDate");
                Intrinsics.checkNotNullParameter(challengeText, "challengeText");
                this.headToHeadId = headToHeadId;
                this.state = state;
                this.scoreLabel = scoreLabel;
                this.challengeDate = challengeDate;
                this.challengeText = challengeText;
                this.label = label;
            }

            @Override
            public int getHeadToHeadId() {
                return this.headToHeadId;
            }

            @Override
            public ChallengeState getChallengeState() {
                return this.state;
            }

            public final String getChallengeDate() {
                return this.challengeDate;
            }

            public final String getChallengeText() {
                return this.challengeText;
            }

            public final String getLabel() {
                return this.label;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CompletedPast)) {
                    return false;
                }
                CompletedPast completedPast = (CompletedPast) other;
                // Only another CompletedPast can be equal; matching values in a different kind do
                // not count.
                return this.headToHeadId == completedPast.headToHeadId && Intrinsics.areEqual(this.state, completedPast.state) && Intrinsics.areEqual(this.scoreLabel, completedPast.scoreLabel) && Intrinsics.areEqual(this.challengeDate, completedPast.challengeDate) && Intrinsics.areEqual(this.challengeText, completedPast.challengeText) && Intrinsics.areEqual(this.label, completedPast.label);
            }

            public final String getScoreLabel() {
                return this.scoreLabel;
            }

            public int hashCode() {
                int hash = ((((((((Integer.hashCode(this.headToHeadId) * 31) + this.state.hashCode()) * 31) + this.scoreLabel.hashCode()) * 31) + this.challengeDate.hashCode()) * 31) + this.challengeText.hashCode()) * 31;
                String label = this.label;
                // A missing label adds 0, so two cards differing only by null versus a label whose
                // hash is 0 share a hash but are still unequal.
                return hash + (label == null ? 0 : label.hashCode());
            }

            public String toString() {
                return "CompletedPast(headToHeadId=" + this.headToHeadId + ", state=" + this.state + ", scoreLabel=" + this.scoreLabel + ", challengeDate=" + this.challengeDate + ", challengeText=" + this.challengeText + ", label=" + this.label + ')';
            }
        }

        /**
         * Within HeadToHeadCard, the bare name Future means this card kind. The state class with
         * the same simple name must be written as ChallengeState.Future.
         */
        public static final class Future extends Card {

            private final ChallengeState state;
            private final int headToHeadId;
            private final String scoreLabel;
            private final String challengeDate;
            private final String challengeText;
            private final String label;

            public Future(int headToHeadId, ChallengeState state, String scoreLabel, String challengeDate, String challengeText, String label) {
                super(headToHeadId, state, null);
                // Null checks follow the same pattern as the sibling kinds; only label is
                // optional.
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(scoreLabel, "scoreLabel");
                Intrinsics.checkNotNullParameter(challengeDate, "challengeDate");
                Intrinsics.checkNotNullParameter(challengeText, "challengeText");
                this.headToHeadId = headToHeadId;
                this.state = state;
                this.scoreLabel = scoreLabel;
                this.challengeDate = challengeDate;
                this.challengeText = challengeText;
                this.label = label;
            }

            @Override
            public int getHeadToHeadId() {
                return this.headToHeadId;
            }

            @Override
            public ChallengeState getChallengeState() {
                return this.state;
            }

            public final String getChallengeDate() {
                return this.challengeDate;
            }

            public final String getChallengeText() {
                return this.challengeText;
            }

            public final String getLabel() {
                return this.label;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Future)) {
                    return false;
                }
                Future future = (Future) other;
                // Equality needs the same kind plus all six fields to match.
                return this.headToHeadId == future.headToHeadId && Intrinsics.areEqual(this.state, future.state) && Intrinsics.areEqual(this.scoreLabel, future.scoreLabel) && Intrinsics.areEqual(this.challengeDate, future.challengeDate) && Intrinsics.areEqual(this.challengeText, future.challengeText) && Intrinsics.areEqual(this.label, future.label);
            }

            public final String getScoreLabel() {
                return this.scoreLabel;
            }

            public int hashCode() {
                // Same fold as the sibling kinds, so the hash order of fields follows the
                // constructor's argument order.
                int hash = ((((((((Integer.hashCode(this.headToHeadId) * 31) + this.state.hashCode()) * 31) + this.scoreLabel.hashCode()) * 31) + this.challengeDate.hashCode()) * 31) + this.challengeText.hashCode()) * 31;
                String label = this.label;
                return hash + (label == null ? 0 : label.hashCode());
            }

            public String toString() {
                return "Future(headToHeadId=" + this.headToHeadId + ", state=" + this.state + ", scoreLabel=" + this.scoreLabel + ", challengeDate=" + this.challengeDate + ", challengeText=" + this.challengeText + ", label=" + this.label + ')';
            }
        }

        public static final class Missed extends Card {

            private final ChallengeState state;
            private final int headToHeadId;
            private final String scoreLabel;
            private final String challengeDate;
            private final String challengeText;
            private final String label;

            /**
             * Same argument order as CompletedLive; scoreLabel comes before the date and text.
             */
            public Missed(int headToHeadId, ChallengeState state, String scoreLabel, String challengeDate, String challengeText, String label) {
                super(headToHeadId, state, null);
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(scoreLabel, "scoreLabel");
                Intrinsics.checkNotNullParameter(challengeDate, "challengeDate");
                Intrinsics.checkNotNullParameter(challengeText, "challengeText");
                this.headToHeadId = headToHeadId;
                this.state = state;
                this.scoreLabel = scoreLabel;
                this.challengeDate = challengeDate;
                this.challengeText = challengeText;
                this.label = label;
            }

            @Override
            public int getHeadToHeadId() {
                return this.headToHeadId;
            }

            @Override
            public ChallengeState getChallengeState() {
                return this.state;
            }

            public final String getChallengeDate() {
                return this.challengeDate;
            }

            public final String getChallengeText() {
                return this.challengeText;
            }

            public final String getLabel() {
                return this.label;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Missed)) {
                    return false;
                }
                Missed missed = (Missed) other;
                // Six-field comparison, limited to other Missed instances.
                return this.headToHeadId == missed.headToHeadId && Intrinsics.areEqual(this.state, missed.state) && Intrinsics.areEqual(this.scoreLabel, missed.scoreLabel) && Intrinsics.areEqual(this.challengeDate, missed.challengeDate) && Intrinsics.areEqual(this.challengeText, missed.challengeText) && Intrinsics.areEqual(this.label, missed.label);
            }

            public final String getScoreLabel() {
                return this.scoreLabel;
            }

            public int hashCode() {
                int hash = ((((((((Integer.hashCode(this.headToHeadId) * 31) + this.state.hashCode()) * 31) + this.scoreLabel.hashCode()) * 31) + this.challengeDate.hashCode()) * 31) + this.challengeText.hashCode()) * 31;
                String label = this.label;
                // A null label adds 0 to the folded value.
                return hash + (label == null ? 0 : label.hashCode());
            }

            public String toString() {
                return "Missed(headToHeadId=" + this.headToHeadId + ", state=" + this.state + ", scoreLabel=" + this.scoreLabel + ", challengeDate=" + this.challengeDate + ", challengeText=" + this.challengeText + ", label=" + this.label + ')';
            }
        }

        /**
         * Passes null as the marker to the base and stores the id and state. No null check happens
         * here; each kind checks state itself after this runs.
         */
        private Card(int headToHeadId, ChallengeState state) {
            super(null);
            this.headToHeadId = headToHeadId;
            this.state = state;
        }

        /**
         * Every kind calls this with null. The marker is ignored and the private constructor does
         * the work.
         */
        public Card(int headToHeadId, ChallengeState challengeState, DefaultConstructorMarker defaultConstructorMarker) {
            this(headToHeadId, challengeState);
        }

        /**
         * Answered by each kind from its own field, so a caller holding a plain Card gets the id
         * without checking the kind.
         */
        public abstract int getHeadToHeadId();

        /**
         * Likewise answered per kind, returning the state that kind was built with.
         */
        public abstract ChallengeState getChallengeState();
    }

    /**
     * The second branch beside Card. Its kind has no id or state, so code that needs
     * getHeadToHeadId must first check that it holds a Card.
     */
    public static abstract class Notice extends HeadToHeadCard {

        public static final class NewOnlineGame extends Notice {
            private final String body;
            private final boolean enabled;
            private final String title;

            /**
             * enabled is a plain boolean with no null case; title and body must be non-null or
             * construction throws.
             */
            public NewOnlineGame(boolean enabled, String title, String body) {
                super(null);
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(body, "body");
                this.enabled = enabled;
                this.title = title;
                this.body = body;
            }

            public final String getBody() {
                return this.body;
            }

            public final String getTitle() {
                return this.title;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NewOnlineGame)) {
                    return false;
                }
                NewOnlineGame newOnlineGame = (NewOnlineGame) other;
                // All three fields must match, with the boolean compared first.
                return this.enabled == newOnlineGame.enabled && Intrinsics.areEqual(this.title, newOnlineGame.title) && Intrinsics.areEqual(this.body, newOnlineGame.body);
            }

            public int hashCode() {
                // Boolean.hashCode gives 1231 for true and 1237 for false. With enabled true, the
                // first step is 1231 * 31 = 38161, and the title hash is added to that.
                return (((Boolean.hashCode(this.enabled) * 31) + this.title.hashCode()) * 31) + this.body.hashCode();
            }

            public String toString() {
                return "NewOnlineGame(enabled=" + this.enabled + ", title=" + this.title + ", body=" + this.body + ')';
            }
        }

        private Notice() {
            super(null);
        }

        /**
         * Called by NewOnlineGame with null; the marker is ignored.
         */
        public Notice(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private HeadToHeadCard() {
    }

    /**
     * Both branches reach the private constructor only through this entry, always passing null.
     */
    public HeadToHeadCard(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
