/*
 * Describes one game round as one of three immutable variants. Each variant exposes the same five
 * shared values through abstract getters: three float proportions and two non-null labels.
 * TelvafenRound adds a required selection plus optional speed, answer and encouragement texts.
 * LettersRound adds word details, an int score and a required list of best words. NumbersRound
 * adds a required list of numbers and an integer target. The class is sealed with a private base
 * constructor, so only these three subclasses exist. Each one compares by its exact class, so
 * variants never equal each other even when their shared values match.
 */
package app.countdown;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract sealed class Round permits Round.TelvafenRound, Round.LettersRound, Round.NumbersRound {
    /**
     * The marker value is never read; each subclass passes null to reach the private constructor
     * below.
     */
    public Round(DefaultConstructorMarker marker) {
        this();
    }

    private Round() {}

    /**
     * The base class holds no fields. Each subclass returns its own stored value, so these five
     * getters are the only view shared across all variants.
     */
    public abstract float getMaxScoreProportion();

    public abstract float getNeitherProportion();

    public abstract String getPlayerScoreLabel();

    public abstract String getRoundTypeLabel();

    public abstract float getZeroScoreProportion();

    /**
     * Variant whose five shared values are joined by a required selection and four optional
     * strings that may be null.
     */
    public static final class TelvafenRound extends Round {
        private final String answer;
        private final String averageSpeed;
        private final String encouragementLabel;
        private final float maxScoreProportion;
        private final float neitherProportion;
        private final String playerScoreLabel;
        private final String roundTypeLabel;
        private final String selection;
        private final String yourSpeed;
        private final float zeroScoreProportion;

        // Default-argument constructor: each bit set in mask replaces the matching optional value with null
        public TelvafenRound(float zeroScoreProportion, float maxScoreProportion, float neitherProportion, String roundTypeLabel, String playerScoreLabel, String selection, String averageSpeed, String yourSpeed, String answer, String encouragementLabel, int mask, DefaultConstructorMarker marker) {
            // Bits 0x40, 0x80, 0x100 and 0x200 belong to averageSpeed, yourSpeed, answer and
            // encouragementLabel, the seventh to tenth parameters. The first six parameters always
            // pass through unchanged. For mask 0x180, yourSpeed and answer become null, while
            // averageSpeed and encouragementLabel keep the values given.
            this(zeroScoreProportion, maxScoreProportion, neitherProportion, roundTypeLabel, playerScoreLabel, selection, (mask & 0x40) != 0 ? null : averageSpeed, (mask & 0x80) != 0 ? null : yourSpeed, (mask & 0x100) != 0 ? null : answer, (mask & 0x200) != 0 ? null : encouragementLabel);
        }

        public TelvafenRound(float zeroScoreProportion, float maxScoreProportion, float neitherProportion, String roundTypeLabel, String playerScoreLabel, String selection, String averageSpeed, String yourSpeed, String answer, String encouragementLabel) {
            super(null);
            // Only the two labels and selection are required. The four later strings may be null,
            // and equals, hashCode and toString each accept a null there without throwing.
            Intrinsics.checkNotNullParameter(roundTypeLabel, "roundTypeLabel");
            Intrinsics.checkNotNullParameter(playerScoreLabel, "playerScoreLabel");
            Intrinsics.checkNotNullParameter(selection, "selection");
            this.zeroScoreProportion = zeroScoreProportion;
            this.maxScoreProportion = maxScoreProportion;
            this.neitherProportion = neitherProportion;
            this.roundTypeLabel = roundTypeLabel;
            this.playerScoreLabel = playerScoreLabel;
            this.selection = selection;
            this.averageSpeed = averageSpeed;
            this.yourSpeed = yourSpeed;
            this.answer = answer;
            this.encouragementLabel = encouragementLabel;
        }

        @Override
        public float getMaxScoreProportion() {
            return this.maxScoreProportion;
        }

        @Override
        public float getNeitherProportion() {
            return this.neitherProportion;
        }

        @Override
        public String getPlayerScoreLabel() {
            return this.playerScoreLabel;
        }

        @Override
        public String getRoundTypeLabel() {
            return this.roundTypeLabel;
        }

        @Override
        public float getZeroScoreProportion() {
            return this.zeroScoreProportion;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TelvafenRound)) {
                return false;
            }
            TelvafenRound telvafenRound = (TelvafenRound) other;
            // Floats are compared with Float.compare, so NaN matches NaN and 0.0f differs from
            // -0.0f. This agrees with Float.hashCode and keeps equal rounds hashing alike.
            if (Float.compare(this.zeroScoreProportion, telvafenRound.zeroScoreProportion) != 0 || Float.compare(this.maxScoreProportion, telvafenRound.maxScoreProportion) != 0 || Float.compare(this.neitherProportion, telvafenRound.neitherProportion) != 0 || !Intrinsics.areEqual(this.roundTypeLabel, telvafenRound.roundTypeLabel) || !Intrinsics.areEqual(this.playerScoreLabel, telvafenRound.playerScoreLabel) || !Intrinsics.areEqual(this.selection, telvafenRound.selection) || !Intrinsics.areEqual(this.averageSpeed, telvafenRound.averageSpeed) || !Intrinsics.areEqual(this.yourSpeed, telvafenRound.yourSpeed) || !Intrinsics.areEqual(this.answer, telvafenRound.answer) || !Intrinsics.areEqual(this.encouragementLabel, telvafenRound.encouragementLabel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the six required fields first, in constructor order. The trailing *31 already
            // makes room for the next term.
            int hash = ((((((((((Float.hashCode(this.zeroScoreProportion) * 31) + Float.hashCode(this.maxScoreProportion)) * 31) + Float.hashCode(this.neitherProportion)) * 31) + this.roundTypeLabel.hashCode()) * 31) + this.playerScoreLabel.hashCode()) * 31) + this.selection.hashCode()) * 31;
            String averageSpeed = this.averageSpeed;
            // A null optional field adds 0 before the next multiplication, so hashing never
            // dereferences a missing value.
            int hash2 = (hash + (averageSpeed == null ? 0 : averageSpeed.hashCode())) * 31;
            String yourSpeed = this.yourSpeed;
            int hash3 = (hash2 + (yourSpeed == null ? 0 : yourSpeed.hashCode())) * 31;
            String answer = this.answer;
            int hash4 = (hash3 + (answer == null ? 0 : answer.hashCode())) * 31;
            String encouragementLabel = this.encouragementLabel;
            // The last field is added without a further *31, matching the end of the polynomial
            // fold.
            return hash4 + (encouragementLabel != null ? encouragementLabel.hashCode() : 0);
        }

        public String toString() {
            // The text starts with "Telvafen(", not the class name; anything parsing this output
            // must match that prefix.
            return "Telvafen(zeroScoreProportion=" + this.zeroScoreProportion + ", maxScoreProportion=" + this.maxScoreProportion + ", neitherProportion=" + this.neitherProportion + ", roundTypeLabel=" + this.roundTypeLabel + ", playerScoreLabel=" + this.playerScoreLabel + ", selection=" + this.selection + ", averageSpeed=" + this.averageSpeed + ", yourSpeed=" + this.yourSpeed + ", answer=" + this.answer + ", encouragementLabel=" + this.encouragementLabel + ")";
        }

        /**
         * May return null when the round was built without an average speed or with mask bit 0x40
         * set.
         */
        public final String getAverageSpeed() {
            return this.averageSpeed;
        }

        public final String getSelection() {
            return this.selection;
        }

        public final String getYourSpeed() {
            return this.yourSpeed;
        }

        public final String getAnswer() {
            return this.answer;
        }

        public final String getEncouragementLabel() {
            return this.encouragementLabel;
        }
    }

    /**
     * Variant with five shared values, a required selection, three optional word strings, an int
     * score, a required best-word list and an optional encouragement label.
     */
    public static final class LettersRound extends Round {
        private final List bestWords;
        private final String encouragementLabel;
        private final String mostDisallowedWord;
        private final String mostPopularWord;
        private final float maxScoreProportion;
        private final float neitherProportion;
        private final String playerScoreLabel;
        private final String roundTypeLabel;
        private final String selection;
        private final String yourWord;
        private final int yourScore;
        private final float zeroScoreProportion;

        // Default-argument constructor: each bit set in mask replaces the matching optional value with its default
        public LettersRound(float zeroScoreProportion, float maxScoreProportion, float neitherProportion, String roundTypeLabel, String playerScoreLabel, String selection, String mostPopularWord, String mostDisallowedWord, String yourWord, int yourScore, List bestWords, String encouragementLabel, int mask, DefaultConstructorMarker marker) {
            // Bits map to the parameters by position: 0x40 mostPopularWord, 0x80
            // mostDisallowedWord, 0x100 yourWord, 0x400 bestWords, 0x800 encouragementLabel. Bit
            // 0x200 is never tested, so yourScore is always the value passed. The list bit
            // substitutes an empty list rather than null, which satisfies the bestWords check in
            // the main constructor. For mask 0x440, mostPopularWord becomes null and bestWords
            // becomes empty.
            this(zeroScoreProportion, maxScoreProportion, neitherProportion, roundTypeLabel, playerScoreLabel, selection, (mask & 0x40) != 0 ? null : mostPopularWord, (mask & 0x80) != 0 ? null : mostDisallowedWord, (mask & 0x100) != 0 ? null : yourWord, yourScore, (mask & 0x400) != 0 ? CollectionsKt.emptyList() : bestWords, (mask & 0x800) != 0 ? null : encouragementLabel);
        }

        public LettersRound(float zeroScoreProportion, float maxScoreProportion, float neitherProportion, String roundTypeLabel, String playerScoreLabel, String selection, String mostPopularWord, String mostDisallowedWord, String yourWord, int yourScore, List bestWords, String encouragementLabel) {
            super(null);
            Intrinsics.checkNotNullParameter(roundTypeLabel, "roundTypeLabel");
            Intrinsics.checkNotNullParameter(playerScoreLabel, "playerScoreLabel");
            Intrinsics.checkNotNullParameter(selection, "selection");
            // A direct call must supply a non-null list; only the mask path above fills in an
            // empty one.
            Intrinsics.checkNotNullParameter(bestWords, "bestWords");
            this.zeroScoreProportion = zeroScoreProportion;
            this.maxScoreProportion = maxScoreProportion;
            this.neitherProportion = neitherProportion;
            this.roundTypeLabel = roundTypeLabel;
            this.playerScoreLabel = playerScoreLabel;
            this.selection = selection;
            this.mostPopularWord = mostPopularWord;
            this.mostDisallowedWord = mostDisallowedWord;
            this.yourWord = yourWord;
            this.yourScore = yourScore;
            // Stored by reference, so edits made later through the caller's list change this
            // round's equals and hashCode.
            this.bestWords = bestWords;
            this.encouragementLabel = encouragementLabel;
        }

        @Override
        public float getMaxScoreProportion() {
            return this.maxScoreProportion;
        }

        @Override
        public float getNeitherProportion() {
            return this.neitherProportion;
        }

        @Override
        public String getPlayerScoreLabel() {
            return this.playerScoreLabel;
        }

        @Override
        public String getRoundTypeLabel() {
            return this.roundTypeLabel;
        }

        @Override
        public float getZeroScoreProportion() {
            return this.zeroScoreProportion;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LettersRound)) {
                return false;
            }
            LettersRound lettersRound = (LettersRound) other;
            // bestWords is compared with List.equals, so the same words in a different order make
            // two rounds unequal.
            if (Float.compare(this.zeroScoreProportion, lettersRound.zeroScoreProportion) != 0 || Float.compare(this.maxScoreProportion, lettersRound.maxScoreProportion) != 0 || Float.compare(this.neitherProportion, lettersRound.neitherProportion) != 0 || !Intrinsics.areEqual(this.roundTypeLabel, lettersRound.roundTypeLabel) || !Intrinsics.areEqual(this.playerScoreLabel, lettersRound.playerScoreLabel) || !Intrinsics.areEqual(this.selection, lettersRound.selection) || !Intrinsics.areEqual(this.mostPopularWord, lettersRound.mostPopularWord) || !Intrinsics.areEqual(this.mostDisallowedWord, lettersRound.mostDisallowedWord) || !Intrinsics.areEqual(this.yourWord, lettersRound.yourWord) || this.yourScore != lettersRound.yourScore || !Intrinsics.areEqual(this.bestWords, lettersRound.bestWords) || !Intrinsics.areEqual(this.encouragementLabel, lettersRound.encouragementLabel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hash = ((((((((((Float.hashCode(this.zeroScoreProportion) * 31) + Float.hashCode(this.maxScoreProportion)) * 31) + Float.hashCode(this.neitherProportion)) * 31) + this.roundTypeLabel.hashCode()) * 31) + this.playerScoreLabel.hashCode()) * 31) + this.selection.hashCode()) * 31;
            String mostPopularWord = this.mostPopularWord;
            int hash2 = (hash + (mostPopularWord == null ? 0 : mostPopularWord.hashCode())) * 31;
            String mostDisallowedWord = this.mostDisallowedWord;
            int hash3 = (hash2 + (mostDisallowedWord == null ? 0 : mostDisallowedWord.hashCode())) * 31;
            String yourWord = this.yourWord;
            // yourScore and bestWords are never null, so they are hashed directly; only yourWord
            // needs the null-to-0 guard.
            int hash4 = (((((hash3 + (yourWord == null ? 0 : yourWord.hashCode())) * 31) + Integer.hashCode(this.yourScore)) * 31) + this.bestWords.hashCode()) * 31;
            String encouragementLabel = this.encouragementLabel;
            return hash4 + (encouragementLabel != null ? encouragementLabel.hashCode() : 0);
        }

        public String toString() {
            // The text starts with "Letters(", not the class name, so any code that reads this
            // output must expect that prefix.
            return "Letters(zeroScoreProportion=" + this.zeroScoreProportion + ", maxScoreProportion=" + this.maxScoreProportion + ", neitherProportion=" + this.neitherProportion + ", roundTypeLabel=" + this.roundTypeLabel + ", playerScoreLabel=" + this.playerScoreLabel + ", selection=" + this.selection + ", mostPopularWord=" + this.mostPopularWord + ", mostDisallowedWord=" + this.mostDisallowedWord + ", yourWord=" + this.yourWord + ", yourScore=" + this.yourScore + ", bestWords=" + this.bestWords + ", encouragementLabel=" + this.encouragementLabel + ")";
        }

        public final String getSelection() {
            return this.selection;
        }

        public final String getMostPopularWord() {
            return this.mostPopularWord;
        }

        public final String getMostDisallowedWord() {
            return this.mostDisallowedWord;
        }

        public final String getYourWord() {
            return this.yourWord;
        }

        public final int getYourScore() {
            return this.yourScore;
        }

        /**
         * Returns the stored list itself, so any change made through it alters this round's
         * equality and hash.
         */
        public final List getBestWords() {
            return this.bestWords;
        }

        public final String getEncouragementLabel() {
            return this.encouragementLabel;
        }
    }

    /**
     * Variant holding the five shared values, a required list of numbers, an int target and an
     * optional encouragement label. It has no mask constructor, so callers pass null explicitly
     * when there is no label.
     */
    public static final class NumbersRound extends Round {
        private final String encouragementLabel;
        private final float maxScoreProportion;
        private final float neitherProportion;
        private final List numbers;
        private final String playerScoreLabel;
        private final String roundTypeLabel;
        private final int target;
        private final float zeroScoreProportion;

        public NumbersRound(float zeroScoreProportion, float maxScoreProportion, float neitherProportion, String roundTypeLabel, String playerScoreLabel, List numbers, int target, String encouragementLabel) {
            super(null);
            Intrinsics.checkNotNullParameter(roundTypeLabel, "roundTypeLabel");
            Intrinsics.checkNotNullParameter(playerScoreLabel, "playerScoreLabel");
            // numbers must be non-null. target takes any int with no range check, and
            // encouragementLabel may be null.
            Intrinsics.checkNotNullParameter(numbers, "numbers");
            this.zeroScoreProportion = zeroScoreProportion;
            this.maxScoreProportion = maxScoreProportion;
            this.neitherProportion = neitherProportion;
            this.roundTypeLabel = roundTypeLabel;
            this.playerScoreLabel = playerScoreLabel;
            this.numbers = numbers;
            this.target = target;
            this.encouragementLabel = encouragementLabel;
        }

        @Override
        public float getMaxScoreProportion() {
            return this.maxScoreProportion;
        }

        @Override
        public float getNeitherProportion() {
            return this.neitherProportion;
        }

        @Override
        public String getPlayerScoreLabel() {
            return this.playerScoreLabel;
        }

        @Override
        public String getRoundTypeLabel() {
            return this.roundTypeLabel;
        }

        @Override
        public float getZeroScoreProportion() {
            return this.zeroScoreProportion;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NumbersRound)) {
                return false;
            }
            NumbersRound numbersRound = (NumbersRound) other;
            // Compares the numbers list by position and element, then the target, then the
            // nullable label through the null-safe areEqual.
            if (Float.compare(this.zeroScoreProportion, numbersRound.zeroScoreProportion) != 0 || Float.compare(this.maxScoreProportion, numbersRound.maxScoreProportion) != 0 || Float.compare(this.neitherProportion, numbersRound.neitherProportion) != 0 || !Intrinsics.areEqual(this.roundTypeLabel, numbersRound.roundTypeLabel) || !Intrinsics.areEqual(this.playerScoreLabel, numbersRound.playerScoreLabel) || !Intrinsics.areEqual(this.numbers, numbersRound.numbers) || this.target != numbersRound.target || !Intrinsics.areEqual(this.encouragementLabel, numbersRound.encouragementLabel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // numbers and target are never null and are folded in directly. Only
            // encouragementLabel, added last, needs the null-to-0 guard.
            int hash = ((((((((((((Float.hashCode(this.zeroScoreProportion) * 31) + Float.hashCode(this.maxScoreProportion)) * 31) + Float.hashCode(this.neitherProportion)) * 31) + this.roundTypeLabel.hashCode()) * 31) + this.playerScoreLabel.hashCode()) * 31) + this.numbers.hashCode()) * 31) + Integer.hashCode(this.target)) * 31;
            String encouragementLabel = this.encouragementLabel;
            return hash + (encouragementLabel == null ? 0 : encouragementLabel.hashCode());
        }

        public String toString() {
            // The text starts with "Numbers(", not the class name, so the three variants can be
            // told apart by prefix.
            return "Numbers(zeroScoreProportion=" + this.zeroScoreProportion + ", maxScoreProportion=" + this.maxScoreProportion + ", neitherProportion=" + this.neitherProportion + ", roundTypeLabel=" + this.roundTypeLabel + ", playerScoreLabel=" + this.playerScoreLabel + ", numbers=" + this.numbers + ", target=" + this.target + ", encouragementLabel=" + this.encouragementLabel + ")";
        }

        /**
         * Returns the stored list reference that equals and hashCode also read.
         */
        public final List getNumbers() {
            return this.numbers;
        }

        public final int getTarget() {
            return this.target;
        }

        public final String getEncouragementLabel() {
            return this.encouragementLabel;
        }
    }
}
