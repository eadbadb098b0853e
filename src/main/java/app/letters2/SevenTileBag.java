/*
 * Consonant pool for LetterStack with a repeat limit of 7, so unless repeats are allowed, a letter
 * equal to the previous draw is redrawn 7 times in 10. allowRepeats selects a fixed 65-letter
 * pool; otherwise the pool is 70 fixed letters plus three random ones.
 */
package app.letters2;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.random.Random;

public final class SevenTileBag extends LetterStack {
    public SevenTileBag() {
        this(false);
    }

    public SevenTileBag(boolean allowRepeats) {
        super(7, allowRepeats);
    }

    @Override
    public String primaryLetters() {
        return StringsKt.repeat("B", 2) + StringsKt.repeat("C", 3) + StringsKt.repeat("D", 5) + StringsKt.repeat("F", 2) + StringsKt.repeat("G", 3) + StringsKt.repeat("H", 2) + StringsKt.repeat("J", 1) + StringsKt.repeat("K", 1) + StringsKt.repeat("L", 5) + StringsKt.repeat("M", 2) + StringsKt.repeat("N", 5) + StringsKt.repeat("P", 3) + StringsKt.repeat("Q", 1) + StringsKt.repeat("R", 7) + StringsKt.repeat("S", 8) + StringsKt.repeat("T", 7) + StringsKt.repeat("V", 2) + StringsKt.repeat("W", 2) + StringsKt.repeat("X", 1) + StringsKt.repeat("Y", 2) + StringsKt.repeat("Z", 1);
    }

    @Override
    public String secondaryLetters() {
        // The three trailing picks use Random.Default rather than RandomSource and are re-rolled
        // on every refill; duplicates in each list weight them, so the first pick is B or M with 2
        // in 5 each and K with 1 in 5.
        return StringsKt.repeat("B", 2) + StringsKt.repeat("C", 2) + StringsKt.repeat("D", 5) + StringsKt.repeat("F", 2) + StringsKt.repeat("G", 3) + StringsKt.repeat("H", 2) + StringsKt.repeat("J", 1) + StringsKt.repeat("K", 1) + StringsKt.repeat("L", 5) + StringsKt.repeat("M", 3) + StringsKt.repeat("N", 8) + StringsKt.repeat("P", 4) + StringsKt.repeat("Q", 1) + StringsKt.repeat("R", 9) + StringsKt.repeat("S", 9) + StringsKt.repeat("T", 8) + StringsKt.repeat("V", 1) + StringsKt.repeat("W", 1) + StringsKt.repeat("X", 1) + StringsKt.repeat("Y", 1) + StringsKt.repeat("Z", 1) + ((String) CollectionsKt.random(CollectionsKt.listOf((Object[]) new String[]{"B", "B", "M", "M", "K"}), Random.Default)) + ((String) CollectionsKt.random(CollectionsKt.listOf((Object[]) new String[]{"D", "D", "C", "C", "C"}), Random.Default)) + ((String) CollectionsKt.random(CollectionsKt.listOf((Object[]) new String[]{"T", "T", "V", "Y", "W"}), Random.Default));
    }
}
