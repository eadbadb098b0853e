/*
 * Carries the solver's raw outcome before conversion: the target, the closest value reached (as a
 * long) and the SolutionStepInternal list. SolutionMapper turns it into a SolutionInfo by
 * narrowing closest to an int and mapping each step. Equality, hashing and toString cover all
 * three fields in the same way as the public class.
 */
package solver;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class SolutionInfoInternal {
    private final int target;
    /**
     * Kept as a long to match Solver's long arithmetic. Narrowing to int happens only in
     * SolutionMapper.
     */
    private final long closest;
    private final List steps;

    public SolutionInfoInternal(int target, long closest, List steps) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        this.target = target;
        this.closest = closest;
        this.steps = steps;
    }

    public final long getClosest() {
        return this.closest;
    }

    public final List getSteps() {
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
        if (!(other instanceof SolutionInfoInternal)) {
            return false;
        }
        SolutionInfoInternal solutionInfoInternal = (SolutionInfoInternal) other;
        if (this.target != solutionInfoInternal.target) {
            return false;
        }
        if (this.closest != solutionInfoInternal.closest) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, solutionInfoInternal.steps)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((Integer.hashCode(this.target) * 31 + Long.hashCode(this.closest)) * 31) + this.steps.hashCode();
    }

    @Override
    public String toString() {
        return "SolutionInfoInternal(target=" + this.target + ", closest=" + this.closest + ", steps=" + this.steps + ")";
    }
}
