/*
 * Starts the full Koin graph with no subscription, searches STARE through WordViewModel and checks
 * that the first dialog card is the subscribe upsell. The helper polls uiState while idling the
 * main looper until the expected number of words shows and the last dialog card is a title-message
 * item, or until 20 seconds pass.
 */
package app.words

import android.os.Looper
import app.words.WordContract.DialogItem
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The word check shows the upsell to a player without a subscription (a subscriber's checks: app.galdevel.GaldeVelFragmentTest). */
@RunWith(RobolectricTestRunner::class)
class WordCheckTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun showsTheUpsellWithoutASubscription() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val viewModel = koin.get<WordViewModel>()
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.uiState as StateFlow<WordContract.ScreenState>

        // search() is called once per lookup, and count is how many word entries the finished
        // state must hold.
        fun searched(word: String, count: Int): WordContract.ScreenState {
            viewModel.search(word)
            // Twenty seconds bound the wait; on timeout the current state is returned and the
            // assertion below fails on it.
            val deadline = System.currentTimeMillis() + 20_000
            // The last card (the history) is filled in when every lookup has finished.
            while (!(state.value.words.size == count && state.value.dialog.last() is DialogItem.TitleMessageItem) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return state.value
        }

        // STARE must give exactly one word entry before the wait ends.
        val stare = searched("STARE", 1)
        assertTrue(stare.dialog.first() is DialogItem.SubscribeDialogItem)
    }
}
