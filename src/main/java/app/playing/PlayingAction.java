/*
 * Set of actions a playing round can emit: two field-less singletons for exit confirmation and
 * exit, and three finish actions. Each finish action carries a selection string, an int time and a
 * variant id, plus a list of noted words, a single noted word, or nothing. The base constructor is
 * private, so the nested subclasses reach it through the public DefaultConstructorMarker overload
 * by passing null. Each subclass defines value equality, a hash that matches it and a short
 * toString label.
 */
package app.playing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uk.co.welvolor.countdown.screens.letters2.playinground.PlayingLettersContract$NotedWord;

public abstract class PlayingAction {
    /**
     * Exists only to reach the private constructor; the marker argument is ignored, which is why
     * the subclasses can pass null.
     */
    public PlayingAction(DefaultConstructorMarker marker) {
        this();
    }

    private PlayingAction() { }

    public static final class ConfirmExitAction extends PlayingAction {
        /**
         * The private constructor makes this field the only instance created here, so equals
         * reduces to a type check.
         */
        public static final ConfirmExitAction INSTANCE = new ConfirmExitAction();

        private ConfirmExitAction() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmExitAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with equals because every ConfirmExitAction compares
            // equal to every other.
            return 340942631;
        }

        @Override
        public String toString() {
            // Returns the bare label ConfirmExit, with no fields since the class has none.
            return "ConfirmExit";
        }
    }

    public static final class ExitAction extends PlayingAction {
        public static final ExitAction INSTANCE = new ExitAction();

        private ExitAction() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExitAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same pattern as ConfirmExitAction: a constant distinct from that class's constant,
            // with equality by type alone.
            return -483632619;
        }

        @Override
        public String toString() {
            return "Exit";
        }
    }

    public static final class FinishAndChooseAction extends PlayingAction {
        private final List words;
        private final String selection;
        private final int time;
        private final String variantId;
        /**
         * Non-null checks cover the list and both strings; the list's elements are not checked,
         * and getWords exposes them typed as PlayingLettersContract$NotedWord.
         */
        public FinishAndChooseAction(List words, String selection, int time, String variantId) {
            super(null);
            Intrinsics.checkNotNullParameter(words, "words");
            Intrinsics.checkNotNullParameter(selection, "selection");
            Intrinsics.checkNotNullParameter(variantId, "variantId");
            this.words = words;
            this.selection = selection;
            this.time = time;
            this.variantId = variantId;
        }

        public final String getSelection() {
            return selection;
        }

        public final int getTime() {
            return time;
        }

        public final String getVariantId() {
            return variantId;
        }

        public final List<PlayingLettersContract$NotedWord> getWords() {
            return words;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FinishAndChooseAction)) {
                return false;
            }
            // Compares words, then selection, then time, then variantId, and stops at the first
            // difference; list equality depends on the elements' own equals.
            FinishAndChooseAction finishAndChooseAction = (FinishAndChooseAction) obj;
            if (!Intrinsics.areEqual(this.words, finishAndChooseAction.words)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selection, finishAndChooseAction.selection)) {
                return false;
            }
            if (this.time != finishAndChooseAction.time) {
                return false;
            }
            return Intrinsics.areEqual(this.variantId, finishAndChooseAction.variantId);
        }

        @Override
        public int hashCode() {
            // Expands to words*29791 + selection*961 + time*31 + variantId in wrapping int
            // arithmetic; for example, a time of 30 adds 930.
            return (((((this.words.hashCode() * 31) + this.selection.hashCode()) * 31) + Integer.hashCode(this.time)) * 31) + this.variantId.hashCode();
        }

        @Override
        public String toString() {
            return "FinishAndChoose(words=" + this.words + ", selection=" + this.selection + ", time=" + this.time + ", variantId=" + this.variantId + ")";
        }
    }

    /**
     * Finish variant with no word, carrying only selection, time and variantId.
     */
    public static final class FinishNoWordAction extends PlayingAction {
        private final String selection;
        private final int time;
        private final String variantId;

        /**
         * time is an unchecked int, so zero or negative values pass; only the strings are
         * null-checked.
         */
        public FinishNoWordAction(String selection, int time, String variantId) {
            super(null);
            Intrinsics.checkNotNullParameter(selection, "selection");
            Intrinsics.checkNotNullParameter(variantId, "variantId");
            this.selection = selection;
            this.time = time;
            this.variantId = variantId;
        }

        public final String getSelection() {
            return selection;
        }

        public final int getTime() {
            return time;
        }

        public final String getVariantId() {
            return variantId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FinishNoWordAction)) {
                return false;
            }
            FinishNoWordAction finishNoWordAction = (FinishNoWordAction) obj;
            if (!Intrinsics.areEqual(this.selection, finishNoWordAction.selection)) {
                return false;
            }
            if (this.time != finishNoWordAction.time) {
                return false;
            }
            return Intrinsics.areEqual(this.variantId, finishNoWordAction.variantId);
        }

        @Override
        public int hashCode() {
            // Computes selection*961 + time*31 + variantId; with time 30 the middle term is 930,
            // the same weight time gets in FinishAndChooseAction.
            return (((this.selection.hashCode() * 31) + Integer.hashCode(this.time)) * 31) + this.variantId.hashCode();
        }

        @Override
        public String toString() {
            // Output shape is FinishNoWord(selection=..., time=..., variantId=...), with the
            // strings printed as they are.
            return "FinishNoWord(selection=" + this.selection + ", time=" + this.time + ", variantId=" + this.variantId + ")";
        }
    }

    public static final class FinishWithWordAction extends PlayingAction {
        private final PlayingLettersContract$NotedWord word;
        private final String selection;
        private final int time;
        private final String variantId;

        /**
         * A null notedWord is reported under the name "word", matching the field and the toString
         * label.
         */
        public FinishWithWordAction(PlayingLettersContract$NotedWord notedWord, String selection, int time, String variantId) {
            super(null);
            Intrinsics.checkNotNullParameter(notedWord, "word");
            Intrinsics.checkNotNullParameter(selection, "selection");
            Intrinsics.checkNotNullParameter(variantId, "variantId");
            this.word = notedWord;
            this.selection = selection;
            this.time = time;
            this.variantId = variantId;
        }

        public final String getSelection() {
            return selection;
        }

        public final int getTime() {
            return time;
        }

        public final String getVariantId() {
            return variantId;
        }

        public final PlayingLettersContract$NotedWord getWord() {
            return word;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FinishWithWordAction)) {
                return false;
            }
            FinishWithWordAction finishWithWordAction = (FinishWithWordAction) obj;
            // Equal only if the single noted word matches by its own equals, along with selection,
            // time and variantId.
            if (!Intrinsics.areEqual(this.word, finishWithWordAction.word)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selection, finishWithWordAction.selection)) {
                return false;
            }
            if (this.time != finishWithWordAction.time) {
                return false;
            }
            return Intrinsics.areEqual(this.variantId, finishWithWordAction.variantId);
        }

        @Override
        public int hashCode() {
            // Here word.hashCode() fills the 29791-weighted term that words fills in
            // FinishAndChooseAction.
            return (((((this.word.hashCode() * 31) + this.selection.hashCode()) * 31) + Integer.hashCode(this.time)) * 31) + this.variantId.hashCode();
        }

        @Override
        public String toString() {
            // Labels drop the Action suffix, so this output starts with FinishWithWord(.
            return "FinishWithWord(word=" + this.word + ", selection=" + this.selection + ", time=" + this.time + ", variantId=" + this.variantId + ")";
        }
    }
}
