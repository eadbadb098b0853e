/*
 * Static helpers over letter strings: sorting, reversing and shuffling characters, counting
 * uppercase vowels and consonants, and testing whether a word can be spelled from a selection by
 * comparing per-letter counts. transformAll and matchSelection turn solver results into
 * SharedSolutionModel lists and a StemSolutionModel grouped by the first letter each word needs
 * beyond the selection. Letter comparisons use exact, case-sensitive char equality, and no method
 * keeps state.
 */
package app.letters2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.comparisons.ComparisonsKt;

import anagrams.DetailedWordItem;

import kotlin.jvm.internal.Intrinsics;

import solver.model.SharedSolutionModel;
import solver.model.Stem;
import solver.model.StemSolutionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

public abstract class WordUtils {
    /**
     * Converts each DetailedWordItem with fromWord and keeps the order. Any other element type
     * fails the cast.
     */
    public static final List<SharedSolutionModel> transformAll(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            collection.add(SharedSolutionModel.Companion.fromWord((DetailedWordItem) it.next()));
        }
        // The mapped list is copied into a new list before it is returned.
        return CollectionsKt.toList((Iterable) CollectionsKt.toMutableList(collection));
    }

    public static final StemSolutionModel matchSelection(List list, final String selection) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(selection, "selection");
        final String sorted = sortLetters(selection);
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        models:
        while (it.hasNext()) {
            SharedSolutionModel model = (SharedSolutionModel) it.next();
            final String word = model.getAlphagram();
            CharSequence letters = model.getAlphagram();
            for (int i = 0; i < letters.length(); i++) {
                char ch = letters.charAt(i);
                CharSequence wordLetters = model.getAlphagram();
                int inWord = 0;
                for (int j = 0; j < wordLetters.length(); j++) {
                    if (wordLetters.charAt(j) == ch) {
                        inWord++;
                    }
                }
                int inSelection = 0;
                for (int j = 0; j < selection.length(); j++) {
                    if (selection.charAt(j) == ch) {
                        inSelection++;
                    }
                }
                // The first letter the selection has too few of becomes the stem's extra letter
                if (inWord > inSelection) {
                    collection.add(new Stem(word, ch, model));
                    continue models;
                }
            }
            // Reached only when no letter exceeds the selection's count, meaning the whole
            // alphagram fits in selection; one such model aborts the whole call.
            throw new NoSuchElementException("Char sequence contains no character matching the predicate.");
        }
        // sortedWith is stable, so stems that share an extra letter keep their input order.
        List list2 = CollectionsKt.sortedWith(collection, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return ComparisonsKt.compareValues(((Stem) obj).getExtraLetter(), ((Stem) obj2).getExtraLetter());
            }
        });
        // The model carries the selection's sorted letters, not the raw selection.
        return new StemSolutionModel(sorted, list2);
    }

    public static final String sortLetters(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Sorts by char code, so uppercase precedes lowercase and "STAR" gives "ARST"; a limit of
        // -1 means joinToString never truncates.
        return CollectionsKt.joinToString(ArraysKt.sorted(str.toCharArray()), "", "", "", -1, "...", null);
    }

    public static final int countConsonants(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            // Only uppercase letters count, and Y counts as a consonant, so "QUAY" gives 2.
            if (StringsKt.contains("BCDFGHJKLMNPQRSTVWXYZ", str.charAt(i), false)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns true when each letter of str occurs in selection at least as often as in str, and
     * true for an empty str. "TEST" fits "SETT" but not "SET", where T appears 2 times against 1.
     */
    public static final boolean canBuildFrom(String str, final String selection) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Iterator it = StringsKt.toList(str).iterator();
        while (it.hasNext()) {
            char ch = (Character) it.next();
            List wordLetters = StringsKt.toList(str);
            int inSubject = 0;
            if (!wordLetters.isEmpty()) {
                Iterator it2 = wordLetters.iterator();
                int i = 0;
                while (it2.hasNext()) {
                    if (((Character) it2.next()).charValue() == ch) {
                        i++;
                        if (i < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
                inSubject = i;
            }
            List selectionLetters = StringsKt.toList(selection);
            int inSelection = 0;
            if (!selectionLetters.isEmpty()) {
                Iterator it3 = selectionLetters.iterator();
                int i2 = 0;
                while (it3.hasNext()) {
                    if (((Character) it3.next()).charValue() == ch) {
                        i2++;
                        if (i2 < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
                inSelection = i2;
            }
            if (inSubject > inSelection) {
                return false;
            }
        }
        return true;
    }

    public static final String reverseLetters(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Reverses char by char, so "ABC" gives "CBA".
        return CollectionsKt.joinToString(CollectionsKt.reversed(ArraysKt.toList(str.toCharArray())), "", "", "", -1, "...", null);
    }

    public static final String shuffleLetters(String str, Random random) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(random, "random");
        // The order depends only on the state of random, so equally seeded Random objects give the
        // same shuffle, which is what makes DefaultSolver's seeded candidates repeatable.
        return CollectionsKt.joinToString(CollectionsKt.shuffled(ArraysKt.toList(str.toCharArray()), random), "", "", "", -1, "...", null);
    }

    public static final int countVowels(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            // Only uppercase A, E, I, O and U count, so "QUAY" gives 2.
            if (StringsKt.contains("AEIOU", str.charAt(i), false)) {
                count++;
            }
        }
        return count;
    }
}
