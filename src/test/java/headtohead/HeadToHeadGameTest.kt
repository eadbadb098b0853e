/*
 * Plays one head-to-head game end to end, for two players in one process, under the real
 * ApplicationClass, which starts Koin itself. Preferences, the notification permission and a
 * subscription purchase are set up before any screen opens. Activities are chained by taking the
 * intent each screen started and building the activity it names, since Robolectric records starts
 * without launching them. The second player is made by swapping the stored player id and clearing
 * the nickname, and joins by the invite link. Every helper idles the main looper and also sleeps,
 * because server calls and round saves finish on other threads.
 */
package headtohead

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import androidx.fragment.app.FragmentActivity
import app.billing2.BillingClientWrapper
import app.billing2.UpgradeRepository
import app.history.GameState
import app.preferences.SharedPreferencesManager
import app.telvafen.TelvafenRepository
import kotlinx.coroutines.runBlocking
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.ApplicationClass
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.navigation.NavigationRedirectActivity
import java.time.Duration

/**
 * From the start, each a new player who sets a nickname first: Alice (a subscriber) creates a head-to-head game from the home screen and plays it; Bob joins it by its
 * invite link and plays it; the result shows each player over their total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class HeadToHeadGameTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The property is set as the server starts, before any screen builds a request, so the app's
     * client points at this server.
     */
    private val server = GameServerStandIn.start(0).also { System.setProperty("countdown.baseUrl", it.baseUrl) }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
        BillingStandIn.setPurchasesForTest(emptyList())
    }

    @Test
    fun aGameCreatedAndJoinedByItsInviteIsPlayedByBothAndTheResultShowsEachTotal() {
        // commit() writes synchronously, so the values are stored before the first activity reads
        // them.
        app.getSharedPreferences("LNC_PREFS", Context.MODE_PRIVATE).edit()
            .putString("APP_THEME", "Classic").putBoolean("ACCEPTED_TERMS_AND_PRIVACY_2", true).commit()
        // Granted up front, so the app finds the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The Koin context that ApplicationClass started for this test.
        val koin = GlobalContext.get()
        val prefs = koin.get<SharedPreferencesManager>()
        prefs.putString("PREFS_PLAYER_UUID", "player-1")
        // A purchased, acknowledged subscription; the disconnect and the wait below hold the test
        // until the app reports it as active.
        BillingStandIn.setPurchasesForTest(listOf(Purchase("GPA.1", "token-1", System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED, true)))
        koin.get<BillingClientWrapper>().disconnect()
        waitUntil { koin.get<UpgradeRepository>().hasActiveSubscription() }

        // The redirect activity starts the home screen, and next() builds whatever it started.
        val home = next(Robolectric.buildActivity(NavigationRedirectActivity::class.java, Intent(app, NavigationRedirectActivity::class.java)).setup().get())
        val setup = next(tap(home, "PLAY"))
        val create = next(tap(setup, "Multiplayer"))
        setNickname(create, "Alice")
        // Each format reads as the game setup names it.
        assertTrue(waitFor(create) { "CREATE" in it }.containsAll(listOf("Quick game", "Full game", "Numbers game", "Conundrums")))
        tap(create, "CREATE")
        // This text appears once the server has created the game, and only then has the share
        // intent been fired.
        waitFor(create) { "THIS GAME IS OPEN. PLAY YOUR ROUNDS NOW." in it }
        // Drains the recorded starts until the share chooser. If none is found, the sequence ends
        // at null and first() throws.
        val invite = generateSequence { shadowOf(create).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        // The code is the last space-separated word of the shared text, so the link below carries
        // only the code.
        val code = invite.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfterLast(' ')
        val alices = play(next(tap(create, "THIS GAME IS OPEN. PLAY YOUR ROUNDS NOW.")) as FragmentActivity, solveConundrum = true)
        // Her score is reported; her result shows her, the opponent still to play.
        assertTrue(waitFor(alices) { "Pending..." in it }.contains("Alice"))

        // Another new player, who picks a suggested nickname.
        prefs.putString("PREFS_USER_NICKNAME", "")
        // With the nickname emptied and a new player id, the app treats the next visitor as a new
        // player and asks for a nickname again.
        prefs.putString("PREFS_PLAYER_UUID", "player-2")
        // The invite code is the whole query of the link, which is sent to the redirect activity
        // the way an opened link would be.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/share/countdowninvite?$code")).setClass(app, NavigationRedirectActivity::class.java)
        val join = next(Robolectric.buildActivity(NavigationRedirectActivity::class.java, link).setup().get())
        // null picks the first suggested nickname; the returned name is what the result screen is
        // searched for below.
        val bob = setNickname(join, null)
        val bobs = play(next(tap(join, "THIS GAME IS OPEN. PLAY YOUR ROUNDS NOW.")) as FragmentActivity, solveConundrum = false)
        // Each name under its total: both played the letters and numbers alike, and Alice alone spelled the conundrum (10).
        val shown = waitFor(bobs) { "Alice" in it && bob in it }
        // On the result screen each name follows its total, so the text just before a name is read
        // as that player's score. toInt() throws if it is not a number.
        val totals = listOf("Alice", bob).associateWith { shown[shown.indexOf(it) - 1].toInt() }
        // For example, if the second player's total is 20, the first player's must be 30: equal
        // letters and numbers, plus 10 for the conundrum only she solved.
        assertEquals(shown.toString(), totals.getValue(bob) + 10, totals.getValue("Alice"))
    }

    /**
     * Plays the rounds of the game: the first letter declared, two of the numbers added and declared, the conundrum spelled
     * (when [solveConundrum]) or left to time out; returns the screen the game ends on.
     */
    private fun play(game: FragmentActivity, solveConundrum: Boolean): Activity {
        // The letters round is ready once "Note word" shows; the text right after "TIME" is taken
        // as the first letter tile.
        val letters = waitFor(game) { "Note word" in it }
        listOf(letters[letters.indexOf("TIME") + 1], "Note word", "DONE").forEach { tap(game, it) }
        tapUntil(game, "CONTINUE") { texts -> texts.any { "left to play" in it } }
        tap(game, "CONTINUE")
        // The numbers round shows "TARGET" and "TIME", and the six texts after "TIME" are read as
        // its number tiles.
        val numbers = waitFor(game) { "TARGET" in it && "TIME" in it }
        // distinct() makes picked[1] a label different from picked[0], so the second tap picks a
        // different number.
        val picked = numbers.drop(numbers.indexOf("TIME") + 1).take(6).distinct()
        // Picks the first number, adds the second, confirms and asks for the result.
        listOf(picked[0], "ic_add", picked[1], "Filled.Done", "Show result").forEach { tap(game, it) }
        tapUntil(game, "CONTINUE") { texts -> texts.any { "left to play" in it } }
        tap(game, "CONTINUE")
        val telvafens = GlobalContext.get().get<TelvafenRepository>()
        // Counts completed conundrum records before this round, so the wait below can tell when
        // this round's save has landed.
        val saved = runBlocking { telvafens.getAllItems() }.count { it.state == GameState.COMPLETE }
        tap(game, "REVEAL TELVAFEN")
        if (solveConundrum) {
            val round = game.supportFragmentManager.findFragmentByTag("TelvafenFragment.FRAGMENT_TAG")!!.requireArguments()
            // The round's answer is read from the fragment's own arguments and tapped one
            // character at a time, each character being a tile's label.
            round.getParcelable<RoundData.UnplayedTelvafenRoundData>("telvafenRoundInputData")!!.fixedSelection.forEach { tap(game, it.toString()) }
        }
        // The round is saved in the background and NEXT reloads the game from the history: a player taps it after the save.
        waitUntil { runBlocking { telvafens.getAllItems() }.count { it.state == GameState.COMPLETE } > saved }
        tap(game, "NEXT")
        return next(game)
    }

    /** A new player's nickname, on the screen that asks for it: [name] typed, or else the first suggestion picked. */
    private fun setNickname(screen: Activity, name: String?): String {
        // The first suggestion is the text just after the "Randomised suggestions" heading.
        val shown = waitFor(screen) { "Randomised suggestions" in it }
        // When a name is given it is typed into the field; otherwise the first suggestion is
        // tapped and its text is returned.
        val nickname = name?.also { ComposeNodes.type(screen.window.decorView, "Tap here...", it) }
            ?: shown[shown.indexOf("Randomised suggestions") + 1].also { tap(screen, it) }
        // Saving submits whichever nickname was chosen above.
        tap(screen, "SAVE")
        return nickname
    }

    private fun idle() {
        // Advances the looper clock by 200 ms and then sleeps 20 ms of real time, so work on other
        // threads can progress between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        // A timeout of 20 seconds returns without failing, and the next step's wait or assertion
        // reports it.
        while (!done() && System.currentTimeMillis() < deadline) idle()
    }

    private fun waitFor(screen: Activity, shown: (List<String>) -> Boolean): List<String> {
        // Up to 300 idles, about a minute of looper time, before failing with the screen's node
        // dump.
        repeat(300) {
            idle()
            ComposeNodes.texts(screen.window.decorView).takeIf(shown)?.let { return it }
        }
        throw AssertionError(ComposeNodes.dump(screen.window.decorView))
    }

    private fun tap(screen: Activity, label: String): Activity {
        repeat(300) {
            idle()
            // A click throws while the label is missing, so failures are retried; after a success
            // the screen idles once more before it is returned.
            if (runCatching { ComposeNodes.click(screen.window.decorView, label) }.isSuccess) return screen.also { idle() }
        }
        throw AssertionError("no \"$label\" in:\n" + ComposeNodes.dump(screen.window.decorView))
    }

    /** Taps [label] until the screen shows what [shown] looks for (a round's result ignores a tap until it has saved the round). */
    private fun tapUntil(screen: Activity, label: String, shown: (List<String>) -> Boolean) {
        // Up to 60 taps, each followed by five idles that check for the expected screen, so one
        // tap can be repeated until the round has been saved.
        repeat(60) {
            runCatching { ComposeNodes.click(screen.window.decorView, label) }
            repeat(5) { idle(); if (shown(ComposeNodes.texts(screen.window.decorView))) return }
        }
        throw AssertionError(ComposeNodes.dump(screen.window.decorView))
    }

    /** The activity of the app that [from] starts, built from the intent it fired. */
    private fun next(from: Activity): Activity {
        repeat(200) {
            idle()
            // Intents with no component, such as the share chooser, are skipped; the first
            // explicit one is built by its class name into the next activity.
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }?.let {
                return Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).setup().get()
            }
        }
        throw AssertionError("$from started nothing")
    }
}
