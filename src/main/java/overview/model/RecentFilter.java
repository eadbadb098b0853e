/*
 * Two recent filters; entries caches values() in order.
 */
package overview.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecentFilter {
    Thirty,
    Any;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
