/*
 * Four time-limit constants. allValues lists them in declaration order, which also fixes their
 * ordinals.
 */
package app.challenge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeLimit {
    Ten,
    Thirty,
    Sixty,
    Unlimited;

    private static final EnumEntries<TimeLimit> allValues;

    static {
        allValues = EnumEntriesKt.enumEntries(values());
    }
}
