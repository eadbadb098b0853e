/*
 * Time periods, each paired with a short code read through getCode, for example "1W" for Week and
 * "MAX" for All.
 */
package overview.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimePeriod {
    Week("1W"),
    Month("4W"),
    ThreeMonth("3M"),
    Year("1Y"),
    All("MAX");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String code;

    TimePeriod(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
