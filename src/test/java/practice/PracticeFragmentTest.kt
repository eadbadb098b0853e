/*
 * Shows PracticeFragment in a WordToolsHost and steps through it by clicking labels, waiting after
 * each click for the expected text, then reads the misses list back from WordsRepository.
 */
package practice

import androidx.compose.ui.platform.ComposeNodes
import app.wordlist.store.WordsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import wordtools.WordToolsHost

/** The more menu's word gym: a batch dealt, its answers revealed, one unticked as missed, and Next saves it to the gym's misses list. */
@RunWith(RobolectricTestRunner::class)
class PracticeFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun recordsAMiss() {
        val host = WordToolsHost()
        val screen = host.show(PracticeFragment.Companion.newInstance())
        host.waitFor(screen) { "NEXT" in it }
        host.click(screen, "NEXT")
        host.waitFor(screen) { it.size > 2 }
        host.click(screen, "ANSWERS")
        host.waitFor(screen) { "checkbox on" in ComposeNodes.dump(screen) }
        host.click(screen, "checkbox on")
        // The checkbox must read off before NEXT is pressed, or the batch would be saved with
        // nothing unticked.
        host.waitFor(screen) { "checkbox off" in ComposeNodes.dump(screen) }
        host.click(screen, "NEXT")

        val words = host.koin.get<WordsRepository>()
        // eventually re-reads the "wordgymmisses" list until it is not empty, rather than reading
        // it once right after the click.
        val misses = host.eventually({ runBlocking { words.loadWordsFor("wordgymmisses") } }) { it.isNotEmpty() }
        assertEquals(1, misses.map { it.alphagram }.distinct().size)
    }
}
