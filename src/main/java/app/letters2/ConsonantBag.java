package app.letters2;

import text.StringUtil;

public final class ConsonantBag extends LetterStack {
    public ConsonantBag() {
        this(false);
    }

    /**
     * With a repeat limit of 0, drawLetter never redraws, and both letter sets are equal, so
     * allowRepeats changes nothing here.
     */
    public ConsonantBag(boolean allowRepeats) {
        super(0, allowRepeats);
    }

    @Override
    public String primaryLetters() {
        return secondaryLetters();
    }

    @Override
    public String secondaryLetters() {
        // 65 consonants in all.
        return StringUtil.repeat("B", 2) + StringUtil.repeat("C", 3) + StringUtil.repeat("D", 5) + StringUtil.repeat("F", 2) + StringUtil.repeat("G", 3) + StringUtil.repeat("H", 2) + StringUtil.repeat("J", 1) + StringUtil.repeat("K", 1) + StringUtil.repeat("L", 5) + StringUtil.repeat("M", 2) + StringUtil.repeat("N", 5) + StringUtil.repeat("P", 3) + StringUtil.repeat("Q", 1) + StringUtil.repeat("R", 7) + StringUtil.repeat("S", 8) + StringUtil.repeat("T", 7) + StringUtil.repeat("V", 2) + StringUtil.repeat("W", 2) + StringUtil.repeat("X", 1) + StringUtil.repeat("Y", 2) + StringUtil.repeat("Z", 1);
    }
}
