/*
 * Holds one word group (its alphagram, anagram list, rank and score) in final fields. It exposes
 * the group through its own getters and through two word-group interfaces. Companion.fromWord
 * copies the four values out of a DetailedWordItem, and equals, hashCode and toString cover all
 * four fields.
 */
package solver.model;

import anagrams.DetailedWordItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Both interfaces are served from the same fields: getPath and letters return the anagram list,
 * getMoves returns rank, and score returns score.
 */
public final class SharedSolutionModel implements solver.WordGroup, dictionary.WordGroup {

    public static final Companion Companion = new Companion(null);

    public static final int SCORE_LIMIT = 8;

    private final String alphagram;
    private final List<String> anagrams;
    private final int rank;
    private final int score;

    /**
     * Both object arguments must be non-null. The anagram list is stored as passed, so any later
     * change to that list shows through the getters, equals and hashCode.
     */
    public SharedSolutionModel(String alphagram, List<String> anagrams, int rank, int score) {
        Intrinsics.checkNotNullParameter(alphagram, "alphagram");
        Intrinsics.checkNotNullParameter(anagrams, "anagrams");
        this.alphagram = alphagram;
        this.anagrams = anagrams;
        this.rank = rank;
        this.score = score;
    }

    public final String getAlphagram() {
        return this.alphagram;
    }

    public final List<String> getAnagrams() {
        return this.anagrams;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getScore() {
        return this.score;
    }

    // The group under the names the letters trainer (solver.WordGroup) and the replay
    // (dictionary.WordGroup) read.
    @Override
    public List<String> getPath() {
        return this.anagrams;
    }

    /**
     * Reports the group's rank under the interface's move count.
     */
    @Override
    public int getMoves() {
        return this.rank;
    }

    /**
     * Returns the anagram list, the same reference getPath and getAnagrams return, not the
     * alphagram.
     */
    @Override
    public List<String> letters() {
        return this.anagrams;
    }

    @Override
    public int score() {
        return this.score;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedSolutionModel)) {
            return false;
        }
        SharedSolutionModel sharedSolutionModel = (SharedSolutionModel) obj;
        // Compares field by field. The anagram lists are compared through List.equals, so the same
        // words in another order make two models unequal.
        return Intrinsics.areEqual((Object) this.alphagram, (Object) sharedSolutionModel.alphagram) && Intrinsics.areEqual(this.anagrams, sharedSolutionModel.anagrams) && this.rank == sharedSolutionModel.rank && this.score == sharedSolutionModel.score;
    }

    public int hashCode() {
        // Combines the four fields with multiplier 31 in the order equals checks them, so equal
        // models get equal hashes.
        return (((((this.alphagram.hashCode() * 31) + this.anagrams.hashCode()) * 31) + Integer.hashCode(this.rank)) * 31) + Integer.hashCode(this.score);
    }

    public String toString() {
        return "SharedSolutionModel(alphagram=" + this.alphagram + ", anagrams=" + this.anagrams + ", rank=" + this.rank + ", score=" + this.score + ")";
    }

    /**
     * Holds the factory. The public constructor taking DefaultConstructorMarker is the one the
     * static Companion field calls with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SharedSolutionModel fromWord(DetailedWordItem detailedWordItem) {
            // Rejects a null item, then passes alphagram, anagrams, rank and score straight to the
            // constructor, which checks the first two for null again.
            Intrinsics.checkNotNullParameter(detailedWordItem, "word");
            return new SharedSolutionModel(detailedWordItem.getAlphagram(), detailedWordItem.getAnagrams(), detailedWordItem.getRank(), detailedWordItem.getScore());
        }
    }
}
