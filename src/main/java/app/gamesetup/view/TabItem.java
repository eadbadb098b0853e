/*
 * Pairs a tab title with the screen function that renderTabGroup invokes, with the composer and
 * flags 0, when that tab is selected.
 */
package app.gamesetup.view;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
    private final String title;
    private final Function2 screen;

    /**
     * Both arguments must be non-null; checkNotNullParameter throws at once, naming the null
     * parameter.
     */
    public TabItem(String title, Function2 screen) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.title = title;
        this.screen = screen;
    }

    public final Function2 getScreen() {
        return this.screen;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabItem)) {
            return false;
        }
        TabItem tabItem = (TabItem) other;
        if (!Intrinsics.areEqual(this.title, tabItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, tabItem.screen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as title * 31 + screen, matching equals, so two items with equal
        // titles but different function objects differ.
        return (this.title.hashCode() * 31) + this.screen.hashCode();
    }

    @Override
    public String toString() {
        return "TabItem(title=" + this.title + ", screen=" + this.screen + ")";
    }
}
