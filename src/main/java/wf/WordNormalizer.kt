/*
 * Removes digits, spaces and punctuation, then upper-cases what is left, so "can't 2" becomes
 * CANT.
 */
package wf

/** A typed word as the dictionary holds words: letters only, upper case. */
object WordNormalizer {
    fun normalize(word: String): String = word.filter { it.isLetter() }.uppercase()
}
