/*
 * Supplies vowel pools to LetterStack as strings of repeated letters: a primary pool of 51 vowels
 * and a secondary pool of 67, or 46 when the 21 E's are left out. The withoutE flag affects only
 * the secondary pool.
 */
package app.letters2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public final class VowelPool extends LetterStack {
    private final boolean withoutE;

    /**
     * If mask has the bit with value 2 set, the withoutE argument is ignored and false is used
     * instead.
     */
    public VowelPool(boolean repeat, boolean withoutE, int mask, DefaultConstructorMarker marker) {
        this(repeat, (mask & 2) != 0 ? false : withoutE);
    }

    @Override
    public String primaryLetters() {
        return StringsKt.repeat("A", 12) + StringsKt.repeat("E", 14) + StringsKt.repeat("I", 12) + StringsKt.repeat("O", 9) + StringsKt.repeat("U", 4);
    }

    @Override
    public String secondaryLetters() {
      return StringsKt.repeat("A", 15) + (this.withoutE ? "" : StringsKt.repeat("E", 21)) + StringsKt.repeat("I", 13) + StringsKt.repeat("O", 13) + StringsKt.repeat("U", 5);
    }

    public VowelPool(boolean repeat, boolean withoutE) {
        super(7, repeat);
        this.withoutE = withoutE;
    }

    /**
     * Passing mask 2 forces withoutE to false, so this pool repeats nothing and keeps its E's.
     */
    public VowelPool() {
        this(false, false, 2, (DefaultConstructorMarker)null);
    }
}
