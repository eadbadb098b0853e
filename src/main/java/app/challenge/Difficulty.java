/*
 * Five difficulty constants. allValues holds them once as an EnumEntries list, in declaration
 * order.
 */
package app.challenge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Difficulty {
    Easy,
    Medium,
    Hard,
    Numbers,
    Mystery;

    private static final EnumEntries<Difficulty> allValues;

    static {
        allValues = EnumEntriesKt.enumEntries(values());
    }
}
