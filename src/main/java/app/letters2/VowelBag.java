/*
 * Supplies LetterStack with one fixed 51-vowel pool; both pool methods return it and the repeat
 * limit is 0, so allowRepeats changes no draw.
 */
package app.letters2;

import kotlin.text.StringsKt;

public final class VowelBag extends LetterStack {
    public VowelBag() {
        this(false);
    }

    public VowelBag(boolean allowRepeats) {
        super(0, allowRepeats);
    }

    @Override
    public String primaryLetters() {
        return secondaryLetters();
    }

    @Override
    public String secondaryLetters() {
        return StringsKt.repeat("A", 12) + StringsKt.repeat("E", 14) + StringsKt.repeat("I", 12) + StringsKt.repeat("O", 9) + StringsKt.repeat("U", 4);
    }
}
