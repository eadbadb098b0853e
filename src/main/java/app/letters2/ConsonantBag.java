/*
 * Supplies LetterStack with one fixed 65-consonant pool; both pool methods return it and the
 * repeat limit is 0, so allowRepeats changes no draw.
 */
package app.letters2;

import kotlin.text.StringsKt;

public final class ConsonantBag extends LetterStack {
    public ConsonantBag() {
        this(false);
    }

    public ConsonantBag(boolean allowRepeats) {
        super(0, allowRepeats);
    }

    @Override
    public String primaryLetters() {
        return secondaryLetters();
    }

    @Override
    public String secondaryLetters() {
        // Each run length caps how many of that letter can be drawn before refill replaces the
        // pool.
        return StringsKt.repeat("B", 2) + StringsKt.repeat("C", 3) + StringsKt.repeat("D", 5) + StringsKt.repeat("F", 2) + StringsKt.repeat("G", 3) + StringsKt.repeat("H", 2) + StringsKt.repeat("J", 1) + StringsKt.repeat("K", 1) + StringsKt.repeat("L", 5) + StringsKt.repeat("M", 2) + StringsKt.repeat("N", 5) + StringsKt.repeat("P", 3) + StringsKt.repeat("Q", 1) + StringsKt.repeat("R", 7) + StringsKt.repeat("S", 8) + StringsKt.repeat("T", 7) + StringsKt.repeat("V", 2) + StringsKt.repeat("W", 2) + StringsKt.repeat("X", 1) + StringsKt.repeat("Y", 2) + StringsKt.repeat("Z", 1);
    }
}
