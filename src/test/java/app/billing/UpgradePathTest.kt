/*
 * Exercises UpgradeRepository and BillingManager against a local game server without Koin.
 * repository() builds the repository from real preferences and a PremiumService client, and
 * billing() wires a BillingManager to it. The tests cover a purchase that ends unpaid, a purchase
 * preset in the billing library being restored through the server, and premium state reaching
 * another install that shares the player id. Each test runs under runBlocking and waits in polling
 * loops capped by withTimeout.
 */
package app.billing

import android.app.Activity
import app.ads.FirebaseAdConfig
import app.ads.RemoteAdPolicy
import app.analytics.DebugAnalyticsTracker
import app.analytics.EventTracker
import app.billing2.PremiumService
import app.billing2.SubscriptionOfferData
import app.billing2.SubscriptionProduct
import app.billing2.UpgradeRepository
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.Purchase
import fenrelin.PremiumMapperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.GameServerStandIn
import uk.co.welvolor.analytics.api.AnalyticsApi

@RunWith(RobolectricTestRunner::class)
class UpgradePathTest {
    /**
     * Started per test instance and stopped in tearDown.
     */
    private val server = GameServerStandIn.start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        BillingStandIn.setPurchasesForTest(emptyList())
        server.stop()
    }

    /**
     * prefsName picks the SharedPreferences file, so two names behave as two installs on one
     * device.
     */
    private fun repository(prefsName: String = "LNC_PREFS") = SharedPreferencesManager(context, prefsName).let {
        UpgradeRepository(
            RemoteAdPolicy(FirebaseAdConfig(), it), PremiumService(serverClient(server.baseUrl)), it,
            PlayerIdStore(it), PremiumMapperImpl(), SystemTimeProvider(), Dispatchers.IO,
        )
    }

    /**
     * Gets its own IO scope, so the manager's work runs in the background after the call returns,
     * and the tests poll for its results.
     */
    private fun billing(repository: UpgradeRepository) = BillingManager(
        context, CoroutineScope(Dispatchers.IO), repository, EventTracker(DebugAnalyticsTracker(AnalyticsApi(serverClient(server.baseUrl))), SystemTimeProvider()), Dispatchers.IO,
    )

    @Test
    fun purchaseAttemptEndsUnpaid() = runBlocking {
        val repository = repository()
        val billing = billing(repository)
        // Drops the current billing connection.
        billing.disconnect()
        val offer = SubscriptionOfferData("£1.99", 1_990_000, "P1M", SubscriptionProduct.Subscribe1, "offer")

        // The flow is launched before any product is known, and the test expects a failed Result.
        val result = billing.launchBillingFlow2(offer, Robolectric.buildActivity(Activity::class.java).get(), "MENU")

        assertTrue(result.isFailure)
        // The products are null until the connection has fetched them (none from the stand-in).
        withTimeout(10_000) { while (billing.queryProducts() == null) delay(20) }
        // The connection completes with an empty list rather than null.
        assertTrue(billing.queryProducts()!!.isEmpty())
        // Premium stays off after a refresh, since no subscription was applied.
        repository.refreshSubscription()
        assertFalse(repository.isPremium())
    }

    @Test
    fun purchaseSetByTheTestIsRestoredThroughTheServer() = runBlocking {
        // A purchase already owned in the billing library, for billing() to find when it connects.
        BillingStandIn.setPurchasesForTest(
            listOf(Purchase("GPA.1", "token-1", System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED, true))
        )
        val repository = repository()

        // The manager is not kept; the restore is triggered by its connection alone.
        billing(repository).disconnect()

        // Polls until the restore has gone through the server and the repository turns premium,
        // failing after 10 s.
        withTimeout(10_000) { while (!repository.isPremium()) delay(20) }
    }

    @Test
    fun premiumStateIsSyncedFromTheServer() = runBlocking {
        val purchaser = repository()
        // applySubscription returns a flow; collect runs it to the end, so the subscription is
        // stored on the server before the second install asks.
        purchaser.applySubscription("GPA.2", "token-2", System.currentTimeMillis(), "MENU", SubscriptionPeriod.Monthly)
            .collect {}
        // The delegated property reads the player id kept in the first install's LNC_PREFS.
        val playerId by PlayerIdStore(SharedPreferencesManager(context, "LNC_PREFS"))
        val otherInstall = SharedPreferencesManager(context, "OTHER")
        // Copying the id into OTHER makes the second repository the same player with no local
        // premium state.
        otherInstall.putString("PREFS_PLAYER_UUID", playerId)
        val synced = repository("OTHER")
        assertFalse(synced.isPremium())

        // The refresh brings the first install's subscription into OTHER.
        synced.refreshSubscription()

        assertTrue(synced.isPremium())
    }
}
