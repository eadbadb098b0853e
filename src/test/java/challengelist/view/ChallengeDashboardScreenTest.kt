/*
 * Builds ChallengeDashboardScreen against a GameServerStandIn and the full Koin graph, posting
 * today's results as different players by switching the player id and nickname preferences before
 * each save. After Bob's result the screen is read as player-1, who has not played. It must show a
 * zero streak, tomorrow's upcoming card and seven ended past cards to unlock, and pressing today's
 * card must raise one ViewChallenge for today. After Alice's own result a fresh screen must show a
 * one-day streak and both players on the podium.
 */
package challengelist.view

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeNodes
import app.challenge.ChallengeState2
import app.challenge.ui.ChallengeNavigationEvent
import app.data.ChallengeRepository
import app.preferences.SharedPreferencesManager
import compose.theme.CDTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.GameServerStandIn
import ui.challenge.ChallengeViewModel
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData

/**
 * The challenge dashboard as Koin joins it, against the server stand-in, once today's challenge has results: today's
 * challenge is listed and opens, tomorrow's and the past week's are listed, with the streak; the leaderboard's podium
 * shows the players placed and leaves the missing places empty.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeDashboardScreenTest {
    /**
     * Created with each test instance; tearDown stops it and clears countdown.baseUrl.
     */
    private val server = GameServerStandIn.start(0)
    /**
     * Whole days since the epoch: the day postResult saves for and the id ViewChallenge is
     * compared with.
     */
    private val today = (System.currentTimeMillis() / 86_400_000L).toInt()
    /**
     * Gathers every navigation event the screen raises through its callback; it starts empty with
     * each test instance.
     */
    private val events = mutableListOf<ChallengeNavigationEvent>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    @Test
    fun withOneAndWithTwoResultsTodaysChallengeTheStreakAndThePodiumShow() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        postResult(koin, "player-2", "Bob", 7)
        // Switched back to player-1 after Bob's post, so the dashboard is read as a player with no
        // result yet.
        koin.get<SharedPreferencesManager>().putString("PREFS_PLAYER_UUID", "player-1")
        val screen = show(koin)

        // Today's card is one control, pressed by the label it shows (its texts, "PLAY" among them); the
        // streak's own PLAY button is another.
        val dump = ComposeNodes.dump(screen)
        // Tomorrow's is upcoming; the past week's ended unplayed, so a non-subscriber must unlock them.
        assertTrue(dump, "0 days in a row" in dump && dump.lines().any { it.startsWith("Starts in") } && dump.lines().count { "Ended" in it && "UNLOCK" in it } == 7)
        // Today's card is the bracketed line that contains PLAY but is not the bare [PLAY] of the
        // streak button; error(dump) fails with the screen's text when no such line exists.
        val card = dump.lines().firstOrNull { it.startsWith("[") && "PLAY" in it && it != "[PLAY]" } ?: error(dump)
        // Click matches the card's whole label, so the line is passed without its brackets.
        ComposeNodes.click(screen, card.removePrefix("[").removeSuffix("]"))
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails if the click raised no event or more than one.
        assertEquals(today, (events.single() as ChallengeNavigationEvent.ViewChallenge).challengeId)
        // podium lists second, first and third place: with only Bob's 7 points he is first, and
        // both empty places read No players Tie above.
        assertEquals(listOf("[No players Tie above]", "[Bob 7 PTS]", "[No players Tie above]"), podium(screen))

        // Posting as player-1 also leaves the preferences on Alice, so the next screen is read as
        // her.
        postResult(koin, "player-1", "Alice", 5)
        // A new activity, so the dashboard is composed and loaded again after Alice's result.
        val played = show(koin)
        val dumpPlayed = ComposeNodes.dump(played)
        assertTrue(dumpPlayed, "1 day in a row" in dumpPlayed)
        // Alice's 5 points take second place, Bob's 7 stay first, and third is still empty.
        assertEquals(listOf("[Alice 5 PTS]", "[Bob 7 PTS]", "[No players Tie above]"), podium(played))
    }

    /** Posts [player]'s result of today's challenge as the app submits it. */
    private fun postResult(koin: Koin, player: String, name: String, score: Int) {
        // The player id and nickname preferences decide whose result the save posts, so both are
        // set before saving.
        koin.get<SharedPreferencesManager>().run { putString("PREFS_PLAYER_UUID", player); putString("PREFS_USER_NICKNAME", name) }
        // The round's score equals the game's score; the rest of the round is the same for every
        // player.
        val round = RoundData.PlayedLettersRoundData("ABCDEFGHI", "BADGE", score, 7, listOf("BADGED"), 30, "N")
        runBlocking {
            // Waits until the save leaves Loading, so the server holds the result before the
            // caller goes on.
            koin.get<ChallengeRepository>().saveChallenge(GameData.Challenge(today, score, listOf(round), "N", 30L, "L", "EN_17"))
                .first { it !is ChallengeState2.Loading }
        }
    }

    /** The dashboard on a new screen, once its challenges show. */
    private fun show(koin: Koin): android.view.View {
        val viewModel = koin.get<ChallengeViewModel>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen's navigation callback appends to events, which the test then reads.
        activity.setContent { CDTheme(themeName = { "Classic" }) { ChallengeDashboardScreen({ events += it }, viewModel) } }
        val screen = activity.window.decorView
        // Up to 200 rounds of idling and a 25 ms sleep, about five seconds, until tomorrow's
        // Starts in text appears; the screen is returned either way, so a timeout shows up as a
        // failed assertion.
        for (attempt in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ComposeNodes.texts(screen).any { it.startsWith("Starts in") }) break
            Thread.sleep(25)
        }
        return screen
    }

    /** The podium's second, first and third places, as the leaderboard tab shows them. */
    private fun podium(screen: android.view.View): List<String> {
        // The podium is on the Leaderboard tab, so the tab is opened first and polled until its
        // [All time] control shows.
        ComposeNodes.click(screen, "Leaderboard")
        for (attempt in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ("[All time]" in ComposeNodes.dump(screen)) break
            Thread.sleep(25)
        }
        // Keeps the bracketed lines from [All time] onwards, drops [All time] itself and takes the
        // next three, which the test reads as second, first and third place.
        return ComposeNodes.dump(screen).lines().dropWhile { it != "[All time]" }.filter { it.startsWith("[") }.drop(1).take(3)
    }
}
