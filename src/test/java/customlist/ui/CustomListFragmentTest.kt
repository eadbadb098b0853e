/*
 * Drives the custom word list screen inside a WordToolsHost, which exposes its Koin context and
 * shows a fragment, clicks and polls its texts. Each test writes a list and its words straight
 * into WordsRepository before the fragment is shown, so the screen's first load finds them.
 * Results are read back either from that repository, where saves land in the background, or from
 * the screen's Compose texts.
 */
package customlist.ui

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.letters2.WordRepository
import app.wordlist.store.UsefulWordItem
import app.wordlist.store.WordListItem
import app.wordlist.store.WordsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wordtools.WordToolsHost

/** A word list practised: the answers revealed, the word marked missed then solved, and Next records the solve and deals the list's next word; a quick search cut below three letters shows no earlier results. */
@RunWith(RobolectricTestRunner::class)
class CustomListFragmentTest {
    /**
     * Stops the global Koin context after each test, so the next test's host starts without one.
     */
    @After
    fun tearDown() = stopKoin()

    // The Java companion field, as the navigator calls it (Kotlin reads CustomListFragment.Companion as the nested class).
    private val companion = CustomListFragment::class.java.getField("Companion").get(null) as CustomListFragment.Companion

    @Test
    fun revealSolveAndNext() {
        val host = WordToolsHost()
        val words = host.koin.get<WordsRepository>()
        runBlocking {
            // The list id "list-1" is the one passed to newInstance below, and every word saved
            // here carries it.
            words.insertGroup(WordListItem("list-1", "Six letters", "Six-letter anagrams", 0L, true, 1L))
            // The word seen longest ago comes first.
            words.saveWord(UsefulWordItem("EILNST", 100, 100, 0, 0L, "list-1"))
            // At 5 this word was seen later than EILNST at 0, so EILNST is the word dealt first
            // and the one the assertions below look up.
            words.saveWord(UsefulWordItem("ENOST", 100, 100, 0, 5L, "list-1"))
        }
        val screen = host.show(companion.newInstance("list-1"))
        // The list's name on screen shows its first load has finished, so the clicks below land on
        // a loaded word.
        host.waitFor(screen) { "Six letters" in it }

        host.click(screen, "ANSWERS")
        val revealed = host.waitFor(screen) { texts -> texts.any { "LISTEN" in it } }
        // Both anagrams must appear in one text, so a match split across separate texts fails this
        // check.
        assertTrue(revealed.toString(), revealed.any { "LISTEN" in it && "SILENT" in it })
        // Switching on then off marks the word missed and then solved, as the class comment
        // describes; NEXT then records that outcome.
        host.click(screen, "switch on")
        host.click(screen, "switch off")
        host.click(screen, "NEXT")

        // The save runs in the background, so eventually polls the repository until the streak
        // moves off zero. single() fails if EILNST is stored twice or not at all.
        val solved = host.eventually({ runBlocking { words.loadWordsFor("list-1") }.single { it.alphagram == "EILNST" } }) { it.currentStreak != 0 }
        // A first solve of a word never seen divides its score by ten and starts its streak.
        assertEquals(listOf(1, 10), listOf(solved.currentStreak, solved.currentScore))
    }

    @Test
    fun aShortQueryClearsTheResults() {
        val host = WordToolsHost()
        runBlocking {
            host.koin.get<WordsRepository>().insertGroup(WordListItem("list-2", "Short query", "", 0L, true, 1L))
            host.koin.get<WordsRepository>().saveWord(UsefulWordItem("EILNST", 100, 100, 0, 0L, "list-2"))
        }
        val screen = host.show(companion.newInstance("list-2"))
        host.waitFor(screen) { "Short query" in it }
        host.click(screen, "Filled.Close")
        // The first query is three letters or more, so it starts a lookup; idling lets that lookup
        // begin before the text is cut.
        ComposeNodes.type(screen, "Search", "LISTE")
        shadowOf(Looper.getMainLooper()).idle()
        // Cut to two letters, which is below the three-letter threshold, so the screen should
        // clear its results and ignore the earlier lookup.
        ComposeNodes.type(screen, "LISTE", "LI")
        // The same lookup run here ends about when the first query's does; then its result, if still sent, shows.
        runBlocking { host.koin.get<WordRepository>().filterContaining("LISTE") }
        // The lookups run off the main thread, so a real sleep lets them finish; idling the looper
        // then delivers anything they posted.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // LISTEN absent means the late result of the "LISTE" query was dropped rather than shown
        // under the short query.
        assertFalse(ComposeNodes.texts(screen).any { "LISTEN" in it })
        // Typing the full query again must bring LISTEN back, so the absence above comes from the
        // cut and not from a lookup that fails.
        ComposeNodes.type(screen, "LI", "LISTE")
        assertTrue(host.waitFor(screen) { texts -> texts.any { "LISTEN" in it } }.any { "LISTEN" in it })
    }
}
