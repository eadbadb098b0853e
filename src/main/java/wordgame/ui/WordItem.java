/*
 * Immutable row of a word list: an alphagram, its rank, the words string for it and whether the
 * row is selected. Equality and hashing cover all four fields, so toggling selection yields a
 * different value.
 */
package wordgame.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WordItem {
    private final String alphagram;
    private final boolean isSelected;
    private final int rank;
    private final String words;

    /**
     * Throws if alphagram or words is null; rank is stored without a range check.
     */
    public WordItem(String alphagram, int rank, String words, boolean isSelected) {
        Intrinsics.checkNotNullParameter(alphagram, "alphagram");
        Intrinsics.checkNotNullParameter(words, "words");
        this.alphagram = alphagram;
        this.rank = rank;
        this.words = words;
        this.isSelected = isSelected;
    }

    public final String getAlphagram() {
        return this.alphagram;
    }

    public final int getRank() {
        return this.rank;
    }

    public final String getWords() {
        return this.words;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Compares the two strings, then rank, then the selection flag; an unselected copy of a
     * selected row is not equal to it.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordItem)) {
            return false;
        }
        WordItem wordItem = (WordItem) other;
        if (!Intrinsics.areEqual(this.alphagram, wordItem.alphagram)) {
            return false;
        }
        if (this.rank != wordItem.rank) {
            return false;
        }
        if (!Intrinsics.areEqual(this.words, wordItem.words)) {
            return false;
        }
        return this.isSelected == wordItem.isSelected;
    }

    public int hashCode() {
        // Combines the four field hashes with multiplier 31 in wrapping int arithmetic, so rows
        // equal under equals always hash alike.
        return (((((this.alphagram.hashCode() * 31) + Integer.hashCode(this.rank)) * 31) + this.words.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        return "WordItem(alphagram=" + this.alphagram + ", rank=" + this.rank + ", words=" + this.words + ", isSelected=" + this.isSelected + ")";
    }
}
