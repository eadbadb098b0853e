/*
 * Long-valued form of one step as Solver records it: the left child's value, the operator, the
 * right child's value and the resulting node value. Solver creates these only in appendSteps,
 * walking the tree so that each step's operands are drawn numbers or results of earlier steps.
 * SolutionMapper later narrows every field to int. Equality, hashing and toString cover all four
 * fields, so equal steps from different trees compare equal.
 */
package solver;

import kotlin.jvm.internal.Intrinsics;

final class SolutionStepInternal {
    private final long left;
    private final Operation operation;
    private final long right;
    private final long result;

    /**
     * A null operation is rejected here, so every stored step names one of the four operations.
     */
    public SolutionStepInternal(long left, Operation operation, long right, long result) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.left = left;
        this.operation = operation;
        this.right = right;
        this.result = result;
    }

    public final long getLeft() {
        return this.left;
    }

    public final Operation getOperation() {
        return this.operation;
    }

    public final long getResult() {
        return this.result;
    }

    public final long getRight() {
        return this.right;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolutionStepInternal)) {
            return false;
        }
        SolutionStepInternal solutionStepInternal = (SolutionStepInternal) other;
        if (this.left != solutionStepInternal.left) {
            return false;
        }
        if (this.operation != solutionStepInternal.operation) {
            return false;
        }
        if (this.right != solutionStepInternal.right) {
            return false;
        }
        if (this.result != solutionStepInternal.result) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((Long.hashCode(this.left) * 31 + this.operation.hashCode()) * 31 + Long.hashCode(this.right)) * 31) + Long.hashCode(this.result);
    }

    @Override
    public String toString() {
        return "SolutionStepInternal(left=" + this.left + ", operation=" + this.operation + ", right=" + this.right + ", result=" + this.result + ")";
    }
}
