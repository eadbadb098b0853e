/*
 * Converts the solver's long-based SolutionInfoInternal into the public int-based SolutionInfo,
 * mapping each internal step to a SolutionStep and keeping the original order.
 */
package solver;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public abstract class SolutionMapper {

    public static final SolutionInfo toSolution(SolutionInfoInternal solutionInfoInternal) {
        return buildSolution(solutionInfoInternal);
    }

    private static final SolutionInfo buildSolution(SolutionInfoInternal solutionInfoInternal) {
        int target = solutionInfoInternal.getTarget();
        // The narrowing cast keeps only the low 32 bits: a closest value of 4294967301 (2^32 + 5)
        // becomes 5. Step fields are narrowed the same way.
        int closest = (int) solutionInfoInternal.getClosest();
        Iterable<SolutionStepInternal> solutionSteps = solutionInfoInternal.getSteps();
        // Presizes the list to the step count when the steps are a Collection, and to 10
        // otherwise.
        ArrayList<SolutionStep> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(solutionSteps, 10));

        for (SolutionStepInternal solutionStepInternal : solutionSteps) {
            destination.add(toSolutionStep(solutionStepInternal));
        }

        return new SolutionInfo(target, closest, destination);
    }

    private static final SolutionStep toSolutionStep(SolutionStepInternal solutionStepInternal) {
        int left = (int) solutionStepInternal.getLeft();
        int right = (int) solutionStepInternal.getRight();
        Operation operation = solutionStepInternal.getOperation();
        int result = (int) solutionStepInternal.getResult();

        // The constructor takes operands in display order: left, operation, right, result.
        return new SolutionStep(left, operation, right, result);
    }
}
