/*
 * Immutable value types describing the result of one round from a player's side, in three
 * variants: Numbers, Letters and Telvafen. The base class has a private no-argument constructor
 * and a public one taking a DefaultConstructorMarker, so each variant reaches it by passing null
 * to the marker constructor. Each variant rejects null in its required parameters before storing
 * anything. It then keeps every value in a final field and gives value-based equals, hashCode and
 * toString over all of them. All three share three float proportions and two required labels, and
 * the remaining fields differ by variant.
 */
package app.challenge2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// RoundSummary holds a summary of the outcome of a Round from a players perspective
public abstract class RoundSummary {
    /**
     * Ignores its marker argument and delegates to the private constructor; each nested variant
     * comes through here with null because the no-argument constructor is not visible to it.
     */
    public RoundSummary(DefaultConstructorMarker marker) {
        this();
    }

    private RoundSummary() {
    }

    /**
     * Variant holding the shared fields plus a raw list, an int target and an optional
     * encouragement label.
     */
    public static final class Numbers extends RoundSummary {
        /**
         * No range check is applied to the three proportions: whatever floats the caller passes,
         * NaN included, are stored and later compared as given.
         */
        private final float zeroScoreProportion;
        private final float maxScoreProportion;
        private final float neitherProportion;
        private final String roundTypeLabel;
        private final String playerScoreLabel;
        /**
         * Raw List with no element type, stored by reference rather than copied, so later changes
         * the caller makes to it show through getNumbers, equals and hashCode.
         */
        private final List numbers;
        private final int target;
        private final String encouragementLabel;

        /**
         * roundTypeLabel, playerScoreLabel and numbers are checked before any field is set, so a
         * null in any of them throws with nothing assigned; encouragementLabel is not checked and
         * may be null, which equals, hashCode and toString all allow for.
         */
        public Numbers(float zeroScoreProportion, float maxScoreProportion, float neitherProportion, String roundTypeLabel, String playerScoreLabel, List numbers, int target, String encouragementLabel) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(roundTypeLabel, "roundTypeLabel");
            Intrinsics.checkNotNullParameter(playerScoreLabel, "playerScoreLabel");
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

        /**
         * Returns null when the constructor was given none.
         */
        public final String getEncouragementLabel() {
            return encouragementLabel;
        }

        public float getMaxScoreProportion() {
            return maxScoreProportion;
        }

        public float getNeitherProportion() {
            return neitherProportion;
        }

        public final List getNumbers() {
            return numbers;
        }

        public String getPlayerScoreLabel() {
            return playerScoreLabel;
        }

        public String getRoundTypeLabel() {
            return roundTypeLabel;
        }

        public final int getTarget() {
            return target;
        }

        public float getZeroScoreProportion() {
            return zeroScoreProportion;
        }

        /**
         * Compares fields in declaration order and returns at the first mismatch. Float.compare is
         * used instead of == so two NaN proportions count as equal and 0.0f differs from -0.0f,
         * which keeps equals in step with Float.hashCode.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RoundSummary.Numbers)) {
                return false;
            }
            RoundSummary.Numbers other = (RoundSummary.Numbers) object;
            if (Float.compare(zeroScoreProportion, other.zeroScoreProportion) != 0) {
                return false;
            }
            if (Float.compare(maxScoreProportion, other.maxScoreProportion) != 0) {
                return false;
            }
            if (Float.compare(neitherProportion, other.neitherProportion) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(roundTypeLabel, other.roundTypeLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(playerScoreLabel, other.playerScoreLabel)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe and otherwise defers to List.equals, so two
            // distinct list objects with the same elements in the same order match.
            if (!Intrinsics.areEqual(numbers, other.numbers)) {
                return false;
            }
            if (target != other.target) {
                return false;
            }
            return Intrinsics.areEqual(encouragementLabel, other.encouragementLabel);
        }

        /**
         * Folds the same fields equals compares, in the same order, with a multiplier of 31, so
         * equal summaries hash equally; int overflow simply wraps around.
         */
        public int hashCode() {
            var result = Float.hashCode(zeroScoreProportion);
            result = result * 31 + Float.hashCode(maxScoreProportion);
            result = result * 31 + Float.hashCode(neitherProportion);
            result = result * 31 + roundTypeLabel.hashCode();
            result = result * 31 + playerScoreLabel.hashCode();
            result = result * 31 + numbers.hashCode();
            result = result * 31 + Integer.hashCode(target);
            // Multiplying here and adding on the next line gives the same value as result * 31 +
            // hash; a null label adds 0, matching areEqual treating two nulls as equal.
            result = result * 31;
            result += (encouragementLabel == null ? 0 : encouragementLabel.hashCode());
            return result;
        }

        /**
         * Lists every field in declaration order; nullable fields print as null through string
         * concatenation.
         */
        public String toString() {
            return "Numbers(zeroScoreProportion=" + this.zeroScoreProportion + ", maxScoreProportion=" + this.maxScoreProportion + ", neitherProportion=" + this.neitherProportion
                    + ", roundTypeLabel=" + this.roundTypeLabel + ", playerScoreLabel=" + this.playerScoreLabel + ", numbers=" + this.numbers + ", target=" + this.target + ", encouragementLabel=" + this.encouragementLabel + ")";
        }
    }

    /**
     * Variant holding the shared fields plus a selection, three optional words, a word list, an
     * optional encouragement label and an int score.
     */
    public static final class Letters extends RoundSummary {
        private final float zeroScoreProportion;
        private final float maxScoreProportion;
        private final float neitherProportion;
        private final String roundTypeLabel;
        private final String playerScoreLabel;
        /**
         * selection and bestWords are required non-null; mostPopularWord, mostDisallowedWord and
         * yourWord are not checked and may be null.
         */
        private final String selection;
        private final String mostPopularWord;
        private final String mostDisallowedWord;
        private final String yourWord;
        /**
         * Raw list kept by reference, as in Numbers, and compared element by element through
         * List.equals.
         */
        private final List bestWords;
        private final String encouragementLabel;
        private final int yourScore;

        /**
         * Checks roundTypeLabel, playerScoreLabel, selection and bestWords in that order and
         * throws at the first null; the other strings pass through unchecked.
         */
        public Letters(float zeroScoreProportion, float maxScoreProportion, float neitherProportion, String roundTypeLabel, String playerScoreLabel, String selection, String mostPopularWord, String mostDisallowedWord, String yourWord, List bestWords, String encouragementLabel, int yourScore) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(roundTypeLabel, "roundTypeLabel");
            Intrinsics.checkNotNullParameter(playerScoreLabel, "playerScoreLabel");
            Intrinsics.checkNotNullParameter(selection, "selection");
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
            this.bestWords = bestWords;
            this.encouragementLabel = encouragementLabel;
            this.yourScore = yourScore;
        }

        public final List getBestWords() {
            return bestWords;
        }

        public final String getEncouragementLabel() {
            return encouragementLabel;
        }

        public float getMaxScoreProportion() {
            return maxScoreProportion;
        }

        public final String getMostDisallowedWord() {
            return mostDisallowedWord;
        }

        public final String getMostPopularWord() {
            return mostPopularWord;
        }

        public float getNeitherProportion() {
            return neitherProportion;
        }

        /**
         * Same first-mismatch pattern as Numbers, with the proportions compared through
         * Float.compare; yourScore is compared last, after all strings and the list.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RoundSummary.Letters)) {
                return false;
            }
            RoundSummary.Letters other = (RoundSummary.Letters) object;
            if (Float.compare(zeroScoreProportion, other.zeroScoreProportion) != 0) {
                return false;
            }
            if (Float.compare(maxScoreProportion, other.maxScoreProportion) != 0) {
                return false;
            }
            if (Float.compare(neitherProportion, other.neitherProportion) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(roundTypeLabel, other.roundTypeLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(playerScoreLabel, other.playerScoreLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(selection, other.selection)) {
                return false;
            }
            if (!Intrinsics.areEqual(mostPopularWord, other.mostPopularWord)) {
                return false;
            }
            if (!Intrinsics.areEqual(mostDisallowedWord, other.mostDisallowedWord)) {
                return false;
            }
            if (!Intrinsics.areEqual(yourWord, other.yourWord)) {
                return false;
            }
            if (!Intrinsics.areEqual(bestWords, other.bestWords)) {
                return false;
            }
            if (!Intrinsics.areEqual(encouragementLabel, other.encouragementLabel)) {
                return false;
            }
            return yourScore == other.yourScore;
        }

        public String getPlayerScoreLabel() {
            return playerScoreLabel;
        }

        public String getRoundTypeLabel() {
            return roundTypeLabel;
        }

        /**
         * Hashes the fields equals checks, in the same order; each of the four nullable strings
         * adds 0 when null, so two summaries that are equal with null words also hash equally.
         */
        public int hashCode() {
            var result = Float.hashCode(zeroScoreProportion);
            result = result * 31 + Float.hashCode(maxScoreProportion);
            result = result * 31 + Float.hashCode(neitherProportion);
            result = result * 31 + roundTypeLabel.hashCode();
            result = result * 31 + playerScoreLabel.hashCode();
            result = result * 31 + selection.hashCode();
            result = result * 31 + (mostPopularWord == null ? 0 : mostPopularWord.hashCode());
            result = result * 31 + (mostDisallowedWord == null ? 0 : mostDisallowedWord.hashCode());
            result = result * 31 + (yourWord == null ? 0 : yourWord.hashCode());
            result = result * 31 + bestWords.hashCode();
            // Unlike Numbers, the encouragement label is not the last term: yourScore is folded in
            // after it with one more multiply by 31.
            result = result * 31;
            result = result + (encouragementLabel == null ? 0 : encouragementLabel.hashCode());
            result = result * 31 + Integer.hashCode(yourScore);
            return result;
        }

        public final String getSelection() {
            return selection;
        }

        public final int getYourScore() {
            return yourScore;
        }

        public final String getYourWord() {
            return yourWord;
        }

        public float getZeroScoreProportion() {
            return zeroScoreProportion;
        }

        public String toString() {
            return "Letters(zeroScoreProportion=" + this.zeroScoreProportion + ", maxScoreProportion=" + this.maxScoreProportion + ", neitherProportion=" + this.neitherProportion
                    + ", roundTypeLabel=" + this.roundTypeLabel + ", playerScoreLabel=" + this.playerScoreLabel + ", selection=" + this.selection + ", mostPopularWord=" + this.mostPopularWord + ", mostDisallowedWord=" + this.mostDisallowedWord + ", yourWord=" + this.yourWord + ", bestWords=" + this.bestWords + ", encouragementLabel=" + this.encouragementLabel
                    + ", yourScore=" + this.yourScore + ")";
        }
    }

    /**
     * Summary of a telvafen round. averageSpeed, yourSpeed, answer and encouragementLabel may be
     * null. selection is hashed without a null guard.
     */
    public static final class Telvafen extends RoundSummary {
        /**
         * The same three unchecked proportions and two required labels as the other variants.
         */
        private final float zeroScoreProportion;
        private final float maxScoreProportion;
        private final float neitherProportion;
        private final String roundTypeLabel;
        private final String playerScoreLabel;
        /**
         * selection is required; the four strings after it are stored as given.
         */
        private final String selection;
        private final String averageSpeed;
        private final String yourSpeed;
        private final String answer;
        private final String encouragementLabel;

        /**
         * Only roundTypeLabel, playerScoreLabel and selection are checked, and a null in any of
         * them throws before any assignment.
         */
        public Telvafen(float zeroScoreProportion, float maxScoreProportion, float neitherProportion, String roundTypeLabel, String playerScoreLabel, String selection, String averageSpeed, String yourSpeed, String answer, String encouragementLabel) {
            super((DefaultConstructorMarker) null);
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

        public final String getAnswer() {
            return answer;
        }

        public final String getAverageSpeed() {
            return averageSpeed;
        }

        public final String getEncouragementLabel() {
            return encouragementLabel;
        }

        public float getMaxScoreProportion() {
            return maxScoreProportion;
        }

        public float getNeitherProportion() {
            return neitherProportion;
        }

        /**
         * Compares the five shared fields first, then selection and the three optional strings,
         * and finishes with encouragementLabel, the same order hashCode uses.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RoundSummary.Telvafen)) {
                return false;
            }
            RoundSummary.Telvafen other = (RoundSummary.Telvafen) object;
            if (Float.compare(zeroScoreProportion, other.zeroScoreProportion) != 0) {
                return false;
            }
            if (Float.compare(maxScoreProportion, other.maxScoreProportion) != 0) {
                return false;
            }
            if (Float.compare(neitherProportion, other.neitherProportion) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(roundTypeLabel, other.roundTypeLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(playerScoreLabel, other.playerScoreLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(selection, other.selection)) {
                return false;
            }
            if (!Intrinsics.areEqual(averageSpeed, other.averageSpeed)) {
                return false;
            }
            if (!Intrinsics.areEqual(yourSpeed, other.yourSpeed)) {
                return false;
            }
            if (!Intrinsics.areEqual(answer, other.answer)) {
                return false;
            }
            return Intrinsics.areEqual(encouragementLabel, other.encouragementLabel);
        }

        public String getPlayerScoreLabel() {
            return playerScoreLabel;
        }

        public String getRoundTypeLabel() {
            return roundTypeLabel;
        }

        public final String getSelection() {
            return selection;
        }

        /**
         * Each nullable string contributes 0 when null, consistent with areEqual; the final two
         * statements together compute result * 31 + the label's hash.
         */
        public int hashCode() {
            var result = Float.hashCode(zeroScoreProportion);
            result = result * 31 + Float.hashCode(maxScoreProportion);
            result = result * 31 + Float.hashCode(neitherProportion);
            result = result * 31 + roundTypeLabel.hashCode();
            result = result * 31 + playerScoreLabel.hashCode();
            result = result * 31 + selection.hashCode();
            result = result * 31 + (averageSpeed == null ? 0 : averageSpeed.hashCode());
            result = result * 31 + (yourSpeed == null ? 0 : yourSpeed.hashCode());
            result = result * 31 + (answer == null ? 0 : answer.hashCode());
            result = result * 31;
            result += (encouragementLabel == null ? 0 : encouragementLabel.hashCode());
            return result;
        }

        public final String getYourSpeed() {
            return yourSpeed;
        }

        public float getZeroScoreProportion() {
            return zeroScoreProportion;
        }

        /**
         * Prints every field in declaration order, with null shown for absent optional strings.
         */
        public String toString() {
            return "Telvafen(zeroScoreProportion=" + this.zeroScoreProportion + ", maxScoreProportion=" + this.maxScoreProportion + ", neitherProportion=" + this.neitherProportion
                    + ", roundTypeLabel=" + this.roundTypeLabel + ", playerScoreLabel=" + this.playerScoreLabel + ", selection=" + this.selection + ", averageSpeed=" + this.averageSpeed + ", yourSpeed=" + this.yourSpeed + ", answer=" + this.answer + ", encouragementLabel=" + this.encouragementLabel + ")";
        }
    }
}
