/*
 * Pairs an integer target with a selection list, rejecting a null list, and compares and hashes by
 * both fields.
 */
package app.challenge;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NumbersSelection {
    private final int target;
    private final List selection;

    public NumbersSelection(int target, List selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        this.target = target;
        this.selection = selection;
    }

    public final List getSelection() {
        return selection;
    }

    public final int getTarget() {
        return target;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumbersSelection)) {
            return false;
        }
        NumbersSelection other = (NumbersSelection) obj;
        if (target != other.target) {
            return false;
        }
        // List equality is element by element and in order, so the same numbers in a different
        // order make two selections unequal.
        if (!Intrinsics.areEqual(selection, other.selection)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For target 10 and an empty list, whose hashCode is 1, this gives 10*31+1 = 311.
        return Integer.hashCode(target) * 31 + selection.hashCode();
    }

    public String toString() {
        return "NumbersSelection(target=" + target + ", selection=" + selection + ")";
    }
}
