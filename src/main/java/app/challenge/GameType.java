/*
 * Seven game-type constants. allValues holds them as an EnumEntries list in declaration order,
 * built at class initialization.
 */
package app.challenge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GameType {
    FullGame,
    QuickGame,
    NineRounder,
    Numbers,
    Letters,
    Telvafen,
    Triathlon;

    private static final EnumEntries<GameType> allValues;

    static {
        allValues = EnumEntriesKt.enumEntries(values());
    }
}
