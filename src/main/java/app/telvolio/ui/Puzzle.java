/*
 * Immutable puzzle entry of id, label, selection flag and best score; with no getters, the fields
 * are read only by equals, hashCode and toString.
 */
package app.telvolio.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Puzzle {
    private final int puzzleId;
    private final String label;
    private final boolean isSelected;
    private final int bestScore;

    /**
     * label must be non-null or the Intrinsics check throws; puzzleId and bestScore take any int.
     */
    public Puzzle(int puzzleId, String label, boolean isSelected, int bestScore) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.puzzleId = puzzleId;
        this.label = label;
        this.isSelected = isSelected;
        this.bestScore = bestScore;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Puzzle)) {
            return false;
        }
        Puzzle o = (Puzzle) other;
        if (this.puzzleId != o.puzzleId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, o.label)) {
            return false;
        }
        // Selection state is part of equality, so the same puzzle selected and unselected gives
        // two unequal values.
        if (this.isSelected != o.isSelected) {
            return false;
        }
        return this.bestScore == o.bestScore;
    }

    public int hashCode() {
        return (((((Integer.hashCode(this.puzzleId) * 31) + this.label.hashCode()) * 31) + Boolean.hashCode(this.isSelected)) * 31) + Integer.hashCode(this.bestScore);
    }

    public String toString() {
        // The id is printed under the key "id", not "puzzleId".
        return "Puzzle(id=" + this.puzzleId + ", label=" + this.label + ", isSelected=" + this.isSelected + ", bestScore=" + this.bestScore + ")";
    }
}
