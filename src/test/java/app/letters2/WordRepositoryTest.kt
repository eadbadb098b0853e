/*
 * Looks up every word a letters selection can make through WordRepository and checks the order of
 * the result, which the solution model relies on.
 */
package app.letters2

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WordRepositoryTest {
    /** The solution model takes the first word's length as the target: the dictionary gives the longest words first. */
    @Test
    fun aLettersSelectionGivesItsLongestWordsFirst() = runBlocking {
        // The selection is passed scrambled; only its nine letters matter, and COUNTDOWN uses all
        // of them, so it is the sole nine-letter word.
        val solution = WordRepository(RuntimeEnvironment.getApplication()).lookupWords("NWODTNUOC")
        assertEquals(listOf("COUNTDOWN"), solution.wordsOfLength)
        assertEquals(9, solution.allWords.maxOf { it.length })
        // The first word must be as long as the longest, so reading the first word's length gives
        // the target length.
        assertEquals(solution.allWords.maxOf { it.length }, solution.allWords.first().length)
    }
}
