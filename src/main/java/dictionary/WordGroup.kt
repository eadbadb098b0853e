/*
 * Reads a group through two calls: its words as strings, and one integer score for the whole
 * group.
 */
package dictionary

/**
 * One group of anagrams, as the replay of missed rounds and the dictionary's sections read it: its
 * words and its score. SharedSolutionModel is the one implementation.
 */
interface WordGroup {
    fun letters(): List<String>

    fun score(): Int
}
