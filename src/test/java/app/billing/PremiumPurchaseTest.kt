/*
 * Walks one purchase end to end under Robolectric. The billing library's test hooks supply a
 * monthly product and the purchase the flow will end with, and the full Koin graph starts against
 * a local game server. The test then clicks UPGRADE on the upgrade screen and My Stats on the more
 * menu. Waits poll the billing wrapper and the upgrade repository against deadlines instead of
 * sleeping a fixed time. tearDown resets the billing hooks, Koin, the server and the base URL so
 * later tests see none of this test's state.
 */
package app.billing

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import androidx.fragment.app.FragmentActivity
import app.billing2.BillingClientWrapper
import app.billing2.UpgradeRepository
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import moremenu.controller.MoreMenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

/**
 * A purchase that the test lets the store's purchase flow end with is applied through the server (POST /premium/subscribe);
 * the more menu's premium row then opens the stats instead of the upgrade screen.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {
    /**
     * Started when the test instance is created, so the base URL exists before any Koin module is
     * built.
     */
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
        BillingStandIn.setProductsForTest(emptyList())
        BillingStandIn.setPurchasesForTest(emptyList())
        BillingStandIn.setPurchaseFlowResultForTest(null)
    }

    @Test
    fun aPaidPurchaseIsAppliedThroughTheServerAndOpensThePremiumStats() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        // One offer with a single monthly pricing phase, its price of 4.99 given in micros as
        // 4_990_000.
        val offer = ProductDetails.SubscriptionOfferDetails("monthly", ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase("£4.99", 4_990_000, "P1M"))))
        BillingStandIn.setProductsForTest(listOf(ProductDetails("subscriber_v1", listOf(offer))))
        // The purchase the flow will report, already in the PURCHASED state.
        BillingStandIn.setPurchaseFlowResultForTest(Purchase("GPA.7", "token-7", System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED, false))
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val billing = koin.get<BillingClientWrapper>()
        // After disconnect the products stay null until a new connection fetches them; the loop
        // below waits for that, up to the 10 s deadline.
        billing.disconnect()
        val deadline = System.currentTimeMillis() + 10_000
        while (billing.queryProducts() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val repository = koin.get<UpgradeRepository>()
        // Precondition: the player has no premium before the purchase.
        assertFalse(repository.isPremium())

        val upgrade = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(UpgradeScreenFragment.newInstance("MENU"), app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the node labelled UPGRADE in the window's Compose tree and clicks it, which starts
        // the purchase flow.
        ComposeNodes.click(upgrade.window.decorView, "UPGRADE")
        // Advances the looper in 50 ms steps until the repository sees an active subscription,
        // allowing up to 10 s past the first deadline for the server round trip.
        while (!repository.hasActiveSubscription() && System.currentTimeMillis() < deadline + 10_000) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        val menu = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(MoreMenuFragment(), app)).setup().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()
        // With premium active, the My Stats row opens the stats fragment instead of the upgrade
        // screen.
        ComposeNodes.click(menu.window.decorView, "My Stats")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The last fragment in the host is the one the click opened.
        assertEquals("valberex.ValbeRexFragment", menu.supportFragmentManager.fragments.last().javaClass.name)
    }
}
