/*
 * Holds an immutable record of one word with its alphagram, anagram list, prefix, rank, score,
 * length, vowel and consonant counts, and one count per letter from a to z. Every value comes in
 * through the single constructor. That constructor rejects a null string or list, but it derives
 * none of the numbers and checks none of them. equals, hashCode and toString each cover all 35
 * fields in declaration order, so two items are equal only when every field matches, and equal
 * items always hash alike. Getters exist for word, alphagram, anagrams, rank and score.
 */
package anagrams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DetailedWordItem {

    private final String word;
    private final String alphagram;
    /**
     * Stored by reference as passed in, so equality and hashing use the list's own equals and
     * hashCode.
     */
    private final List<String> anagrams;
    private final String prefix;
    /**
     * rank, score and every count below accept any int, negative included; no range is enforced
     * here.
     */
    private final int rank;
    private final int score;
    private final int length;
    private final int vowelCount;
    private final int consonantCount;
    /**
     * The 26 letter counts run from a to z, and equals, hashCode and toString visit them in that
     * same order after the five general numbers.
     */
    private final int aCount;
    private final int bCount;
    private final int cCount;
    private final int dCount;
    private final int eCount;
    private final int fCount;
    private final int gCount;
    private final int hCount;
    private final int iCount;
    private final int jCount;
    private final int kCount;
    private final int lCount;
    private final int mCount;
    private final int nCount;
    private final int oCount;
    private final int pCount;
    private final int qCount;
    private final int rCount;
    private final int sCount;
    private final int tCount;
    private final int uCount;
    private final int vCount;
    private final int wCount;
    private final int xCount;
    private final int yCount;
    private final int zCount;

    public static final Companion companion = new Companion(null);
    /**
     * Compile-time constant, so Java callers get the value 8 inlined into their own code.
     */
    public static final int DEFAULT_SIZE = 8;

    /**
     * Takes 35 arguments by position: four references, then five general ints, then 26 letter
     * counts from a to z. Swapping two ints still compiles, so keep the call order matched to the
     * fields.
     */
    public DetailedWordItem(String word, String alphagram, List anagrams, String prefix, int rank, int score, int length,
                            int vowelCount, int consonantCount, int aCount, int bCount, int cCount, int dCount,
                            int eCount, int fCount, int gCount, int hCount, int iCount, int jCount, int kCount,
                            int lCount, int mCount, int nCount, int oCount, int pCount, int qCount, int rCount,
                            int sCount, int tCount, int uCount, int vCount, int wCount, int xCount, int yCount,
                            int zCount) {
        // Each check throws before any field is assigned and names the failing parameter, so a
        // half-built item never exists.
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(alphagram, "alphagram");
        Intrinsics.checkNotNullParameter(anagrams, "anagrams");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        this.word = word;
        this.alphagram = alphagram;
        // The list is kept as given, not copied here, so later changes to it show through
        // getAnagrams, equals and hashCode.
        this.anagrams = anagrams;
        this.prefix = prefix;
        this.rank = rank;
        this.score = score;
        this.length = length;
        this.vowelCount = vowelCount;
        this.consonantCount = consonantCount;
        this.aCount = aCount;
        this.bCount = bCount;
        this.cCount = cCount;
        this.dCount = dCount;
        this.eCount = eCount;
        this.fCount = fCount;
        this.gCount = gCount;
        this.hCount = hCount;
        this.iCount = iCount;
        this.jCount = jCount;
        this.kCount = kCount;
        this.lCount = lCount;
        this.mCount = mCount;
        this.nCount = nCount;
        this.oCount = oCount;
        this.pCount = pCount;
        this.qCount = qCount;
        this.rCount = rCount;
        this.sCount = sCount;
        this.tCount = tCount;
        this.uCount = uCount;
        this.vCount = vCount;
        this.wCount = wCount;
        this.xCount = xCount;
        this.yCount = yCount;
        this.zCount = zCount;
    }

    public final String getAlphagram() {
        return alphagram;
    }

    public final List<String> getAnagrams() {
        return anagrams;
    }

    public final int getRank() {
        return rank;
    }

    public final int getScore() {
        return score;
    }

    public final String getWord() {
        return word;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference skips all 35 field comparisons.
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof test accepts only DetailedWordItem itself.
        if (!(other instanceof DetailedWordItem)) {
            return false;
        }
        DetailedWordItem that = (DetailedWordItem) other;
        // Strings and the list go through Intrinsics.areEqual, a null-tolerant equals, while ints
        // compare by value. The chain stops at the first mismatch.
        return Intrinsics.areEqual(word, that.word)
                && Intrinsics.areEqual(alphagram, that.alphagram)
                && Intrinsics.areEqual(anagrams, that.anagrams)
                && Intrinsics.areEqual(prefix, that.prefix)
                && rank == that.rank
                && score == that.score
                && length == that.length
                && vowelCount == that.vowelCount
                && consonantCount == that.consonantCount
                && aCount == that.aCount
                && bCount == that.bCount
                && cCount == that.cCount
                && dCount == that.dCount
                && eCount == that.eCount
                && fCount == that.fCount
                && gCount == that.gCount
                && hCount == that.hCount
                && iCount == that.iCount
                && jCount == that.jCount
                && kCount == that.kCount
                && lCount == that.lCount
                && mCount == that.mCount
                && nCount == that.nCount
                && oCount == that.oCount
                && pCount == that.pCount
                && qCount == that.qCount
                && rCount == that.rCount
                && sCount == that.sCount
                && tCount == that.tCount
                && uCount == that.uCount
                && vCount == that.vCount
                && wCount == that.wCount
                && xCount == that.xCount
                && yCount == that.yCount
                && zCount == that.zCount;
    }

    @Override
    public int hashCode() {
        // Folds the same 35 fields as equals, in the same order, multiplying by 31 at each step;
        // int overflow simply wraps. Example: two items that differ only in zCount, 3 against 4,
        // get hashes exactly 1 apart, because zCount is added last with no multiplier.
        int result = word.hashCode();
        result = result * 31 + alphagram.hashCode();
        result = result * 31 + anagrams.hashCode();
        result = result * 31 + prefix.hashCode();
        result = result * 31 + Integer.hashCode(rank);
        result = result * 31 + Integer.hashCode(score);
        result = result * 31 + Integer.hashCode(length);
        result = result * 31 + Integer.hashCode(vowelCount);
        result = result * 31 + Integer.hashCode(consonantCount);
        result = result * 31 + Integer.hashCode(aCount);
        result = result * 31 + Integer.hashCode(bCount);
        result = result * 31 + Integer.hashCode(cCount);
        result = result * 31 + Integer.hashCode(dCount);
        result = result * 31 + Integer.hashCode(eCount);
        result = result * 31 + Integer.hashCode(fCount);
        result = result * 31 + Integer.hashCode(gCount);
        result = result * 31 + Integer.hashCode(hCount);
        result = result * 31 + Integer.hashCode(iCount);
        result = result * 31 + Integer.hashCode(jCount);
        result = result * 31 + Integer.hashCode(kCount);
        result = result * 31 + Integer.hashCode(lCount);
        result = result * 31 + Integer.hashCode(mCount);
        result = result * 31 + Integer.hashCode(nCount);
        result = result * 31 + Integer.hashCode(oCount);
        result = result * 31 + Integer.hashCode(pCount);
        result = result * 31 + Integer.hashCode(qCount);
        result = result * 31 + Integer.hashCode(rCount);
        result = result * 31 + Integer.hashCode(sCount);
        result = result * 31 + Integer.hashCode(tCount);
        result = result * 31 + Integer.hashCode(uCount);
        result = result * 31 + Integer.hashCode(vCount);
        result = result * 31 + Integer.hashCode(wCount);
        result = result * 31 + Integer.hashCode(xCount);
        result = result * 31 + Integer.hashCode(yCount);
        result = result * 31 + Integer.hashCode(zCount);
        return result;
    }

    @Override
    public String toString() {
        // Letter counts print as ACount, BCount and so on, capitalised unlike the field names, so
        // anything reading this text must match those labels.
        return "DetailedWordItem(word=" + word + ", alphagram=" + alphagram + ", anagrams=" + anagrams
                + ", prefix=" + prefix + ", rank=" + rank + ", score=" + score + ", length=" + length
                + ", vowelCount=" + vowelCount + ", consonantCount=" + consonantCount + ", ACount=" + aCount
                + ", BCount=" + bCount + ", CCount=" + cCount + ", DCount=" + dCount + ", ECount=" + eCount
                + ", FCount=" + fCount + ", GCount=" + gCount + ", HCount=" + hCount + ", ICount=" + iCount
                + ", JCount=" + jCount + ", KCount=" + kCount + ", LCount=" + lCount + ", MCount=" + mCount
                + ", NCount=" + nCount + ", OCount=" + oCount + ", PCount=" + pCount + ", QCount=" + qCount
                + ", RCount=" + rCount + ", SCount=" + sCount + ", TCount=" + tCount + ", UCount=" + uCount
                + ", VCount=" + vCount + ", WCount=" + wCount + ", XCount=" + xCount + ", YCount=" + yCount
                + ", ZCount=" + zCount + ")";
    }

    /**
     * Empty companion; its public constructor ignores the marker and only forwards to the private
     * one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
