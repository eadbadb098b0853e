/*
 * Inserts a word list into a WordToolsHost's repository and shows the fragment. It finds the
 * list's row by its bracketed label in the Compose node dump and taps it. The host must then have
 * recorded exactly one ShowList event carrying the list's id and name.
 */
package screens.draronex.controller

import androidx.compose.ui.platform.ComposeNodes
import app.wordlist.store.WordListItem
import app.wordlist.store.WordsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import wordlists.WordListEvent
import wordtools.WordToolsHost

/** The more menu's word lists: a tapped list is handed to the navigator to open. */
@RunWith(RobolectricTestRunner::class)
class DraroNexFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun opensATappedList() {
        val host = WordToolsHost()
        val list = WordListItem("list-1", "Nine-letter words", "Words of nine letters", 0L, true, 1L)
        // insertGroup suspends, so runBlocking waits for the list to be stored before the screen
        // is shown.
        runBlocking { host.koin.get<WordsRepository>().insertGroup(list) }
        val screen = host.show(DraroNexFragment.Companion.createInstance())
        host.waitFor(screen) { list.name in it }
        // Clickable rows appear in brackets in the dump; single fails if the name is in none of
        // them or in more than one.
        val row = ComposeNodes.dump(screen).lines().single { it.startsWith("[") && list.name in it }
        host.click(screen, row.removeSurrounding("[", "]"))
        assertEquals(listOf<Any>(WordListEvent.ShowList(list.id, list.name)), host.events)
    }
}
