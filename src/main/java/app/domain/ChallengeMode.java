/*
 * Lists the three challenge modes and keeps an entries list built from values().
 */
package app.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChallengeMode {
    None,
    NumbersChallenge,
    EasyChallenge;

    private static final EnumEntries entryList = EnumEntriesKt.enumEntries(values());
}
