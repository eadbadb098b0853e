/*
 * Saves a challenge for today's day index through ChallengeRepository against a GameServerStandIn.
 * It then builds ChallengeResultViewModel from Koin with a SavedStateHandle holding that
 * challenge's id and waits for its state to leave Loading. The saved score of 5 must come back as
 * the result's score, with rank 1 as the only result saved.
 */
package challenge.result

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.challenge.ChallengeState2
import app.countdown.Outcome
import app.data.ChallengeRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData

/** The challenge result screen's view model as Koin joins it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChallengeResultViewModelTest {
    /**
     * A new server for each test instance; tearDown stops it and clears the base URL property so
     * no later test reaches it.
     */
    private val server = GameServerStandIn.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    @Test
    fun loadsASubmittedResultById() {
        // Set before startKoin, so anything in the graph that reads countdown.baseUrl gets this
        // server's address.
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        // Whole days since the epoch in UTC: the milliseconds divided by 86,400,000, so 3 ×
        // 86,400,000 + 1000 gives 3.
        val today = (System.currentTimeMillis() / 86_400_000L).toInt()
        val round = RoundData.PlayedLettersRoundData("ABCDEFGHI", "BADGE", 5, 7, listOf("BADGED"), 30, "N")
        runBlocking {
            // first { it !is Loading } blocks until the save ends, whether it succeeded or failed,
            // so the result is on the server before the view model asks for it.
            koin.get<ChallengeRepository>().saveChallenge(GameData.Challenge(today, 5, listOf(round), "N", 30L, "L", "EN_17"))
                .first { it !is ChallengeState2.Loading }
        }

        // The id is CHALLENGE followed by today's day index, the same day the challenge was saved
        // for.
        val handle = SavedStateHandle(mapOf("ChallengeResultFragment.ARG_CHALLENGE_ID" to "CHALLENGE$today"))
        // parametersOf passes the handle to the Koin definition, so the view model is built over
        // this saved state.
        val viewModel = koin.get<ChallengeResultViewModel> { parametersOf(handle) }
        viewModel.start()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper and sleeping 10 ms between checks so
        // work on other threads can complete.
        while (viewModel.state.value is ChallengeState2.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The final state must be a success whose value is a Result outcome; anything else fails
        // on the cast.
        val result = (viewModel.state.value as ChallengeState2.Success).value as Outcome.Result
        assertEquals(5, result.yourScore)
        assertEquals(1, result.yourRank)
    }
}
