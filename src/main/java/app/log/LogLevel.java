/*
 * Ordered severity levels, lowest first; NONE sorts above every real level.
 */
package app.log;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE;

    private static final EnumEntries LEVELS = EnumEntriesKt.enumEntries(values());
}
