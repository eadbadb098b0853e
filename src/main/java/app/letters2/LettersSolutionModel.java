/*
 * Gathers every anagram from all solutions into one word list and takes the first word's length as
 * the target length. The constructor then computes, once, the words and solutions at that length,
 * the nearest shorter length that has words, and the words left out of target-length solutions.
 * Getters hand back those lists, while refill and remaining return the target-length solutions and
 * the stem model. Equality, hashing and toString use only allSolutions and stems, since every
 * other field is computed from allSolutions.
 */
package app.letters2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import solver.model.SharedSolutionModel;

import solver.model.StemSolutionModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LettersSolutionModel {
    private final List allSolutions;
    private final StemSolutionModel stems;
    private final List allWords;
    private final int targetLength;
    private final List solutionsOfLength;
    private final List wordsOfLength;
    private final List shorterWords;
    private final List shorterSolutions;
    private final List unusedWords;

    public LettersSolutionModel(List allSolutions, StemSolutionModel stems) {
        Intrinsics.checkNotNullParameter(allSolutions, "allSolutions");
        Intrinsics.checkNotNullParameter(stems, "stems");
        this.allSolutions = allSolutions;
        this.stems = stems;

        // Words keep solution order, then anagram order, and duplicates across solutions are not
        // removed.
        List words = new ArrayList();
        Iterator solutionIterator = allSolutions.iterator();
        while (solutionIterator.hasNext()) {
            CollectionsKt.addAll(words, ((SharedSolutionModel) solutionIterator.next()).getAnagrams());
        }
        this.allWords = words;

        // The size hint only presizes the list, and lengths line up index for index with allWords.
        List lengths = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.allWords, 10));
        for (Object word : this.allWords) {
            lengths.add(((String) word).length());
        }

        // The length of the first word is the target length
        Integer firstLength = (Integer) CollectionsKt.firstOrNull(lengths);
        // With no solutions, or only solutions with empty anagram lists, the target is 0, so
        // solutionsWithLength(0) matches only solutions whose anagram lists are empty.
        this.targetLength = firstLength != null ? firstLength : 0;

        this.solutionsOfLength = solutionsWithLength(this.targetLength);
        this.wordsOfLength = wordsWithLength(this.targetLength);

        // Words of the longest length below the target, at most five letters shorter
        if (hasWordOfLength(this.targetLength - 1)) {
            this.shorterWords = wordsWithLength(this.targetLength - 1);
        } else if (hasWordOfLength(this.targetLength - 2)) {
            this.shorterWords = wordsWithLength(this.targetLength - 2);
        } else if (hasWordOfLength(this.targetLength - 3)) {
            this.shorterWords = wordsWithLength(this.targetLength - 3);
        } else if (hasWordOfLength(this.targetLength - 4)) {
            this.shorterWords = wordsWithLength(this.targetLength - 4);
        } else if (hasWordOfLength(this.targetLength - 5)) {
            this.shorterWords = wordsWithLength(this.targetLength - 5);
        } else {
            this.shorterWords = CollectionsKt.emptyList();
        }

        // Solutions of the longest word length below the target, at most six letters shorter
        if (hasWordOfLength(this.targetLength - 1)) {
            this.shorterSolutions = solutionsWithLength(this.targetLength - 1);
        } else if (hasWordOfLength(this.targetLength - 2)) {
            this.shorterSolutions = solutionsWithLength(this.targetLength - 2);
        } else if (hasWordOfLength(this.targetLength - 3)) {
            this.shorterSolutions = solutionsWithLength(this.targetLength - 3);
        } else if (hasWordOfLength(this.targetLength - 4)) {
            this.shorterSolutions = solutionsWithLength(this.targetLength - 4);
        } else if (hasWordOfLength(this.targetLength - 5)) {
            this.shorterSolutions = solutionsWithLength(this.targetLength - 5);
        } else if (hasWordOfLength(this.targetLength - 6)) {
            this.shorterSolutions = solutionsWithLength(this.targetLength - 6);
        } else {
            this.shorterSolutions = CollectionsKt.emptyList();
        }

        // Words that appear in none of the solutions of the target length
        List unused = new ArrayList();
        // A word of the target length still counts as unused if it only appears in solutions that
        // also contain words of other lengths.
        for (Object word : this.allWords) {
            boolean used = false;
            for (Object solution : this.solutionsOfLength) {
                if (CollectionsKt.contains(((SharedSolutionModel) solution).getAnagrams(), word)) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                unused.add(word);
            }
        }
        this.unusedWords = unused;
    }

    /**
     * Lengths of zero or below never match a non-empty word, so once the target is small enough
     * the chains above fall through to the empty list.
     */
    private boolean hasWordOfLength(int length) {
        for (Object word : this.allWords) {
            if (((String) word).length() == length) {
                return true;
            }
        }
        return false;
    }

    private List wordsWithLength(int length) {
        List result = new ArrayList();
        for (Object word : this.allWords) {
            if (((String) word).length() == length) {
                result.add(word);
            }
        }
        return result;
    }

    // Solutions whose words all have the given length
    private List solutionsWithLength(int length) {
        List result = new ArrayList();
        for (Object solution : this.allSolutions) {
            boolean allOfLength = true;
            for (Object word : ((SharedSolutionModel) solution).getAnagrams()) {
                if (((String) word).length() != length) {
                    allOfLength = false;
                    break;
                }
            }
            if (allOfLength) {
                result.add(solution);
            }
        }
        return result;
    }

    public final List getUnusedWords() {
        return this.unusedWords;
    }

    public final List<String> getAllWords() {
        return this.allWords;
    }

    public final List<String> getWordsOfLength() {
        return this.wordsOfLength;
    }

    public final List<String> getShorterWords() {
        return this.shorterWords;
    }

    /**
     * Returns the same list that getUnusedWords was computed against, not a copy.
     */
    public final List<SharedSolutionModel> refill() {
        return this.solutionsOfLength;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LettersSolutionModel)) {
            return false;
        }
        // Only the two constructor inputs are compared; the derived lists would match anyway for
        // equal inputs.
        LettersSolutionModel model = (LettersSolutionModel) other;
        if (!Intrinsics.areEqual(this.allSolutions, model.allSolutions)) {
            return false;
        }
        return Intrinsics.areEqual(this.stems, model.stems);
    }

    public final StemSolutionModel remaining() {
        return this.stems;
    }

    public final List<SharedSolutionModel> getShorterSolutions() {
        return this.shorterSolutions;
    }

    @Override
    public int hashCode() {
        int result = this.allSolutions.hashCode();
        result = result * 31 + this.stems.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LettersSolutionModel(allSolutions=" + this.allSolutions + ", stems=" + this.stems + ")";
    }
}
