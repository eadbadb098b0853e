/*
 * Drives SuggestionsViewModel with fixed sources: a Factory2 that yields one Telvolio game mode
 * and an UpgradeSource that reports true. Events from actions are collected on the main dispatcher
 * before any call, so none raised by start(), startGameSelector() or suggestedActionClicked() is
 * lost. The test then checks the success model's version and cards and the exact order of the four
 * events.
 */
package app.suggestions

import android.os.Looper
import app.challenge.ChallengeState2
import app.domain.Factory2
import app.domain.UpgradeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import suggestions.GameMode
import suggestions.HomeScreenEvent
import suggestions.SuggestionItem
import version.DefaultVersion

@RunWith(RobolectricTestRunner::class)
class SuggestionsViewModelTest {
    @Test
    fun startShowsTheSuggestionsThenAsksForTheUpgradeAndTheAdsAndTheButtonsEmitTheirEvents() {
        val suggestions = object : Factory2 {
            override suspend fun create(): Any? = listOf(GameMode.Telvolio.INSTANCE)
        }
        val upgrade = object : UpgradeSource {
            override suspend fun fetchUpgrade(): Any? = true
        }
        val viewModel = SuggestionsViewModel(DefaultVersion(), upgrade, suggestions)
        val events = mutableListOf<HomeScreenEvent>()
        // Dispatchers.Main.immediate starts the collector at once on the test thread, so it is
        // subscribed before start() can emit anything.
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.actions.toList(events) }

        viewModel.start()
        viewModel.startGameSelector()
        viewModel.suggestedActionClicked(GameMode.Multiplayer.INSTANCE)
        // A single idle runs all the work the three calls queued on the main looper before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle()

        val model = (viewModel.uiState.value as ChallengeState2.Success).value
        assertEquals("1.202", model.version)
        assertEquals(listOf(SuggestionItem("Telvolio", "Try it", GameMode.Telvolio.INSTANCE)), model.cards?.actions)
        // Home and Ads come from start(), Play from startGameSelector() and Mode from the clicked
        // action, in call order.
        assertEquals(
            listOf(HomeScreenEvent.Home, HomeScreenEvent.Ads, HomeScreenEvent.Play, HomeScreenEvent.Mode(GameMode.Multiplayer.INSTANCE)),
            events,
        )
        // toList only returns when the flow completes, so the collector is cancelled here instead
        // of being left running past the test.
        collecting.cancel()
    }
}
