/*
 * Names three tab destinations and keeps them in a Kotlin EnumEntries list.
 */
package app.gamesetup.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TabDestination {
    People,
    Leaderboard,
    Daily;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
