package app.letters2;

import collections.CollectionUtils;

import text.StringUtil;

import random.Selectors;

public final class SevenTileBag extends LetterStack {
    public SevenTileBag() {
        this(false);
    }

    public SevenTileBag(boolean allowRepeats) {
        // A limit of 7 gives a 7-in-10 chance of redrawing a letter equal to the last one drawn,
        // unless allowRepeats is set.
        super(7, allowRepeats);
    }

    @Override
    public String primaryLetters() {
        // Used when allowRepeats is true: the same 65 consonants as ConsonantBag.
        return StringUtil.repeat("B", 2) + StringUtil.repeat("C", 3) + StringUtil.repeat("D", 5) + StringUtil.repeat("F", 2) + StringUtil.repeat("G", 3) + StringUtil.repeat("H", 2) + StringUtil.repeat("J", 1) + StringUtil.repeat("K", 1) + StringUtil.repeat("L", 5) + StringUtil.repeat("M", 2) + StringUtil.repeat("N", 5) + StringUtil.repeat("P", 3) + StringUtil.repeat("Q", 1) + StringUtil.repeat("R", 7) + StringUtil.repeat("S", 8) + StringUtil.repeat("T", 7) + StringUtil.repeat("V", 2) + StringUtil.repeat("W", 2) + StringUtil.repeat("X", 1) + StringUtil.repeat("Y", 2) + StringUtil.repeat("Z", 1);
    }

    @Override
    public String secondaryLetters() {
        // This gives 70 fixed consonants plus one pick from each list, so 73 per refill. The picks
        // are made anew at every refill, and a letter listed twice has two of its list's five
        // entries.
        return StringUtil.repeat("B", 2) + StringUtil.repeat("C", 2) + StringUtil.repeat("D", 5) + StringUtil.repeat("F", 2) + StringUtil.repeat("G", 3) + StringUtil.repeat("H", 2) + StringUtil.repeat("J", 1) + StringUtil.repeat("K", 1) + StringUtil.repeat("L", 5) + StringUtil.repeat("M", 3) + StringUtil.repeat("N", 8) + StringUtil.repeat("P", 4) + StringUtil.repeat("Q", 1) + StringUtil.repeat("R", 9) + StringUtil.repeat("S", 9) + StringUtil.repeat("T", 8) + StringUtil.repeat("V", 1) + StringUtil.repeat("W", 1) + StringUtil.repeat("X", 1) + StringUtil.repeat("Y", 1) + StringUtil.repeat("Z", 1) + ((String) CollectionUtils.selectOne(CollectionUtils.listOf((Object[]) new String[]{"B", "B", "M", "M", "K"}), Selectors.PICKER)) + ((String) CollectionUtils.selectOne(CollectionUtils.listOf((Object[]) new String[]{"D", "D", "C", "C", "C"}), Selectors.PICKER)) + ((String) CollectionUtils.selectOne(CollectionUtils.listOf((Object[]) new String[]{"T", "T", "V", "Y", "W"}), Selectors.PICKER));
    }
}
