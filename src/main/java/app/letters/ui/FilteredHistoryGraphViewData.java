/*
 * Bundles the list of graph filters with the graph state to show, as an immutable value whose
 * equality and hash come from both fields. A null constructor argument throws before any field is
 * set, so the getters never return null.
 */
package app.letters.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilteredHistoryGraphViewData {
    private final List filters;
    private final HistoryGraphViewData graph;

    public FilteredHistoryGraphViewData(List filters, HistoryGraphViewData graph) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(graph, "graph");
        this.filters = filters;
        this.graph = graph;
    }

    public final List getFilters() {
        return this.filters;
    }

    public final HistoryGraphViewData getGraph() {
        return this.graph;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilteredHistoryGraphViewData)) {
            return false;
        }
        FilteredHistoryGraphViewData castOther = (FilteredHistoryGraphViewData) other;
        if (!Intrinsics.areEqual(this.filters, castOther.filters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.graph, castOther.graph)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier of 31. For example, a filters hash of 5 and a graph hash of 7
        // give 5*31+7 = 162. The int arithmetic wraps on overflow, which only changes the hash
        // value.
        return (this.filters.hashCode() * 31) + this.graph.hashCode();
    }

    @Override
    public String toString() {
        return "FilteredHistoryGraphViewData(filters=" + this.filters + ", graph=" + this.graph + ')';
    }
}
