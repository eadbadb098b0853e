package overview.model;

import G6.EnumEntries;
import G6.EnumEntriesKt;

/**
 * Recent-game filter. The order of the constants sets their ordinal and their order in entries.
 */
public enum RecentFilter {
    Thirty,
    Any;

    private static final EnumEntries entries = EnumEntriesKt.a(values());
}
