/*
 * Names where a reward came from, None, Admob or Upsell, and ENTRIES caches the constants as an
 * EnumEntries list.
 */
package app.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RewardSource {
    None,
    Admob,
    Upsell;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
