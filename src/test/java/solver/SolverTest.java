/*
 * Checks the numbers solver through SolverStepRunner. An exact hit must end on the target, and
 * apply recomputes every step to confirm it. Unreachable targets must give the nearest value the
 * solver's rules on subtraction and division allow.
 */
package solver;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SolverTest {
    private SolutionInfo solve(int target, Integer... numbers) {
        return (SolutionInfo) new SolverStepRunner().run(Arrays.asList(numbers), target, null);
    }

    private int apply(SolutionStep step) {
        switch (step.getOperation()) {
            case Add: return step.getLeft() + step.getRight();
            case Subtract: return step.getLeft() - step.getRight();
            case Multiply: return step.getLeft() * step.getRight();
            // Any operation not matched above is treated as division, done in whole numbers.
            default: return step.getLeft() / step.getRight();
        }
    }

    @Test
    public void reachesTheTargetExactly() {
        SolutionInfo info = solve(952, 100, 75, 50, 25, 6, 3);
        assertEquals(952, info.getClosest());
        List<SolutionStep> steps = info.getSteps();
        assertEquals(952, steps.get(steps.size() - 1).getResult());
        for (SolutionStep step : steps) {
            // Each step is recomputed, so a step whose recorded result disagrees with its operands
            // fails even when the final number is right.
            assertEquals(step.getResult(), apply(step));
        }
    }

    @Test
    public void unreachableTargetGivesTheNearest() {
        // Six ones make at most (1+1+1)*(1+1+1).
        assertEquals(9, solve(100, 1, 1, 1, 1, 1, 1).getClosest());
    }

    @Test
    public void subtractionOnlyToPositive() {
        // 5-5 is not allowed, so the nearest to 0 is 5/5.
        assertEquals(1, solve(0, 5, 5).getClosest());
    }

    @Test
    public void divisionOnlyExact() {
        // 7/2 is not allowed, so the nearest to 3 is 2.
        assertEquals(2, solve(3, 7, 2).getClosest());
    }
}
