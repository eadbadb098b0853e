/*
 * Lifecycle states of a game; UNKNOWN is what GameStateConverter.fromName returns for names that
 * match no constant.
 */
package app.history;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GameState {
    COMPLETE,
    IN_PROGRESS,
    NOT_STARTED,
    UNKNOWN;

    private static final EnumEntries<GameState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GameState> getEntries() {
        return entries;
    }
}
