/*
 * Runs TelvolioFragment through the app's full Koin graph against a GameServerStandIn, with
 * subscription state switched through BillingStandIn. With no purchases, the fragment starts an
 * activity for the upgrade screen. Once a purchase is set and billing is disconnected, the test
 * waits until UpgradeRepository reports premium, and only then opens the fragment, which lists
 * today's puzzle by its UTC date. The second test plays three words from the tiles, waits for the
 * player's high-score row, and checks that its score is the sum of the word lengths.
 */
package telvolio.controller

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.billing.BillingManager
import app.billing2.UpgradeRepository
import app.letters2.WordRepository
import app.preferences.PlayerIdStore
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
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
import stubs.server.GameServerStandIn
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import upgrade.screen.UpgradeScreenFragment
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Telvolio through its fragment: a non-subscriber is sent to subscribe; with a purchase the puzzles are listed, and a
 * puzzle played to its end has its score sent and shown in the high scores.
 */
@RunWith(RobolectricTestRunner::class)
class TelvolioFragmentTest {
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        // Emptied so that a purchase set in one test does not carry over into a later one.
        BillingStandIn.setPurchasesForTest(emptyList())
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    /**
     * Drains the main looper until done holds or 10 seconds pass; it returns quietly on timeout,
     * leaving any check to the caller.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aNonSubscriberIsSentToSubscribeAndASubscriberSeesThePuzzles() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val intent = FragmentIntents.createIntent(TelvolioFragment(), app)

        val unpaid = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        var started: android.content.Intent? = null
        // Keeps the first started activity; its frag extra names the fragment the container was
        // asked to show.
        idleUntil { shadowOf(unpaid).nextStartedActivity?.also { started = it } != null }
        assertEquals(UpgradeScreenFragment::class.java.name, started?.getStringExtra("frag"))

        BillingStandIn.setPurchasesForTest(
            listOf(Purchase("GPA.1", "token-1", System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED, true))
        )
        // The purchase is set before the disconnect, and the wait on isPremium ensures the screen
        // is built only after premium has been picked up.
        koin.get<BillingManager>().disconnect()
        idleUntil { koin.get<UpgradeRepository>().isPremium() }
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        // Today's puzzle is expected on screen as an ISO date taken in UTC, so the machine's own
        // zone has no effect.
        val today = LocalDate.now(ZoneOffset.UTC).toString()
        idleUntil { today in ComposeNodes.texts(screen) }
        assertTrue(ComposeNodes.texts(screen).toString(), today in ComposeNodes.texts(screen))
    }

    @Test
    fun aSubscriberPlaysAPuzzleAndSeesItsScoreInTheHighScores() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        BillingStandIn.setPurchasesForTest(
            listOf(Purchase("GPA.1", "token-1", System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED, true))
        )
        koin.get<BillingManager>().disconnect()
        idleUntil { koin.get<UpgradeRepository>().isPremium() }
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(TelvolioFragment(), app))
            .setup().get().window.decorView
        val today = LocalDate.now(ZoneOffset.UTC).toString()
        idleUntil { today in ComposeNodes.texts(screen) }
        ComposeNodes.click(screen, today)
        idleUntil { "SUBMIT" in ComposeNodes.texts(screen) }

        // Each try spells a dictionary word of distinct letters from the letters the tiles show.
        val played = mutableListOf<String>()
        repeat(3) {
            // Bracketed single-letter rows in the dump are the tiles; the letter between the
            // brackets of the first nine rows forms the pool a word may use.
            val tiles = ComposeNodes.dump(screen).lines().filter { Regex("\\[[A-Z]]").matches(it) }.take(9).joinToString("") { it.substring(1, 2) }
            // A candidate needs more than one letter, no repeated letter, only tile letters, and
            // must not have been played; with tiles ABCDEFGHI, BAD qualifies but ADD does not.
            val word = runBlocking { koin.get<WordRepository>().lookupWords(tiles).allWords }
                .first { w -> w.length > 1 && w.toSet().size == w.length && w.all { it in tiles } && w !in played }
            word.forEach { ComposeNodes.click(screen, "$it"); shadowOf(Looper.getMainLooper()).idle() }
            ComposeNodes.click(screen, "SUBMIT")
            // An accepted word shows as the word with +length, for example CAB +3; the All Time
            // text also ends the wait, in case the puzzle moves on to the high scores.
            idleUntil { "$word +${word.length}" in ComposeNodes.texts(screen) || "All Time" in ComposeNodes.texts(screen) }
            played += word
            // A few more drains with sleeps let the board settle before the next word's tiles are
            // read.
            repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }

        // The player id is read through a property delegate; the row's name uses only its last six
        // characters.
        val uuid by koin.get<PlayerIdStore>()
        // One point per letter: words of 3, 4 and 5 letters would give 12.
        val score = played.sumOf { it.length }
        idleUntil { "Player ${uuid.takeLast(6)}" in ComposeNodes.texts(screen) }
        // The player's row: the name, then the score.
        val texts = ComposeNodes.texts(screen)
        // The text right after the player's name is taken as that row's score.
        assertEquals(texts.toString(), "$score", texts[texts.indexOf("Player ${uuid.takeLast(6)}") + 1])

        // With the score sent, PLAY AGAIN is enabled and starts the puzzle again.
        ComposeNodes.click(screen, "PLAY AGAIN")
        idleUntil { "SUBMIT" in ComposeNodes.texts(screen) }
        assertTrue(ComposeNodes.texts(screen).toString(), "SUBMIT" in ComposeNodes.texts(screen))
    }
}
