/*
 * Counts the vowels in a selection by delegating to WordUtils.countVowels.
 */
package letterutils

import app.letters2.WordUtils

/** Letter counts of a round's selection, as the stats screen groups rounds. */
object LetterRoundUtils {
    fun vowelCount(letters: String): Int = WordUtils.countVowels(letters)
}
