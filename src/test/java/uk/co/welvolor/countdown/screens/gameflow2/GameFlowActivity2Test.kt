/*
 * Before each test, starts a GameServerStandIn, points countdown.baseUrl at it and starts Koin;
 * after each test, stops them. Each test launches GameFlowActivity2 from a bare Activity through
 * one of its companion starters. It plays the game by clicking Compose nodes by label and waits on
 * the screen's texts between steps. Every wait advances the paused main looper by a step and then
 * sleeps briefly in real time, so work on other threads can post back. The activity field is set
 * only by start, so start must run before any tap or wait.
 */
package uk.co.welvolor.countdown.screens.gameflow2

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeNodes
import androidx.navigation.fragment.NavHostFragment
import app.altador.encodeForUrl
import app.challenge.GameFormat
import app.deeplink.DeepLinkParser
import app.domain.RoundDataEncoder
import app.history.HistoryRepository
import app.history.emptyHistory
import app.preferences.SharedPreferencesManager
import android.content.Intent
import android.net.Uri
import java.time.Duration
import kotlinx.coroutines.runBlocking
import letters.LettersNavigationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex

/** Games run by GameFlowActivity2 as the app starts them, each round played through its own screen. */
@RunWith(RobolectricTestRunner::class)
class GameFlowActivity2Test {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: GameServerStandIn
    private lateinit var koin: Koin
    private lateinit var activity: GameFlowActivity2

    @Before
    fun setUp() {
        // The result screen reports the player to the game server.
        server = GameServerStandIn.start(0)
        System.setProperty("countdown.baseUrl", server.baseUrl)
        koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        emptyHistory(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    @Test
    fun aQuickGamePlaysItsRoundsWithTheScoreboardBetweenAndTheResultShowsTheirSum() {
        // Three rounds are played below, in this order: letters, numbers, conundrum.
        start { GameFlowActivity2.startWithScoreboard(it, GameFormat.VariableFormat("L,N,C", "N", 30L)) }
        val gameId = playLettersRound()
        // After the first of three rounds, the scoreboard counts two left.
        waitFor("the scoreboard after the letters") { "2 rounds left to play" in it }
        tap("CONTINUE")
        playNumbersRound()
        waitFor("the scoreboard after the numbers") { texts -> texts.any { "left to play" in it } }
        tap("CONTINUE")
        waitFor("the conundrum") { "REVEAL TELVAFEN" in it }
        tap("REVEAL TELVAFEN")
        // Nothing is spelled: the conundrum's 30 seconds run out.
        waitFor("the conundrum's end", Duration.ofMillis(500)) { "NEXT" in it }
        tap("NEXT")

        // The game id from playLettersRound loads the stored game, so the sum below comes from the
        // saved rounds, not from the screen.
        val game = runBlocking { koin.get<HistoryRepository>().loadGameWithRounds(gameId) }
        assertTrue(game.rounds.toString(), game.rounds.size == 3 && game.rounds.all { it.isPlayed })
        // Rounds that are neither letters nor numbers are taken as conundrum rounds; the check
        // just above has already required three played rounds.
        val total = game.rounds.sumOf {
            when (it) {
                is RoundData.PlayedLettersRoundData -> it.points
                is RoundData.PlayedNumbersRoundData -> it.points
                else -> (it as RoundData.PlayedTelvafenRoundData).points
            }
        }
        waitFor("the result") { "You - $total points" in it }

        // PLAY AGAIN with the score unsent asks first; yes starts the game again.
        tap("PLAY AGAIN")
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        // The question is recognised by its message matching the offlineGameSubmitTitle string.
        assertEquals(app.getString(R.string.offlineGameSubmitTitle), question.findViewById<TextView>(android.R.id.message)!!.text.toString())
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the game again") { "VOWEL" in it }
    }

    @Test
    fun confirmingTheExitOfARoundEndsTheGame() {
        start { GameFlowActivity2.startWithScoreboard(it, GameFormat.VariableFormat("N,C", "N", 30L)) }
        waitFor("the numbers round") { "2 LARGE" in it }
        // Back goes through the dispatcher as a press would; the dialog it raises is confirmed
        // below, and the activity must then be finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anInterstitialWithNoFillLeavesTheScoreboardAndTheGameGoesOn() {
        // Nine breaks have gone by: at the default ad frequency the tenth asks for an interstitial.
        koin.get<SharedPreferencesManager>().putLong("AD_REDIRECT_BREAKS", 9L)
        start { GameFlowActivity2.startWithScoreboard(it, GameFormat.VariableFormat("L,N,C", "N", 30L)) }
        playLettersRound()
        waitFor("the scoreboard under the interstitial") { "2 rounds left to play" in it }
        // The flag in the scoreboard's arguments shows that the stored break count made this break
        // ask for an ad.
        val scoreboard = activity.supportFragmentManager.findFragmentByTag("Scoreboard2Fragment.FRAGMENT_TAG")!!
        assertTrue(scoreboard.requireArguments().getBoolean("Scoreboard2Fragment.ARG_PARAM_MAY_SHOW_AD"))
        idle(Duration.ofSeconds(1)) // under an interstitial, Continue is enabled after half a second
        tap("CONTINUE")
        waitFor("the numbers round") { "2 LARGE" in it }
    }

    @Test
    fun aSharedRoundLinkStartsAOneRoundGameOfThatRound() {
        val shared = RoundDataEncoder().encodeRound(RoundData.PlayedLettersRoundData("COUNTDOWN", "COUNT", 5, 18, listOf("COUNTDOWN"), 30, "N"))!!
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/countdownround?" + encodeForUrl(shared)))
        // As the launcher does with the link.
        start { GameFlowActivity2.startWithEncodedRound(it, DeepLinkParser.getRoundQuery(link)!!) }
        // Only a one-round game is expected, so the wait is for the letters screen's [DONE] node
        // rather than for a scoreboard text.
        waitFor("the letters round") { "[DONE]" in ComposeNodes.dump(activity.window.decorView) }
        val round = activity.supportFragmentManager.findFragmentByTag("LettersNavigationFragment.FRAGMENT_TAG")!!.requireArguments()
        // RoundIndex(0, 1) is the first round of a one-round game.
        assertEquals(RoundIndex(0, 1), round.getParcelable<RoundIndex>("lettersRoundIndexInputData"))
        assertEquals("COUNTDOWN", round.getParcelable<RoundData.UnplayedLettersRoundData>("lettersRoundInputData")!!.fixedSelection)
    }

    /** Starts the game as [how] asks, from a screen of the app, and shows the activity it starts. */
    private fun start(how: (Activity) -> Unit) {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        how(from)
        activity = Robolectric.buildActivity(GameFlowActivity2::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** Nine letters picked, the first of them noted and declared; returns the game's local id. */
    private fun playLettersRound(): Long {
        waitFor("the letters pick") { "VOWEL" in it }
        // Three vowels and six consonants make the nine letters.
        repeat(3) { tap("VOWEL") }
        repeat(6) { tap("CONSONANT") }
        val round = activity.supportFragmentManager.findFragmentByTag("LettersNavigationFragment.FRAGMENT_TAG") as LettersNavigationFragment
        // The round runs in a NavHost inside the letters fragment, so the destination is read from
        // that host's navController.
        val navigation = (round.childFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        waitFor("the letters play") { navigation.currentDestination?.id == R.id.playing_letters && "[DONE]" in ComposeNodes.dump(activity.window.decorView) }
        // The dealt letters come from the playing destination's argument; with three vowels
        // picked, first always finds one.
        val selection = navigation.currentBackStackEntry!!.arguments!!.getString("play_letters_selection")!!
        tap(selection.first { it in "AEIOU" }.toString(), "Note word", "DONE")
        waitFor("the letters solution") { "CONTINUE" in it }
        tapUntil("CONTINUE") { texts -> texts.any { "left to play" in it } }
        // The game id sits in the letters fragment's arguments rather than on the screen.
        return round.requireArguments().getLong("lettersRoundGameId")
    }

    /** Two large numbers picked and added, the sum declared. */
    private fun playNumbersRound() {
        waitFor("the numbers pick") { "2 LARGE" in it }
        tap("2 LARGE")
        // Waits until the text just before TARGET parses as a number; while TARGET is missing,
        // indexOf gives -1 and getOrNull(-2) is null, so the wait goes on.
        val texts = waitFor("the target", Duration.ofMillis(500)) { it.getOrNull(it.indexOf("TARGET") - 1)?.toIntOrNull() != null }
        // Of the texts after TARGET, takes the first two large numbers: 3, 50, 7, 100 gives 50 and
        // 100.
        val large = texts.drop(texts.indexOf("TARGET") + 1).filter { it in listOf("25", "50", "75", "100") }.take(2)
        // The order matters: number, ic_add, number builds the sum before Filled.Done and Show
        // result end the round.
        tap(large[0], "ic_add", large[1], "Filled.Done", "Show result")
        waitFor("the numbers result") { "CONTINUE" in it }
        tapUntil("CONTINUE") { texts -> texts.any { "left to play" in it } }
    }

    /**
     * Each label is clicked on the current screen, then the looper runs what that click posted
     * before the next label is tried.
     */
    private fun tap(vararg labels: String) = labels.forEach {
        ComposeNodes.click(activity.window.decorView, it)
        idle()
    }

    /** Taps [label] until [shown]: a round's result takes Continue only once it has saved the round. */
    private fun tapUntil(label: String, shown: (List<String>) -> Boolean) = repeat(50) {
        tap(label)
        idle(Duration.ofMillis(100))
        if (shown(ComposeNodes.texts(activity.window.decorView))) return
    }

    private fun idle(step: Duration = Duration.ZERO) {
        // A zero step runs only tasks already due; the 20 ms sleep gives background threads time
        // to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(20)
    }

    private fun waitFor(what: String, step: Duration = Duration.ofMillis(100), shown: (List<String>) -> Boolean): List<String> {
        // Up to 300 tries: at the default 100 ms step that is 30 s of looper time, and at 500 ms
        // it is 150 s. The texts that satisfied shown are returned, and a failure carries the
        // whole Compose dump.
        repeat(300) {
            idle(step)
            ComposeNodes.texts(activity.window.decorView).takeIf(shown)?.let { return it }
        }
        throw AssertionError("no $what:\n" + ComposeNodes.dump(activity.window.decorView))
    }
}
