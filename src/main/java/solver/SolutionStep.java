/*
 * Records one arithmetic step of a solution in public form: the left operand, the operation, the
 * right operand and the result, all as ints. Steps built by Solver always have a left value at
 * least as large as the right one. For Subtract the left value is strictly larger, and for Divide
 * the right value is positive and divides the left exactly. Equality requires all four fields to
 * match, and operations are compared by enum identity.
 */
package solver;

import kotlin.jvm.internal.Intrinsics;

public final class SolutionStep {
    private final int left;
    private final Operation operation;
    private final int right;
    private final int result;

    public SolutionStep(int left, Operation operation, int right, int result) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.left = left;
        this.operation = operation;
        this.right = right;
        this.result = result;
    }

    public final int getLeft() {
        return this.left;
    }

    public final Operation getOperation() {
        return this.operation;
    }

    public final int getResult() {
        return this.result;
    }

    public final int getRight() {
        return this.right;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolutionStep)) {
            return false;
        }
        SolutionStep solutionStep = (SolutionStep) other;
        if (this.left != solutionStep.left) {
            return false;
        }
        if (this.operation != solutionStep.operation) {
            return false;
        }
        if (this.right != solutionStep.right) {
            return false;
        }
        if (this.result != solutionStep.result) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((Integer.hashCode(this.left) * 31 + this.operation.hashCode()) * 31 + Integer.hashCode(this.right)) * 31) + Integer.hashCode(this.result);
    }

    @Override
    public String toString() {
        return "SolutionStep(left=" + this.left + ", operation=" + this.operation + ", right=" + this.right + ", result=" + this.result + ")";
    }
}
