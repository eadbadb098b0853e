/*
 * A suspendable contract that maps drawn numbers and a target to a SolutionInfo.
 */
package solver

interface StepRunner {

    /**
     * The best solution for the drawn numbers and the target (NumbersViewModel).
     */
    suspend fun run(numbers: List<Int>, target: Int): SolutionInfo
}
