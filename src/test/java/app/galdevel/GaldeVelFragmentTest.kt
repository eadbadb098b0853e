/*
 * Makes the user a subscriber by seeding BillingStandIn with a purchase in PURCHASED state. It
 * starts the full Koin graph against a local server and waits until UpgradeRepository reports an
 * active subscription. The test then opens MoreMenuFragment, clicks the word check entry, and
 * confirms GaldeVelFragment is on top. Searching STARE must list its anagram group, and after
 * Anagrams is tapped, longer words. Searching SRTAE must show a search for it.
 */
package app.galdevel

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import androidx.fragment.app.FragmentActivity
import app.billing2.BillingClientWrapper
import app.billing2.UpgradeRepository
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.Purchase
import moremenu.controller.MoreMenuFragment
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
import java.time.Duration

/** A subscriber's more menu opens the word check, which answers a word as valid, with its longer words, and another as not a word. */
@RunWith(RobolectricTestRunner::class)
class GaldeVelFragmentTest {
    /**
     * A server is made for each test instance, and tearDown stops it.
     */
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
        // The purchase list is class-level state on BillingStandIn, so it is reset to empty for
        // the next test.
        BillingStandIn.setPurchasesForTest(emptyList())
    }

    /**
     * Each pass advances the main looper by 150 ms of simulated time, for up to twenty wall-clock
     * seconds. On timeout it returns silently, so the assertion that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
            Thread.sleep(20)
        }
    }

    @Test
    fun aSubscriberChecksWordsFromTheMoreMenu() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        // Seeded before Koin starts, so the billing client built from the modules sees this
        // purchase.
        BillingStandIn.setPurchasesForTest(listOf(Purchase("GPA.3", "token-3", System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED, true)))
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        koin.get<BillingClientWrapper>().disconnect()
        // The subscription state arrives asynchronously, so the test waits for it before opening
        // the menu.
        idleUntil { koin.get<UpgradeRepository>().hasActiveSubscription() }

        val menu = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(MoreMenuFragment(), app)).setup().get() as FragmentActivity
        val screen = menu.window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        // The label joins the entry's title and subtitle, which is the merged text of a single
        // control.
        ComposeNodes.click(screen, "Word Check Check word validity and solve letters rounds")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // last() is used because the menu fragment stays in the same container, below the word
        // check.
        assertEquals(GaldeVelFragment::class.java, menu.supportFragmentManager.fragments.last().javaClass)

        // After typing, the field shows the word in capitals, so the next line finds the field by
        // STARE.
        ComposeNodes.type(screen, "Search", "stare")
        shadowOf(Looper.getMainLooper()).idle()
        ComposeNodes.pressImeAction(screen, "STARE")
        // A line starting with Tip: is taken as the sign that the results have rendered.
        idleUntil { ComposeNodes.texts(screen).any { it.startsWith("Tip:") } }
        assertTrue("Searching for the word STARE" in ComposeNodes.texts(screen))
        // Each word of STARE's anagram group once.
        val texts = ComposeNodes.texts(screen)
        // The words between the Word list and Word tools headings must be exactly the anagram
        // group, in alphabetical order, with no repeats.
        assertEquals(listOf("ASTER", "RATES", "STARE", "TARES", "TASER", "TEARS", "TREAS"), texts.subList(texts.indexOf("Word list") + 1, texts.indexOf("Word tools")))
        ComposeNodes.click(screen, "Anagrams")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeNodes.texts(screen).containsAll(listOf("STARES", "STREAM", "FASTER")))

        // The field now holds STARE, so it is found by that text and its contents are replaced
        // with srtae.
        ComposeNodes.type(screen, "STARE", "srtae")
        shadowOf(Looper.getMainLooper()).idle()
        ComposeNodes.pressImeAction(screen, "SRTAE")
        // SRTAE gets the plain "Searching for" heading, not the "Searching for the word" heading
        // that STARE was given.
        idleUntil { "Searching for SRTAE" in ComposeNodes.texts(screen) }
        assertTrue("Searching for SRTAE" in ComposeNodes.texts(screen))
    }
}
