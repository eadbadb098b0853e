/*
 * Models puzzle list entries as an interface with two immutable implementations, PlayedPuzzleItem
 * and UnplayedPuzzleItem, which take the same nine constructor values and expose the same seven
 * accessors. The interface members return the label, puzzle id, enabled flag, score-line flag and
 * the ItemBadge, ItemScore and ItemPlace values, and getCompletedAtUtc supplies a null default.
 * The two classes differ only in their type, which keeps them unequal to each other, and in the
 * prefix of toString.
 */
package app.telvolio.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callers can tell played from unplayed entries only by instanceof, since the interface has no
 * method for it.
 */
public interface PuzzleListItem {
    String getLabel();

    ItemBadge getStatusIndicator();

    boolean isEnabled();

    int getPuzzleId();

    ItemScore getScoreDisplay();

    boolean isShowScoreLine();

    ItemPlace getRating();

    /** When the player completed the puzzle; the puzzle list carries no such time, so none. */
    default String getCompletedAtUtc() {
        // Neither implementation below overrides this, so every item built from them returns null
        // here.
        return null;
    }

    /**
     * Every field is final and set once in the constructor; the three object fields besides label
     * are never null after construction.
     */
    public static final class PlayedPuzzleItem implements PuzzleListItem {
        private final int puzzleId;
        private final String label;
        /**
         * yourBest and globalBest have no accessor, so outside code reads them only through
         * equals, hashCode and toString.
         */
        private final int yourBest;
        private final int globalBest;
        private final ItemPlace rating;
        private final ItemBadge statusIndicator;
        private final boolean isEnabled;
        private final ItemScore scoreDisplay;
        private final boolean showScoreLine;

        /**
         * Checks label, rating, statusIndicator and scoreDisplay in that order, throwing on the
         * first null; the ints and booleans take any value.
         */
        public PlayedPuzzleItem(int puzzleId, String label, int yourBest, int globalBest, ItemPlace rating, ItemBadge statusIndicator, boolean isEnabled, ItemScore scoreDisplay, boolean showScoreLine) {
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(rating, "rating");
            Intrinsics.checkNotNullParameter(statusIndicator, "statusIndicator");
            Intrinsics.checkNotNullParameter(scoreDisplay, "scoreDisplay");
            this.puzzleId = puzzleId;
            this.label = label;
            this.yourBest = yourBest;
            this.globalBest = globalBest;
            this.rating = rating;
            this.statusIndicator = statusIndicator;
            this.isEnabled = isEnabled;
            this.scoreDisplay = scoreDisplay;
            this.showScoreLine = showScoreLine;
        }

        public ItemScore getScoreDisplay() {
            return this.scoreDisplay;
        }

        public ItemBadge getStatusIndicator() {
            return this.statusIndicator;
        }

        public ItemPlace getRating() {
            return this.rating;
        }

        public boolean isShowScoreLine() {
            return this.showScoreLine;
        }

        public int getPuzzleId() {
            return this.puzzleId;
        }

        /**
         * Fields are compared in declaration order and the first mismatch returns false; the
         * ItemPlace, ItemBadge and ItemScore fields go through Intrinsics.areEqual, so their own
         * equals decides. An UnplayedPuzzleItem with identical values still fails the instanceof
         * test.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayedPuzzleItem)) {
                return false;
            }
            PlayedPuzzleItem o = (PlayedPuzzleItem) other;
            if (this.puzzleId != o.puzzleId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.label, o.label)) {
                return false;
            }
            if (this.yourBest != o.yourBest) {
                return false;
            }
            if (this.globalBest != o.globalBest) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rating, o.rating)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statusIndicator, o.statusIndicator)) {
                return false;
            }
            if (this.isEnabled != o.isEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scoreDisplay, o.scoreDisplay)) {
                return false;
            }
            return this.showScoreLine == o.showScoreLine;
        }

        public String getLabel() {
            return this.label;
        }

        public int hashCode() {
            // Folds all nine fields with multiplier 31 in declaration order, matching the fields
            // equals compares, so equal items hash alike; the three object fields add their own
            // hashCode.
            return (((((((((((((((Integer.hashCode(this.puzzleId) * 31) + this.label.hashCode()) * 31) + Integer.hashCode(this.yourBest)) * 31) + Integer.hashCode(this.globalBest)) * 31) + this.rating.hashCode()) * 31) + this.statusIndicator.hashCode()) * 31) + Boolean.hashCode(this.isEnabled)) * 31) + this.scoreDisplay.hashCode()) * 31) + Boolean.hashCode(this.showScoreLine);
        }

        public boolean isEnabled() {
            return this.isEnabled;
        }

        public String toString() {
            // The "Played(" prefix is the only part of the text that tells this class from
            // UnplayedPuzzleItem.
            return "Played(puzzleId=" + this.puzzleId + ", label=" + this.label + ", yourBest=" + this.yourBest + ", globalBest=" + this.globalBest + ", rating=" + this.rating + ", statusIndicator=" + this.statusIndicator + ", isEnabled=" + this.isEnabled + ", scoreDisplay=" + this.scoreDisplay + ", showScoreLine=" + this.showScoreLine + ")";
        }
    }

    /**
     * Same nine fields, checks and accessors as PlayedPuzzleItem; only its type and toString
     * prefix differ, so code that builds one kind can switch to the other without changing
     * arguments.
     */
    public static final class UnplayedPuzzleItem implements PuzzleListItem {
        private final int puzzleId;
        private final String label;
        private final int yourBest;
        private final int globalBest;
        private final ItemPlace rating;
        private final ItemBadge statusIndicator;
        private final boolean isEnabled;
        private final ItemScore scoreDisplay;
        private final boolean showScoreLine;

        /**
         * Same null rules as the played constructor: label, rating, statusIndicator, scoreDisplay,
         * in that order.
         */
        public UnplayedPuzzleItem(int puzzleId, String label, int yourBest, int globalBest, ItemPlace rating, ItemBadge statusIndicator, boolean isEnabled, ItemScore scoreDisplay, boolean showScoreLine) {
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(rating, "rating");
            Intrinsics.checkNotNullParameter(statusIndicator, "statusIndicator");
            Intrinsics.checkNotNullParameter(scoreDisplay, "scoreDisplay");
            this.puzzleId = puzzleId;
            this.label = label;
            this.yourBest = yourBest;
            this.globalBest = globalBest;
            this.rating = rating;
            this.statusIndicator = statusIndicator;
            this.isEnabled = isEnabled;
            this.scoreDisplay = scoreDisplay;
            this.showScoreLine = showScoreLine;
        }

        public ItemScore getScoreDisplay() {
            return this.scoreDisplay;
        }

        public ItemBadge getStatusIndicator() {
            return this.statusIndicator;
        }

        public ItemPlace getRating() {
            return this.rating;
        }

        public boolean isShowScoreLine() {
            return this.showScoreLine;
        }

        public int getPuzzleId() {
            return this.puzzleId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Requires an UnplayedPuzzleItem, so a PlayedPuzzleItem holding the same nine values
            // is never equal to this.
            if (!(other instanceof UnplayedPuzzleItem)) {
                return false;
            }
            UnplayedPuzzleItem o = (UnplayedPuzzleItem) other;
            if (this.puzzleId != o.puzzleId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.label, o.label)) {
                return false;
            }
            if (this.yourBest != o.yourBest) {
                return false;
            }
            if (this.globalBest != o.globalBest) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rating, o.rating)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statusIndicator, o.statusIndicator)) {
                return false;
            }
            if (this.isEnabled != o.isEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scoreDisplay, o.scoreDisplay)) {
                return false;
            }
            return this.showScoreLine == o.showScoreLine;
        }

        public String getLabel() {
            return this.label;
        }

        public int hashCode() {
            // Same formula as PlayedPuzzleItem.hashCode, so a played and an unplayed item with
            // identical values hash alike even though they are unequal.
            return (((((((((((((((Integer.hashCode(this.puzzleId) * 31) + this.label.hashCode()) * 31) + Integer.hashCode(this.yourBest)) * 31) + Integer.hashCode(this.globalBest)) * 31) + this.rating.hashCode()) * 31) + this.statusIndicator.hashCode()) * 31) + Boolean.hashCode(this.isEnabled)) * 31) + this.scoreDisplay.hashCode()) * 31) + Boolean.hashCode(this.showScoreLine);
        }

        public boolean isEnabled() {
            return this.isEnabled;
        }

        public String toString() {
            // Prints every field, including yourBest and globalBest, which have no accessor.
            return "Unplayed(puzzleId=" + this.puzzleId + ", label=" + this.label + ", yourBest=" + this.yourBest + ", globalBest=" + this.globalBest + ", rating=" + this.rating + ", statusIndicator=" + this.statusIndicator + ", isEnabled=" + this.isEnabled + ", scoreDisplay=" + this.scoreDisplay + ", showScoreLine=" + this.showScoreLine + ")";
        }
    }
}
