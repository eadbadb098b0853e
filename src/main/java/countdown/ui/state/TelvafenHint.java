/*
 * Immutable value pairing an int index with a non-null label. Equality and hash use both fields,
 * so two hints with the same index but different labels are not equal.
 */
package countdown.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class TelvafenHint {

    private final int index;

    private final String label;

    /**
     * The index is not range-checked; only the label is null-checked.
     */
    public TelvafenHint(int index, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.index = index;
        this.label = label;
    }

    public final int getIndex() {
        return index;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TelvafenHint)) {
            return false;
        } else {
            TelvafenHint that = (TelvafenHint) other;
            if (this.index != that.index) {
                return false;
            } else {
                return Intrinsics.areEqual(this.label, that.label);
            }
        }
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.index);
        // For index 2 and a label hashing to 5 the result is 2*31+5 = 67.
        return hash * 31 + this.label.hashCode();
    }

    public String toString() {
        return "TelvafenHint(index=" + this.index + ", label=" + this.label + ')';
    }
}
