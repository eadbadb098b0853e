/*
 * Scores how alike two strings are by looking up each substring of a in b. Each match adds its
 * squared length divided by one plus the gap between its start in a and its first start in b,
 * using integer division. A shared first character adds 10.
 */
package app.letters2;

import kotlin.Pair;

import kotlin.collections.IntIterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SubstringScorer {


	/**
	 * Returns every non-empty substring with its start index, n(n+1)/2 pairs; IntRange(i, j) is
	 * inclusive, so "ab" gives (0,"a"), (0,"ab"), (1,"b").
	 */
	private static final List<Pair<Integer, String>> substringsWithIndex(String s) {
		List result = new ArrayList();

		IntIterator startIterator = RangesKt.until(0, s.length()).iterator();
		while (startIterator.hasNext()) {
			int i = startIterator.nextInt();
			IntIterator endIterator = RangesKt.until(i, s.length()).iterator();

			while (endIterator.hasNext()) {
				int j = endIterator.nextInt();
				String substring = StringsKt.substring(s, new IntRange(i, j));
				result.add(new Pair(Integer.valueOf(i), substring));
			}
		}

		return result;
	}


	public static final int overlapScore(String a, String b) {
		Intrinsics.checkNotNullParameter(a, "a");
		Intrinsics.checkNotNullParameter(b, "b");
		int score = 0;
		Iterator pairIterator = substringsWithIndex(a).iterator();

		while (pairIterator.hasNext()) {
			Pair substringPair = (Pair) pairIterator.next();
			String substring = (String) substringPair.getSecond();
			// Only the first occurrence in b is used, and the match is case-sensitive.
			int i = StringsKt.indexOf(b, substring, 0, false);
			if (i != -1) {
				// For a="ab", b="xab": "a" gives 1/2 = 0, "ab" gives 4/2 = 2, "b" gives 1/2 = 0,
				// so the total is 2 before the first-letter bonus.
				score += ((String) substringPair.getSecond()).length() * ((String) substringPair.getSecond()).length() / (Math.abs(i - ((Number) substringPair.getFirst()).intValue()) + 1);
			}
		}

		// first throws on an empty string, so both strings must be non-empty here.
		return StringsKt.first(a) == StringsKt.first(b) ? score + 10 : score;
	}
}
