/*
 * Immutable state for a stats screen: a title, a body text, the selectable range options and the
 * StatsItem rows. All four are required to be non-null. Equality and hashing cover every field in
 * that order, so two models built from equal data compare equal.
 */
package app.stats;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StatsUiModel {
    private final String title;
    private final String body;
    /**
     * Declared as raw List. The constructor and getters give the element types, and both lists are
     * stored exactly as passed.
     */
    private final List rangeOptions;
    private final List items;

    public StatsUiModel(String title, String body, List<RangeOption> rangeOptions, List<StatsItem> items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(rangeOptions, "rangeOptions");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.body = body;
        this.rangeOptions = rangeOptions;
        this.items = items;
    }

    public final String getBody() {
        return body;
    }

    public final List<StatsItem> getItems() {
        return items;
    }

    public final List<RangeOption> getRangeOptions() {
        return rangeOptions;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatsUiModel)) {
            return false;
        }
        StatsUiModel other = (StatsUiModel) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, other.body)) {
            return false;
        }
        // List equality compares element by element, so it depends on RangeOption and StatsItem
        // equals. The StatsItem variants compare by value.
        if (!Intrinsics.areEqual(rangeOptions, other.rangeOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example of the order: the title hash is multiplied by 31 three times, and the items hash
        // is added last without a multiplier.
        return ((title.hashCode() * 31 + body.hashCode()) * 31 + rangeOptions.hashCode()) * 31 + items.hashCode();
    }

    @Override
    public String toString() {
        // The label printed is UiModel, not the class name.
        return "UiModel(title=" + title + ", body=" + body + ", rangeOptions=" + rangeOptions + ", items=" + items + ")";
    }
}
