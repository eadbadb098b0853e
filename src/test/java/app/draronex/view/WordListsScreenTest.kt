/*
 * Starts the full Koin graph and inserts one word list through WordsRepository. It then hosts
 * DraroNexRoute in a bare ComponentActivity under CDTheme, with a callback that collects the
 * WordListEvents it emits. The test polls the view tree until the list's name appears, clicks the
 * row that carries it, and expects exactly one ShowList event with the list's id and name.
 */
package app.draronex.view

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeNodes
import app.wordlist.store.WordListItem
import app.wordlist.store.WordsRepository
import compose.theme.CDTheme
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wordlists.WordListEvent

/** The word-lists screen shows the saved lists; tapping one asks to open it. */
@RunWith(RobolectricTestRunner::class)
class WordListsScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun tappingAListOpensIt() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val list = WordListItem("list-1", "Nine-letter words", "Words of nine letters", 0L, true, 1L)
        // The list is inserted before the screen is composed, but the screen still has to wait for
        // the database flow to deliver it.
        runBlocking { koin.get<WordsRepository>().insertGroup(list) }
        val events = mutableListOf<WordListEvent>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Events are collected into the list instead of causing navigation, so the test can assert
        // on exactly what the route emitted.
        activity.setContent { CDTheme({ "Classic" }) { DraroNexRoute({ events += it }) } }
        val screen = activity.window.decorView
        // The limit is twenty wall-clock seconds, because idling the main looper alone does not
        // wait for work running on another thread.
        val deadline = System.currentTimeMillis() + 20_000
        // The lists come from the database's flow, off the main thread.
        while (list.name !in ComposeNodes.texts(screen) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the background thread time to emit between idles.
            Thread.sleep(20)
        }
        // The list's row is one control whose label is all of its texts.
        val row = ComposeNodes.dump(screen).lines().singleOrNull { it.startsWith("[") && list.name in it } ?: error(ComposeNodes.dump(screen))
        // removeSurrounding strips the brackets from the dump line, leaving the full label that
        // click searches for.
        ComposeNodes.click(screen, row.removeSurrounding("[", "]"))
        shadowOf(Looper.getMainLooper()).idle()
        // A single ShowList event shows that one tap produced exactly one request to open the
        // list.
        assertEquals(listOf(WordListEvent.ShowList(list.id, list.name)), events)
    }
}
