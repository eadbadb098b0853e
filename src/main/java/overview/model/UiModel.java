/*
 * Immutable bundle of title and body text, lists of range options, time periods and items, and
 * graph data. None of the six values may be null, both in the constructor and in copy.
 * copy$default makes a changed copy: it takes each argument whose bit in the mask is set to 0 and
 * the stored field otherwise. Equality, hashing and the text form cover all six fields in
 * constructor order.
 */
package overview.model;

import app.letters.ui.FilteredHistoryGraphViewData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UiModel {
    private final String body;
    private final FilteredHistoryGraphViewData graph;
    private final List items;
    private final List rangeOptions;
    private final List timePeriods;
    private final String title;

    public UiModel(String title, String body, List rangeOptions, List timePeriods, List items, FilteredHistoryGraphViewData graph) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(rangeOptions, "rangeOptions");
        Intrinsics.checkNotNullParameter(timePeriods, "timePeriods");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(graph, "graph");
        this.title = title;
        this.body = body;
        this.rangeOptions = rangeOptions;
        this.timePeriods = timePeriods;
        this.items = items;
        this.graph = graph;
    }

    /**
     * The mask bits follow field order: 1 title, 2 body, 4 rangeOptions, 8 timePeriods, 16 items,
     * 32 graph. Example: mask 62 keeps only the str argument and takes the other five values from
     * uiModel. The final obj parameter is never read.
     */
    public static UiModel copy$default(UiModel uiModel, String str, String str2, List list, List list2, List list3, FilteredHistoryGraphViewData filteredHistoryGraphViewData, int i, Object obj) {
        if ((i & 1) != 0) {
            str = uiModel.title;
        }
        if ((i & 2) != 0) {
            str2 = uiModel.body;
        }
        String str3 = str2;
        List list4 = list;
        if ((i & 4) != 0) {
            list4 = uiModel.rangeOptions;
        }
        List list5 = list4;
        if ((i & 8) != 0) {
            list2 = uiModel.timePeriods;
        }
        List list6 = list2;
        if ((i & 16) != 0) {
            list3 = uiModel.items;
        }
        List list7 = list3;
        if ((i & 32) != 0) {
            filteredHistoryGraphViewData = uiModel.graph;
        }
        return uiModel.copy(str, str3, list5, list6, list7, filteredHistoryGraphViewData);
    }

    /**
     * Goes through the constructor, so the same null checks apply. The lists are stored by
     * reference, so any list passed in is shared, not duplicated.
     */
    public final UiModel copy(String title, String body, List rangeOptions, List timePeriods, List items, FilteredHistoryGraphViewData graph) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(rangeOptions, "rangeOptions");
        Intrinsics.checkNotNullParameter(timePeriods, "timePeriods");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(graph, "graph");
        return new UiModel(title, body, rangeOptions, timePeriods, items, graph);
    }

    public final String getBody() {
        return this.body;
    }

    public final FilteredHistoryGraphViewData getGraph() {
        return this.graph;
    }

    public final List getItems() {
        return this.items;
    }

    public final List getRangeOptions() {
        return this.rangeOptions;
    }

    public final List getTimePeriods() {
        return this.timePeriods;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiModel)) {
            return false;
        }
        UiModel uiModel = (UiModel) other;
        // The lists and the graph use their own equals, so FilteredHistoryGraphViewData's equality
        // decides whether two models with the same text match.
        if (!Intrinsics.areEqual(this.title, uiModel.title) || !Intrinsics.areEqual(this.body, uiModel.body) || !Intrinsics.areEqual(this.rangeOptions, uiModel.rangeOptions) || !Intrinsics.areEqual(this.timePeriods, uiModel.timePeriods) || !Intrinsics.areEqual(this.items, uiModel.items) || !Intrinsics.areEqual(this.graph, uiModel.graph)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with factor 31 in constructor order, so reordering fields
        // would change every hash.
        return (((((((((this.title.hashCode() * 31) + this.body.hashCode()) * 31) + this.rangeOptions.hashCode()) * 31) + this.timePeriods.hashCode()) * 31) + this.items.hashCode()) * 31) + this.graph.hashCode();
    }

    @Override
    public String toString() {
        return "UiModel(title=" + this.title + ", body=" + this.body + ", rangeOptions=" + this.rangeOptions + ", timePeriods=" + this.timePeriods + ", items=" + this.items + ", graph=" + this.graph + ")";
    }
}
