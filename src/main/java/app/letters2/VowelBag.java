package app.letters2;

import text.StringUtil;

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
        // 51 vowels in all. As in ConsonantBag, allowRepeats has no effect with a limit of 0.
        return StringUtil.repeat("A", 12) + StringUtil.repeat("E", 14) + StringUtil.repeat("I", 12) + StringUtil.repeat("O", 9) + StringUtil.repeat("U", 4);
    }
}
