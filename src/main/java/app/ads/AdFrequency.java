/*
 * Ordered ad intensity levels from NEVER to SUPER_HEAVY_VI; RemoteAdPolicy picks the constant
 * whose level equals the remote integer.
 */
package app.ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdFrequency {
    NEVER(0),
    VERY_LIGHT(1),
    LIGHT(2),
    NORMAL(3),
    HEAVY(4),
    SUPER_HEAVY_I(5),
    SUPER_HEAVY_II(6),
    SUPER_HEAVY_III(7),
    SUPER_HEAVY_IV(8),
    SUPER_HEAVY_V(9),
    SUPER_HEAVY_VI(10);

    private static final EnumEntries<AdFrequency> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Level runs from 0 to 10 and matches each constant's ordinal, e.g. HEAVY is 4.
     */
    private final int level;

    private AdFrequency(int level) {
        this.level = level;
    }

    public final int getLevel() {
        return this.level;
    }
}
