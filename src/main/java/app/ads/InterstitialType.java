package app.ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * RemoteAdPolicy picks INTERSTITIAL2 only for ads variant 2, otherwise INTERSTITIAL3.
 */
public enum InterstitialType {
    INTERSTITIAL3,
    INTERSTITIAL2;

    private static final EnumEntries<InterstitialType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
