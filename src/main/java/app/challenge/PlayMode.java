/*
 * Six play-mode constants, Unknown included. allValues lists them once in declaration order, built
 * at class initialization.
 */
package app.challenge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayMode {
    SinglePlayer,
    Remote,
    SharedRound,
    HeadToHeadAsync,
    Challenge,
    Unknown;

    private static final EnumEntries<PlayMode> allValues;

    static {
        allValues = EnumEntriesKt.enumEntries(values());
    }
}
