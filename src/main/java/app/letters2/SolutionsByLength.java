/*
 * Splits a solution list at construction into the words as long as the first solution and the
 * words of the nearest shorter length, at most five letters shorter. The groups are computed once
 * and never change, and getSolutions returns the list that was passed in.
 */
package app.letters2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SolutionsByLength {
    private final List longest;
    private final int maxLength;
    private final List nextLongest;
    private final String selection;
    private final List solutions;

    public SolutionsByLength(String selection, List solutions) {
        int longestLength;
        List items;
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(solutions, "solutions");
        this.selection = selection;
        this.solutions = solutions;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(solutions, 10));
        Iterator it = solutions.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            collection.add(str.length());
        }
        // maxLength comes from the first solution rather than a scan, so longest holds the longest
        // words only when solutions is ordered longest first; an empty list gives 0.
        Integer temp = (Integer) CollectionsKt.firstOrNull(collection);
        if (temp != null) {
            longestLength = temp.intValue();
        } else {
            longestLength = 0;
        }
        this.maxLength = longestLength;
        Collection longestMatches = new ArrayList();
        for (Object element : this.solutions) {
            if (((String) element).length() == longestLength) {
                longestMatches.add(element);
            }
        }
        // The group keeps the order of solutions.
        this.longest = (List) longestMatches;
        // Next-longest group: the first length, one to five letters shorter, that any solution has
        items = null;
        // With lengths [7, 7, 5, 4], shorter 1 finds no 6-letter word and shorter 2 picks the
        // 5-letter one; a gap of six or more letters, or an empty list, leaves nextLongest empty.
        for (int shorter = 1; shorter <= 5 && items == null; shorter++) {
            boolean found = false;
            for (Object element : this.solutions) {
                if (((String) element).length() == longestLength - shorter) {
                    found = true;
                    break;
                }
            }
            if (found) {
                Collection matches = new ArrayList();
                for (Object element : this.solutions) {
                    if (((String) element).length() == longestLength - shorter) {
                        matches.add(element);
                    }
                }
                items = (List) matches;
            }
        }
        if (items == null) {
            items = CollectionsKt.emptyList();
        }
        this.nextLongest = items;
    }

    public final List<String> getLongest() {
        return this.longest;
    }

    public final List<String> getSolutions() {
        return this.solutions;
    }

    public final List<String> getNextLongest() {
        return this.nextLongest;
    }
}
