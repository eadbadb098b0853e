/*
 * Pairs a tab title with the composable that draws that tab's screen; horizontalTabGroup shows the
 * title in a tab and invokes screen for the selected item. Both values must be non-null and are
 * fixed at construction, and equality, hashing and the text form are all built from the two.
 */
package app.emoji;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
    private final String title;
    /**
     * Called with a composer and change flags; the tab group passes 0 as the flags.
     */
    private final Function2<Composer, Integer, Unit> screen;

    public TabItem(String title, Function2<Composer, Integer, Unit> screen) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.title = title;
        this.screen = screen;
    }

    public final Function2<Composer, Integer, Unit> getScreen() {
        return this.screen;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabItem)) {
            return false;
        }
        TabItem tabItem = (TabItem) obj;
        // Items match only when both title and screen are equal by their equals.
        if (!Intrinsics.areEqual(this.title, tabItem.title) || !Intrinsics.areEqual(this.screen, tabItem.screen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal items hash alike.
        return (this.title.hashCode() * 31) + this.screen.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TabItem(title=").append(this.title).append(", screen=").append(this.screen).append(")");
        return sb.toString();
    }
}
