/*
 * Five variants, each paired with a one-letter code that getCode returns. The codes shown are all
 * distinct. allValues holds the constants in declaration order, and reordering them changes their
 * ordinals.
 */
package app.challenge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GameVariant {
    Normal("N"),
    Fun("F"),
    Jokerdown("J"),
    Mini("M"),
    Decadown("D");

    private static final EnumEntries<GameVariant> allValues;
    private final String code;

    GameVariant(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    static {
        allValues = EnumEntriesKt.enumEntries(values());
    }
}
