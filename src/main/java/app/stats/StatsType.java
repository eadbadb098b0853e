/*
 * The three kinds of stats. ENTRIES caches the constants as an EnumEntries list.
 */
package app.stats;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatsType {
    NumbersStats,
    LettersStats,
    TelvafenStats;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
