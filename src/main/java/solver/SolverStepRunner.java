/*
 * Runs the exhaustive numbers solver as a Java implementation of a Kotlin suspend function. It
 * copies the numbers to longs, solves, and maps the result.
 */
package solver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The StepRunner of the numbers round (NumbersViewModel calls run(numbers, target)): an exhaustive
 * Solver over the drawn numbers, mapped to the public SolutionInfo. It answers at once and never
 * suspends.
 */
public final class SolverStepRunner implements StepRunner {
    /**
     * A Java override of a suspend function receives the Continuation and may return its result
     * directly, which is why completion goes unused.
     */
    @Override
    public Object run(List numbers, int target, Continuation completion) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        // Each Int is widened to long, so [25, 50, 3] becomes {25L, 50L, 3L} and the Solver is
        // sized 3.
        long[] draw = new long[numbers.size()];
        for (int i = 0; i < draw.length; i++) {
            draw[i] = ((Number) numbers.get(i)).longValue();
        }
        return SolutionMapper.toSolution(new Solver(draw.length).solve(draw, target));
    }
}
