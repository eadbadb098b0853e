/*
 * Opens the upgrade screen after pointing the app at GameServerStandIn and giving BillingStandIn
 * one product with two subscription offers. Koin is started from the app's modules, and the
 * billing wrapper is reconnected and polled until its products arrive; the screen is then opened
 * in a FragmentContainerActivity. Its Compose texts are read before and after clicking UPGRADE,
 * and the session log is checked for the purchase error.
 */
package upgrade.screen

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.billing2.BillingClientWrapper
import app.billing2.UpgradeRepository
import app.core.SessionLogger
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.ProductDetails
import logging.LoggingTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import timber.log.Timber
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents

/** The upgrade screen lists the store's offers; a purchase attempt (the store stand-in shows no purchase flow) leaves the player unpaid, with the screen's "Purchase Error" in the session's log. */
@RunWith(RobolectricTestRunner::class)
class UpgradeScreenTest {
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
        BillingStandIn.setProductsForTest(emptyList())
        Timber.uproot(LoggingTree.DEFAULT)
    }

    /**
     * One offer with a single pricing phase; micros are the price times 1,000,000, so £4.99 is
     * 4_990_000.
     */
    private fun offer(token: String, price: String, micros: Long, period: String) =
        ProductDetails.SubscriptionOfferDetails(token, ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(price, micros, period))))

    @Test
    fun listsTheOffersAndAPurchaseAttemptStaysUnpaid() {
        // Set before startKoin, so whatever is built from the modules reads the local server's
        // URL.
        System.setProperty("countdown.baseUrl", server.baseUrl)
        Timber.plant(LoggingTree.DEFAULT)
        // "SAVE 33%" follows from these prices: twelve months at £4.99 is £59.88, and £39.99 is
        // about 33% less.
        BillingStandIn.setProductsForTest(
            listOf(ProductDetails("subscriber_v1", listOf(offer("monthly", "£4.99", 4_990_000, "P1M"), offer("yearly", "£39.99", 39_990_000, "P1Y")))),
        )
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        // As ApplicationClass does at start: connect to the store, which fetches its products.
        val billing = koin.get<BillingClientWrapper>()
        // Disconnecting first makes the wrapper connect again and fetch the products given above.
        billing.disconnect()
        val deadline = System.currentTimeMillis() + 10_000
        // Product loading finishes on another thread, so queryProducts is polled every 20 ms for
        // up to 10 seconds until it is non-null.
        while (billing.queryProducts() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)

        val intent = FragmentIntents.createIntent(UpgradeScreenFragment.newInstance("MENU"), app)
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        // This snapshot is kept so the screen after the click can be compared with it.
        val texts = ComposeNodes.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Monthly", "£4.99", "Yearly", "£39.99", "SAVE 33%", "POPULAR", "NO THANKS")))

        ComposeNodes.click(screen, "UPGRADE")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(koin.get<UpgradeRepository>().isPremium())
        // The texts are unchanged after the click: the offers stay on screen and the player stays
        // unpaid.
        assertEquals(texts, ComposeNodes.texts(screen))
        assertTrue(SessionLogger.getLogs().contains(": Purchase Error"))
    }
}
