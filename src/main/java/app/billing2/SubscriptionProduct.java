/*
 * Enumerates the subscription products, here a single constant, exposing them through a Kotlin
 * EnumEntries list built once from values().
 */
package app.billing2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscriptionProduct {
    Subscribe1;

    private static final EnumEntries<SubscriptionProduct> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SubscriptionProduct> getEntries() {
        return ENTRIES;
    }
}
