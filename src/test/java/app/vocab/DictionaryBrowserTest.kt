/*
 * Starts the full Koin graph, takes WordListViewModel and polls its uiState while idling the main
 * looper and sleeping, so both main-thread work and other threads can progress. The test loads the
 * first page, asks for the next with loadMore(1) and checks that it was appended and not a repeat.
 * It then selects the first word and checks the selection count, the flag on that row and the
 * enabled call to action.
 */
package app.vocab

import android.os.Looper
import kotlinx.coroutines.flow.StateFlow
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wordgame.ui.CtaState
import wordgame.ui.UiModel

/** The dictionary browser pages through the dictionary, 500 words a page, and a selected word enables saving them as a list. */
@RunWith(RobolectricTestRunner::class)
class DictionaryBrowserTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun pagesAndSelects() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val viewModel = koin.get<WordListViewModel>()
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.uiState as StateFlow<UiModel>
        // waitFor advances the main looper 150 ms at a time and sleeps 20 ms between rounds until
        // done holds or 20 seconds pass. It returns the last state either way, so a timeout shows
        // up as a failed assertion below.
        fun waitFor(done: (UiModel) -> Boolean): UiModel {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done(state.value) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
                Thread.sleep(20)
            }
            return state.value
        }

        viewModel.start()
        val first = waitFor { it.results.isNotEmpty() }.results
        // The first page must be non-empty and hold at most 500 words.
        assertTrue(first.size in 1..500)
        viewModel.loadMore(1)
        val two = waitFor { it.results.size > first.size }.results
        assertTrue(two.size <= 1000)
        // Index first.size is the first entry of the second page; its alphagram must differ from
        // the first page's first entry.
        assertNotEquals("the next page, not the first again", first[0].alphagram, two[first.size].alphagram)

        viewModel.selectWord(first[0].alphagram)
        // Selection is checked through the state's count, the selected row's flag and the call to
        // action, which becomes Enabled once a word is chosen.
        val selected = waitFor { it.numSelected == 1 }
        assertTrue(selected.results[0].isSelected)
        assertEquals(CtaState.Enabled.INSTANCE, selected.cta)
    }
}
