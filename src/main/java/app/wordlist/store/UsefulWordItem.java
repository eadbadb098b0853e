/*
 * Immutable value for one word row of useful_words_table: its alphagram, original and current
 * score, current streak, last-seen value and owning list id. Equality, hashing and toString all
 * use the same six fields, so two items are equal only when every field matches.
 */
package app.wordlist.store;

import kotlin.jvm.internal.Intrinsics;

public final class UsefulWordItem {
    private final String alphagram;
    private final int currentScore;
    private final int currentStreak;
    private final long lastSeen;
    private final int originalScore;
    private final String parentListID;

    /**
     * The Intrinsics checks throw when alphagram or parentListID is null, before any field is set;
     * the numeric fields are stored as given with no range check, so negative scores or streaks
     * are accepted.
     */
    public UsefulWordItem(String alphagram, int originalScore, int currentScore, int currentStreak, long lastSeen, String parentListID) {
        Intrinsics.checkNotNullParameter(alphagram, "alphagram");
        Intrinsics.checkNotNullParameter(parentListID, "parentListID");
        this.alphagram = alphagram;
        this.originalScore = originalScore;
        this.currentScore = currentScore;
        this.currentStreak = currentStreak;
        this.lastSeen = lastSeen;
        this.parentListID = parentListID;
    }

    public final String getAlphagram() {
        return this.alphagram;
    }

    public final int getCurrentScore() {
        return this.currentScore;
    }

    public final int getCurrentStreak() {
        return this.currentStreak;
    }

    public final long getLastSeen() {
        return this.lastSeen;
    }

    public final int getOriginalScore() {
        return this.originalScore;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsefulWordItem)) {
            return false;
        }
        UsefulWordItem other = (UsefulWordItem) obj;
        if (!Intrinsics.areEqual(this.alphagram, other.alphagram)) {
            return false;
        }
        if (this.originalScore != other.originalScore) {
            return false;
        }
        if (this.currentScore != other.currentScore) {
            return false;
        }
        if (this.currentStreak != other.currentStreak) {
            return false;
        }
        if (this.lastSeen != other.lastSeen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentListID, other.parentListID)) {
            return false;
        }
        return true;
    }

    public final String getParentListID() {
        return this.parentListID;
    }

    /**
     * Classic 31-multiplier fold over the same fields equals compares, so equal items always hash
     * alike; Long.hashCode folds lastSeen's two 32-bit halves by XOR, e.g. 0x1_00000002 hashes to
     * 1 ^ 2 = 3.
     */
    public int hashCode() {
        return (((((((((this.alphagram.hashCode() * 31) + Integer.hashCode(this.originalScore)) * 31) + Integer.hashCode(this.currentScore)) * 31) + Integer.hashCode(this.currentStreak)) * 31) + Long.hashCode(this.lastSeen)) * 31) + this.parentListID.hashCode();
    }

    public String toString() {
        return "UsefulWordItem(alphagram=" + this.alphagram + ", originalScore=" + this.originalScore + ", currentScore=" + this.currentScore + ", currentStreak=" + this.currentStreak + ", lastSeen=" + this.lastSeen + ", parentListID=" + this.parentListID + ")";
    }
}
