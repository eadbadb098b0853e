/*
 * Lists the five stages a round can be in, from picking to its result.
 */
package countdown.ui.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GameStage {
    Picking,
    Playing,
    CorrectGuess,
    IncorrectGuess,
    Timeout;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
