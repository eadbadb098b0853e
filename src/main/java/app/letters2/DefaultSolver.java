/*
 * Implements Solver with stateless letter transformations from WordUtils. shuffleClosest and
 * reverseClosest each build ten candidates and return the one SubstringScorer.overlapScore rates
 * lowest against the input, while indexList produces descending indices. Shuffles are seeded from
 * the input, so every method gives the same output for the same input.
 */
package app.letters2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

public final class DefaultSolver implements Solver {
    @Override
    public String shuffleClosest(final String item) {
        Object str;
        Intrinsics.checkNotNullParameter(item, "item");
        List suggestions = new ArrayList(10);
        for (int i = 0; i < 10; i++) {
            // The seed is the sum of the word's char codes plus i, so "AB" (65 + 66 = 131) always
            // gets seeds 131 to 140 and hence the same ten shuffles.
            suggestions.add(WordUtils.shuffleLetters(item, new Random((long) item.chars().sum() + i)));
        }
        Iterator it = suggestions.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Object obj = it.next();
        if (it.hasNext()) {
            int scoreA = SubstringScorer.overlapScore(item, (String) obj);
            do {
                Object obj2 = it.next();
                int scoreB = SubstringScorer.overlapScore(item, (String) obj2);
                // The strict comparison keeps the lowest score and lets the earliest candidate win
                // a tie.
                if (scoreA > scoreB) {
                    obj = obj2;
                    scoreA = scoreB;
                }
            } while (it.hasNext());
            str = obj;
        } else {
            str = obj;
        }
        return (String) str;
    }

    @Override
    public String reverseWord(String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return WordUtils.reverseLetters(item);
    }

    @Override
    public String reverseClosest(final String item) {
        Object str;
        Intrinsics.checkNotNullParameter(item, "item");
        List suggestions = new ArrayList(10);
        for (int i = 0; i < 10; i++) {
            // reverseWord is deterministic, so all ten candidates are equal and the scan below
            // returns reverseWord(item).
            suggestions.add(reverseWord(item));
        }
        Iterator it = suggestions.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Object obj = it.next();
        if (it.hasNext()) {
            int scoreA = SubstringScorer.overlapScore(item, (String) obj);
            do {
                Object obj2 = it.next();
                int scoreB = SubstringScorer.overlapScore(item, (String) obj2);
                if (scoreA > scoreB) {
                    obj = obj2;
                    scoreA = scoreB;
                }
            } while (it.hasNext());
            str = obj;
        } else {
            str = obj;
        }
        return (String) str;
    }

    @Override
    public List indexList(int size) {
        // until(0, size) excludes size and is empty when size is zero or negative; size 4 gives
        // 0..3, which is reversed below to [3, 2, 1, 0].
        Iterable range = RangesKt.until(0, size);
        Collection indices = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            indices.add(((IntIterator) it).nextInt());
        }
        return CollectionsKt.reversed(indices);
    }
}
