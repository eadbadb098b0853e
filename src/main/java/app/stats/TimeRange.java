/*
 * Look-back windows for stats, each carrying its length in days.
 */
package app.stats;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeRange {
    Week(7),
    /**
     * A month counts as a fixed 28 days here.
     */
    Month(28),
    ThreeMonth(90);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int days;

    TimeRange(int days) {
        this.days = days;
    }

    public final int getDays() {
        return days;
    }
}
