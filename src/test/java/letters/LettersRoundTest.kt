/*
 * Hosts LettersNavigationFragment in FragmentContainerActivity with the app's Koin modules and
 * drives it by tapping Compose nodes by their labels, following its inner NavHostFragment from
 * pick to play, declare and solution. start must run first: it starts Koin, builds the activity
 * and registers the round-complete result listener that sets completed. Because screens change
 * after timers and navigation, each step waits with waitFor, which advances the main looper's
 * clock, rather than asserting straight away.
 */
package letters

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeNodes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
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
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import java.time.Duration

/** The letters round as the game flow hosts it: pick, play, declare, solution, then the round-complete result. */
@RunWith(RobolectricTestRunner::class)
class LettersRoundTest {
    private lateinit var activity: FragmentActivity
    /**
     * Set only by the GAME_ROUND_COMPLETE_KEY listener registered in start, so it shows that the
     * round reported its end to the host.
     */
    private var completed = false

    @After
    fun tearDown() = stopKoin()

    private fun start(round: RoundData.UnplayedLettersRoundData) {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }
        val fragment = LettersNavigationFragment.newInstance(round, RoundIndex(0, 1), 1L)
        activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(fragment, app)).setup().get()
        activity.supportFragmentManager.setFragmentResultListener("GAME_ROUND_COMPLETE_KEY", activity) { _, _ -> completed = true }
    }

    private val view: View get() = activity.window.decorView
    /**
     * The activity holds only the letters fragment; its child manager's primary navigation
     * fragment is the NavHostFragment whose controller tells which screen is showing.
     */
    private val navController get() =
        (activity.supportFragmentManager.fragments.single() as LettersNavigationFragment).childFragmentManager.primaryNavigationFragment
            .let { (it as NavHostFragment).navController }

    /**
     * Each of up to 1500 tries moves the looper 100 ms of virtual time, so about 150 seconds of
     * round time can pass, with a 10 ms real sleep for work on other threads; on timeout the dump
     * is attached to the error.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("$what:\n" + ComposeNodes.dump(view))
    }

    /**
     * False while no destination is set yet.
     */
    private fun at(destination: Int) = navController.currentDestination?.id == destination

    /**
     * Idles after each tap so the next label is looked up on the updated screen.
     */
    private fun tap(vararg labels: String) = labels.forEach {
        ComposeNodes.click(view, it)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun nineLettersPickedByHandStartThePlay() {
        start(RoundData.UnplayedLettersRoundData(false, null, 30, "N"))
        waitFor("the pick screen") { "VOWEL" in ComposeNodes.dump(view) }
        repeat(3) { tap("VOWEL") }
        repeat(6) { tap("CONSONANT") }
        waitFor("the play screen") { at(R.id.playing_letters) }
        val selection = navController.currentBackStackEntry!!.arguments!!.getString("play_letters_selection")!!
        assertEquals(9, selection.length)
        // Three VOWEL and six CONSONANT taps must give 9 letters with exactly 3 of A, E, I, O and
        // U.
        assertEquals(3, selection.count { it in "AEIOU" })
    }

    @Test
    fun aSingleNineLetterWordGoesStraightToItsSolutionAndCompletesTheRound() {
        start(RoundData.UnplayedLettersRoundData(true, "COUNTDOWN", 30, "N"))
        // Waiting for the bracketed DONE as well as the destination means the button is present
        // and clickable before the first tap.
        waitFor("the play screen") { at(R.id.playing_letters) && "[DONE]" in ComposeNodes.dump(view) }
        tap("C", "O", "U", "N", "T", "D", "O", "W", "N", "Note word", "DONE")
        // All nine letters used score 18 here, against 5 for the five-letter COUNT in the next
        // test.
        waitFor("the solution") { "18 points for COUNTDOWN" in ComposeNodes.texts(view) }
        tap("CONTINUE")
        assertTrue(completed)
    }

    @Test
    fun twoNotedWordsAreDeclaredOneOfThem() {
        start(RoundData.UnplayedLettersRoundData(true, "COUNTDOWN", 30, "N"))
        waitFor("the play screen") { at(R.id.playing_letters) && "[DONE]" in ComposeNodes.dump(view) }
        tap("C", "O", "U", "N", "T", "Note word", "D", "O", "W", "N", "Note word", "DONE")
        // Two noted words, COUNT and DOWN, lead to the declare screen instead of straight to the
        // solution.
        waitFor("the declare screen") { at(R.id.declaring_word) && "COUNT" in ComposeNodes.texts(view) }
        tap("COUNT")
        waitFor("the solution") { "5 points for COUNT" in ComposeNodes.texts(view) }
    }

    @Test
    fun aJokerdownWildcardStandsForAMissingLetter() {
        start(RoundData.UnplayedLettersRoundData(true, "COUNTDOW?", 30, "J"))
        waitFor("the play screen") { at(R.id.playing_letters) && "[DONE]" in ComposeNodes.dump(view) }
        tap("C", "O", "U", "N", "T", "D", "O", "W", "?", "Note word", "DONE")
        waitFor("the solution") { "18 points for COUNTDOW?" in ComposeNodes.texts(view) }
        // The "?" tile scores as part of COUNTDOW?, while the solution list shows the word it
        // stood for, COUNTDOWN, with its length 9.
        assertTrue(ComposeNodes.dump(view), "COUNTDOWN (9)" in ComposeNodes.texts(view))
    }
}
