/*
 * Gets ChallengeRepository from a Koin graph of the core and network modules pointed at a local
 * game server, then checks the dashboard's challenge list and the rank a submitted result comes
 * back with. Both calls return flows: the dashboard test takes the last state emitted, and the
 * submit test takes the first state that is not Loading.
 */
package app.data

import app.challenge.ChallengeState2
import app.challenge.ChallengeStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData

/** The challenge repository as Koin joins it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChallengeRepositoryTest {
    private val server = GameServerStandIn.start()
    /**
     * Whole days since the epoch at 86_400_000 ms each, in UTC; today's challenge id is expected
     * to equal this day number.
     */
    private val today = (System.currentTimeMillis() / 86_400_000L).toInt()

    /**
     * Lazy, so the base URL is set and Koin is started only when a test first touches the
     * repository, after the server is up.
     */
    private val repository: ChallengeRepository by lazy {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule)
        }.koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    @Test
    fun dashboardListsTodaysChallenge() = runBlocking {
        val state = repository.fetchRandomChallenge().toList().last()

        val todays = (state as ChallengeState2.Success).value.todaysChallenges
        // single fails unless exactly one challenge is open today.
        assertEquals(today, (todays.single() as ChallengeStatus.Open.Available).challengeId)
    }

    @Test
    fun submittedResultComesBackWithItsRank() = runBlocking {
        val round = RoundData.PlayedLettersRoundData("ABCDEFGHI", "BADGE", 5, 7, listOf("BADGED"), 30, "N")
        val challenge = GameData.Challenge(today, 5, listOf(round), "N", 30L, "L", "EN_17")

        // Skips any Loading emissions and stops at the first final state.
        val state = repository.saveChallenge(challenge).first { it !is ChallengeState2.Loading }

        val result = ((state as ChallengeState2.Success).value as ChallengeResult.Success).value
        // As the only submitter on a server started for this test, the player ranks first of one.
        assertEquals(1, result.yourRank)
        assertEquals(1, result.totalPlayers)
        assertTrue(result.message.isNotEmpty())
    }
}
