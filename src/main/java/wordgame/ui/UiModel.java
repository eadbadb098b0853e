/*
 * Immutable snapshot of a paged word-list screen: selection count, current and total pages, the
 * rows on show and the call-to-action state. Equality and hashing cover all five fields, so two
 * snapshots match only when every value, including each row, is equal.
 */
package wordgame.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UiModel {
    private final int currentPage;
    private final CtaState cta;
    private final int numSelected;
    private final List<WordItem> results;
    private final int totalPages;

    /**
     * Throws if results or cta is null; the page numbers and count are stored without range
     * checks.
     */
    public UiModel(int numSelected, int currentPage, int totalPages, List<WordItem> results, CtaState cta) {
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(cta, "cta");
        this.numSelected = numSelected;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.results = results;
        this.cta = cta;
    }

    public final CtaState getCta() {
        return this.cta;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final int getNumSelected() {
        return this.numSelected;
    }

    public final List<WordItem> getResults() {
        return this.results;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    /**
     * results is compared with the list's own equals, so two lists with equal items in the same
     * order match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiModel)) {
            return false;
        }
        UiModel uiModel = (UiModel) other;
        if (this.numSelected != uiModel.numSelected) {
            return false;
        }
        if (this.currentPage != uiModel.currentPage) {
            return false;
        }
        if (this.totalPages != uiModel.totalPages) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, uiModel.results)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cta, uiModel.cta)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in int arithmetic, which wraps on overflow. Example:
     * numSelected 1, pages 0 and 0, an empty list (hash 1) and CtaState.None gives
     * ((1·31+0)·31+0)·31+1 = 29792, then 29792·31 + 1982286105 = 1983209657.
     */
    public int hashCode() {
        return (((((((Integer.hashCode(this.numSelected) * 31) + Integer.hashCode(this.currentPage)) * 31) + Integer.hashCode(this.totalPages)) * 31) + this.results.hashCode()) * 31) + this.cta.hashCode();
    }

    public String toString() {
        return "UiModel(numSelected=" + this.numSelected + ", currentPage=" + this.currentPage + ", totalPages=" + this.totalPages + ", results=" + this.results + ", cta=" + this.cta + ")";
    }
}
