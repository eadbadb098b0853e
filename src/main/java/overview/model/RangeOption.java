/*
 * Six range choices; entries caches values() once, in declaration order.
 */
package overview.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RangeOption {
    All,
    SixSmall,
    OneLarge,
    TwoLarge,
    ThreeLarge,
    FourLarge;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
