/*
 * Opens ChallengeResultFragment in a FragmentContainerActivity under Robolectric, against a
 * GameServerStandIn and the full Koin graph, in three ways: by id after a result was saved, by id
 * with nothing saved, and with a finished game that the fragment submits itself. Each test polls
 * the screen's texts with waitFor until a marker text appears, then checks the texts around it.
 * The last test also follows the See all scores button into the activity it starts and reads the
 * rows there.
 */
package challengeresult.screen

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.challenge.ChallengeState2
import app.data.ChallengeRepository
import app.preferences.SharedPreferencesManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents

/**
 * The result fragment opened by id (as the navigator opens it) shows the submitted challenge's result; opened with a
 * finished game (as the game flow opens it) it submits the game and shows it against the others', each round's own
 * score, and See all scores lists the challenge's scores.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeResultFragmentTest {
    /**
     * Created with each test instance; tearDown stops it and clears countdown.baseUrl.
     */
    private val server = GameServerStandIn.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Whole days since the epoch, used for the challenge ids and for the day of each game.
     */
    private val today = (System.currentTimeMillis() / 86_400_000L).toInt()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    /**
     * The base URL is set inside the startKoin block before the modules are declared, so it is in
     * place when the graph is built.
     */
    private fun startApp() = startKoin {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        androidContext(app)
        modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
    }.koin

    /**
     * Builds a one-round challenge on the given day whose game score and round score are both
     * score.
     */
    private fun game(day: Int, score: Int) =
        GameData.Challenge(day, score, listOf(RoundData.PlayedLettersRoundData("ABCDEFGHI", "BADGE", score, 7, listOf("BADGED"), 30, "N")), "N", 30L, "L", "EN_17")

    /**
     * Polls for up to 10 seconds until text shows, idling the main looper and sleeping 10 ms
     * between checks. It returns the texts either way, so a timeout surfaces in the caller's
     * assertion with the texts as its message.
     */
    private fun waitFor(screen: android.view.View, text: String): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (!ComposeNodes.texts(screen).contains(text) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return ComposeNodes.texts(screen)
    }

    @Test
    fun showsASubmittedResult() {
        val koin = startApp()
        // The save finishes before the fragment opens, so its lookup by id finds the result.
        runBlocking { koin.get<ChallengeRepository>().saveChallenge(game(today, 5)).first { it !is ChallengeState2.Loading } }

        // The id is CHALLENGE followed by today's day index, the same day the game was saved for.
        val intent = FragmentIntents.createIntent(ChallengeResultFragment.factory.newInstanceWithId("CHALLENGE$today"), app)
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        val texts = waitFor(screen, "out of 1")
        // out of 1 because only this player's result exists for today; 5 pts is the saved score.
        assertTrue(texts.toString(), texts.containsAll(listOf("Results", "out of 1", "5 pts")))
    }

    /** A result the server refuses (a challenge not played yet) shows its message, with no Retry (nothing to retry). */
    @Test
    fun aRefusedResultShowsItsMessageWithoutRetry() {
        // Nothing is saved for today, so the fragment asks for a challenge this player has not
        // played.
        startApp()
        val intent = FragmentIntents.createIntent(ChallengeResultFragment.factory.newInstanceWithId("CHALLENGE$today"), app)
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        val texts = waitFor(screen, "Play this challenge to see its result")
        // The Retry check ignores case, so neither Retry nor RETRY may show.
        assertTrue(texts.toString(), "Play this challenge to see its result" in texts && texts.none { it.equals("Retry", ignoreCase = true) })
    }

    /** Yesterday's challenge: a subscriber may play a past one, and its result is taken as today's is. */
    @Test
    fun submitsAFinishedChallengeGameAndShowsItAgainstTheOthersAndAllItsScores() {
        val koin = startApp()
        val prefs = koin.get<SharedPreferencesManager>()
        // Bob, as player-2, posts yesterday's result first, so the game submitted next has a
        // result to rank against.
        prefs.putString("PREFS_PLAYER_UUID", "player-2")
        prefs.putString("PREFS_USER_NICKNAME", "Bob")
        runBlocking { koin.get<ChallengeRepository>().saveChallenge(game(today - 1, 7)).first { it !is ChallengeState2.Loading } }

        // The preferences switch to Alice before the fragment opens, so the game it submits is
        // hers.
        prefs.putString("PREFS_PLAYER_UUID", "player-1")
        prefs.putString("PREFS_USER_NICKNAME", "Alice")
        // newInstanceWithGame hands the fragment the finished game instead of an id, so the
        // fragment submits it before showing the result.
        val intent = FragmentIntents.createIntent(ChallengeResultFragment.factory.newInstanceWithGame(game(today - 1, 5)), app)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val texts = waitFor(activity.window.decorView, "out of 2")
        // out of 2 counts Bob and Alice; You scored 5 of 7 pairs the round's own score with the 7
        // passed for that round.
        assertTrue(texts.toString(), texts.containsAll(listOf("Results", "out of 2", "5 pts", "You scored 5 of 7")))

        ComposeNodes.click(activity.window.decorView, "See all scores")
        shadowOf(Looper.getMainLooper()).idle()
        // See all scores starts another activity; its intent is taken from the activity's shadow
        // and built into a second FragmentContainerActivity to read the scores.
        val scores = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get().window.decorView
        waitFor(scores, "Alice")
        val rows = ComposeNodes.dump(scores).lines()
        // Each row starts with the rank, the score and the 7 given with each round, then the name:
        // Bob first with 7 and Alice second with 5.
        assertTrue(rows.toString(), rows.any { it.startsWith("[1 7 7 Bob") } && rows.any { it.startsWith("[2 5 7 Alice") })
    }
}
