/*
 * Immutable pair of a label and a selected flag, compared by both; it has no getters.
 */
package app.telvolio.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAll {
    private final String label;
    private final boolean isSelected;

    public ViewAll(String label, boolean isSelected) {
        // A null label throws here, so every ViewAll has a non-null label for hashCode to use.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.isSelected = isSelected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewAll)) {
            return false;
        }
        ViewAll o = (ViewAll) other;
        if (!Intrinsics.areEqual(this.label, o.label)) {
            return false;
        }
        return this.isSelected == o.isSelected;
    }

    public int hashCode() {
        // For label "A" (hash 65) and isSelected true: 65*31+1231 = 3246.
        return (this.label.hashCode() * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        return "ViewAll(label=" + this.label + ", isSelected=" + this.isSelected + ")";
    }
}
