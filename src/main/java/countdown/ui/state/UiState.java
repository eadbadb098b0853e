/*
 * Models what a round screen shows as immutable state objects in four nested subclasses: Picking,
 * Playing, CorrectGuess and Incorrect. Each subclass null-checks its required constructor
 * arguments. Only some fields get getters, but equality, hash and toString cover every field, so
 * two states are equal only when all their stored values match. The abstract base holds no data,
 * and subclasses reach its private constructor through the public marker constructor.
 */
package countdown.ui.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uk.co.welvolor.countdown.domain.data.RoundIndex;

public abstract class UiState {

    /**
     * Private; subclasses reach it through the public marker constructor at the end of the class.
     */
    private UiState() {
    }

    /**
     * Four strings are required; emojiDecoration is the only field allowed to be null.
     */
    public static final class CorrectGuess extends UiState {

        private final String yourGuess;

        /**
         * correctAnswer, answersLabel and moreAnswersVisible have no getters here but still take
         * part in equals, hashCode and toString.
         */
        private final String correctAnswer;

        private final String yourBuzzTime;

        /**
         * Raw List with an unspecified element type; may be null, which hashCode maps to 0 and
         * areEqual treats as equal to another null.
         */
        private final List emojiDecoration;

        private final String answersLabel;

        private final boolean canProceed;

        private final boolean moreAnswersVisible;

        /**
         * The parameter order differs from the field order: answersLabel comes before the two
         * flags and emojiDecoration comes last, so positional callers must follow this signature.
         */
        public CorrectGuess(String yourGuess, String correctAnswer, String yourBuzzTime, String answersLabel, boolean canProceed, boolean moreAnswersVisible,
                List emojiDecoration) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(yourGuess, "yourGuess");
            Intrinsics.checkNotNullParameter(correctAnswer, "correctAnswer");
            Intrinsics.checkNotNullParameter(yourBuzzTime, "yourBuzzTime");
            Intrinsics.checkNotNullParameter(answersLabel, "answersLabel");
            this.yourGuess = yourGuess;
            this.correctAnswer = correctAnswer;
            this.yourBuzzTime = yourBuzzTime;
            this.answersLabel = answersLabel;
            this.canProceed = canProceed;
            this.moreAnswersVisible = moreAnswersVisible;
            this.emojiDecoration = emojiDecoration;
        }

        public final boolean isCanProceed() {
            return this.canProceed;
        }

        public final List getEmojiDecoration() {
            return this.emojiDecoration;
        }

        public final String getYourBuzzTime() {
            return this.yourBuzzTime;
        }

        public final String getYourGuess() {
            return this.yourGuess;
        }

        /**
         * Compares fields in declaration order and stops at the first mismatch.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CorrectGuess)) {
                return false;
            } else {
                CorrectGuess that = (CorrectGuess) other;
                if (!Intrinsics.areEqual(this.yourGuess, that.yourGuess)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.correctAnswer, that.correctAnswer)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.yourBuzzTime, that.yourBuzzTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.answersLabel, that.answersLabel)) {
                    return false;
                } else if (this.canProceed != that.canProceed) {
                    return false;
                } else if (this.moreAnswersVisible != that.moreAnswersVisible) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.emojiDecoration, that.emojiDecoration);
                }
            }
        }

        public int hashCode() {
            // Four strings and two flags are folded with multiplier 31, and the total is
            // multiplied once more before the list hash is added. With the other fields the same,
            // a null list and a list whose hash is 0 give the same hash, yet equals still tells
            // them apart.
            int hash = (((((this.yourGuess.hashCode() * 31 + this.correctAnswer.hashCode()) * 31 + this.yourBuzzTime.hashCode()) * 31 + this.answersLabel.hashCode()) * 31 + Boolean
                    .hashCode(this.canProceed)) * 31 + Boolean.hashCode(this.moreAnswersVisible)) * 31;
            List decoration = this.emojiDecoration;
            int decorationHash;
            if (decoration == null) {
                decorationHash = 0;
            } else {
                decorationHash = decoration.hashCode();
            }
            return hash + decorationHash;
        }

        public String toString() {
            return "CorrectGuess(yourGuess=" + this.yourGuess + ", correctAnswer=" + this.correctAnswer + ", yourBuzzTime=" + this.yourBuzzTime + ", answersLabel=" + this.answersLabel + ", canProceed=" + this.canProceed + ", moreAnswersVisible=" + this.moreAnswersVisible + ", emojiDecoration=" + this.emojiDecoration + ')';
        }
    }

    /**
     * State after a wrong answer: a message, the original shuffle string and the correct answer
     * (all non-null), plus a flag that has no getter but is part of equality.
     */
    public static final class Incorrect extends UiState {

        private final String message;

        private final String originalShuffle;

        private final String correctAnswer;

        private final boolean moreAnswersVisible;

        public Incorrect(String message, String originalShuffle, String correctAnswer, boolean moreAnswersVisible) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(originalShuffle, "originalShuffle");
            Intrinsics.checkNotNullParameter(correctAnswer, "correctAnswer");
            this.message = message;
            this.originalShuffle = originalShuffle;
            this.correctAnswer = correctAnswer;
            this.moreAnswersVisible = moreAnswersVisible;
        }

        public final String getCorrectAnswer() {
            return this.correctAnswer;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getOriginalShuffle() {
            return this.originalShuffle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Incorrect)) {
                return false;
            } else {
                Incorrect that = (Incorrect) other;
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.originalShuffle, that.originalShuffle)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.correctAnswer, that.correctAnswer)) {
                    return false;
                } else {
                    return this.moreAnswersVisible == that.moreAnswersVisible;
                }
            }
        }

        public int hashCode() {
            // Folds all four fields with multiplier 31. For string hashes 1, 2 and 3 and a false
            // flag (Boolean.hashCode gives 1237) the result is ((1*31+2)*31+3)*31+1237 = 33043.
            return (((this.message.hashCode() * 31 + this.originalShuffle.hashCode()) * 31 + this.correctAnswer.hashCode()) * 31 + Boolean.hashCode(this.moreAnswersVisible));
        }

        public String toString() {
            return "Incorrect(message=" + this.message + ", originalShuffle=" + this.originalShuffle + ", correctAnswer=" + this.correctAnswer + ", moreAnswersVisible=" + this.moreAnswersVisible + ')';
        }
    }

    /**
     * Holds the shuffle list, the user's answer text, a hint-visibility flag, the hint list and a
     * TimerData; all but the flag must be non-null.
     */
    public static final class Playing extends UiState {

        private final List shuffle;

        private final String userAnswer;

        private final boolean hintVisible;

        /**
         * hints has no getter, yet equality compares it with areEqual, which for lists means
         * element-by-element equality.
         */
        private final List hints;

        /**
         * Compared through TimerData.equals, so a state whose timer differs only in progress is
         * not equal to the previous one.
         */
        private final TimerData timer;

        public Playing(List shuffle, String userAnswer, boolean hintVisible, List hints, TimerData timer) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(shuffle, "shuffle");
            Intrinsics.checkNotNullParameter(userAnswer, "userAnswer");
            Intrinsics.checkNotNullParameter(hints, "hints");
            Intrinsics.checkNotNullParameter(timer, "timer");
            this.shuffle = shuffle;
            this.userAnswer = userAnswer;
            this.hintVisible = hintVisible;
            this.hints = hints;
            this.timer = timer;
        }

        public final boolean isHintVisible() {
            return this.hintVisible;
        }

        public final List getShuffle() {
            return this.shuffle;
        }

        public final TimerData getTimer() {
            return this.timer;
        }

        public final String getUserAnswer() {
            return this.userAnswer;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Playing)) {
                return false;
            } else {
                Playing that = (Playing) other;
                if (!Intrinsics.areEqual(this.shuffle, that.shuffle)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.userAnswer, that.userAnswer)) {
                    return false;
                } else if (this.hintVisible != that.hintVisible) {
                    return false;
                } else if (!Intrinsics.areEqual(this.hints, that.hints)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.timer, that.timer);
                }
            }
        }

        public int hashCode() {
            // The hash covers all five fields in declaration order with multiplier 31; timer
            // contributes through TimerData.hashCode, which mixes progress and text.
            return ((((this.shuffle.hashCode() * 31 + this.userAnswer.hashCode()) * 31 + Boolean.hashCode(this.hintVisible)) * 31 + this.hints.hashCode()) * 31 + this.timer.hashCode());
        }

        public String toString() {
            return "Playing(shuffle=" + this.shuffle + ", userAnswer=" + this.userAnswer + ", hintVisible=" + this.hintVisible + ", hints=" + this.hints + ", timer=" + this.timer + ')';
        }
    }

    /**
     * State while letters are picked for a non-null round index and label, plus a letter count.
     */
    public static final class Picking extends UiState {

        private final RoundIndex roundIndex;

        private final String label;

        /**
         * letterCount is an unchecked int; zero or negative values are stored as given.
         */
        private final int letterCount;

        public Picking(RoundIndex roundIndex, String label, int letterCount) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(roundIndex, "roundIndex");
            Intrinsics.checkNotNullParameter(label, "label");
            this.roundIndex = roundIndex;
            this.label = label;
            this.letterCount = letterCount;
        }

        public final String getLabel() {
            return this.label;
        }

        public final int getLetterCount() {
            return this.letterCount;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Picking)) {
                return false;
            } else {
                Picking that = (Picking) other;
                if (!Intrinsics.areEqual(this.roundIndex, that.roundIndex)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.label, that.label)) {
                    return false;
                } else {
                    return this.letterCount == that.letterCount;
                }
            }
        }

        public int hashCode() {
            // For a round index hash of 1, a label hash of 2 and letterCount 9 the result is
            // (1*31+2)*31+9 = 1032.
            return (this.roundIndex.hashCode() * 31 + this.label.hashCode()) * 31 + Integer.hashCode(this.letterCount);
        }

        public String toString() {
            return "Picking(roundIndex=" + this.roundIndex + ", label=" + this.label + ", letterCount=" + this.letterCount + ')';
        }

        public static final int MAX_ROUND_INDEX = RoundIndex.SIZE_LIMIT;
    }

    // Constructor used by subclasses; the marker argument is ignored.
    public UiState(DefaultConstructorMarker marker) {
        this();
    }
}
