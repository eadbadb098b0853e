/*
 * Starts the app's Koin graph against a GameServerStandIn and counts HTTP requests by intercepting
 * HttpSend on the graph's HttpClient. Two fetches must make one request and give equal puzzle
 * lists; then a score is submitted for the current puzzle and read back from its high scores.
 */
package app.telvolio

import app.challenge.ChallengeState2
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.GameServerStandIn
import telvolio.TelvolioLeaderboard
import telvolio.TelvolioPuzzle

/** Telvolio through the app's Koin graph: puzzles from the server (then from the cache), a score submitted and read back. */
@RunWith(RobolectricTestRunner::class)
class PuzzleRepositoryTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, which tearDown
     * stops.
     */
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        // Clearing the property keeps this server's address out of later tests that read
        // countdown.baseUrl.
        System.clearProperty("countdown.baseUrl")
    }

    @Test
    fun puzzlesLoadOnceAndASubmittedScoreShowsInTheHighScores() = runBlocking {
        // Set before the graph is started, so anything in it that reads countdown.baseUrl gets
        // this server's address.
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule)
        }.koin
        var requests = 0
        // The interceptor counts every request going out and then passes it on unchanged, so
        // requests measures real traffic from this client.
        koin.get<HttpClient>().plugin(HttpSend).intercept { request -> requests++; execute(request) }
        val repository = koin.get<PuzzleRepository>()

        // last() waits for each fetch flow to finish and takes its final state, which must be a
        // success.
        val first = repository.fetchPuzzles().last() as ChallengeState2.Success<List<TelvolioPuzzle>>
        val second = repository.fetchPuzzles().last() as ChallengeState2.Success<List<TelvolioPuzzle>>
        // One request for two fetches shows the second list was served without the network.
        assertEquals(1, requests)
        assertEquals(first.data, second.data)

        val puzzle = repository.getCurrentPuzzle()!!
        // last() waits for the submit flow to finish before the scores are fetched, so the
        // leaderboard already holds the score of 42.
        repository.submitScore(puzzle.id, 42, 90, listOf("TEAM", "MEAT")).last()
        val scores = repository.fetchHighScores(puzzle.id).last() as ChallengeState2.Success<TelvolioLeaderboard>
        assertEquals(42, scores.data.puzzleScores.single().score)
    }
}
