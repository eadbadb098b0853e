/*
 * Read-only properties only, so a group cannot be changed through this interface.
 */
package solver

/**
 * One group of anagrams among a letters selection's solutions, as the letters trainer reads it:
 * its words and its rank in the word list (lower is more common). SharedSolutionModel is the one
 * implementation.
 */
interface WordGroup {
    val path: List<String>
    val moves: Int
}
