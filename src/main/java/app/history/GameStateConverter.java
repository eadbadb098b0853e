/*
 * Converts a GameState to and from its constant name, so a value written by toName reads back as
 * the same constant through fromName.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

public final class GameStateConverter {
    public final String toName(GameState status) {
        Intrinsics.checkNotNullParameter(status, "status");
        String name = status.name();
        return name;
    }

    public final GameState fromName(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        Iterable<GameState> entries = GameState.getEntries();
        GameState match = null;

        for (GameState entry : entries) {
            // The match is exact and case-sensitive: "complete" finds nothing and yields UNKNOWN.
            if (Intrinsics.areEqual(entry.name(), string)) {
                match = entry;
                break;
            }
        }

        GameState result = match;
        if (match == null) {
            result = GameState.UNKNOWN;
        }

        return result;
    }
}
