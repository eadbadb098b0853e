/*
 * Holds the public result of a solve: the requested target, the closest value reached (as an int)
 * and the ordered SolutionStep list that builds that value. Equality and the hash code cover all
 * three fields. Steps are compared by list equality, so two results match only when their steps
 * match one by one, in order.
 */
package solver;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SolutionInfo {
    private final int target;
    private final int closest;
    /**
     * The list is stored as passed in. Changing that list afterwards changes this result's
     * equality and hash code.
     */
    private final List steps;

    public SolutionInfo(int target, int closest, List steps) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        this.target = target;
        this.closest = closest;
        this.steps = steps;
    }

    public final int getClosest() {
        return this.closest;
    }

    public final List<SolutionStep> getSteps() {
        return this.steps;
    }

    public final int getTarget() {
        return this.target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolutionInfo)) {
            return false;
        }
        SolutionInfo solutionInfo = (SolutionInfo) other;
        if (this.target != solutionInfo.target) {
            return false;
        }
        if (this.closest != solutionInfo.closest) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, solutionInfo.steps)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((Integer.hashCode(this.target) * 31 + Integer.hashCode(this.closest)) * 31) + this.steps.hashCode();
    }

    @Override
    public String toString() {
        return "SolutionInfo(target=" + this.target + ", closest=" + this.closest + ", steps=" + this.steps + ")";
    }
}
