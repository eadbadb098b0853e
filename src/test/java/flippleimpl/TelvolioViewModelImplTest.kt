/*
 * Resolves TelvolioViewModelImpl from the app's six Koin modules, with the network pointed at a
 * local GameServerStandIn server, and checks the two outcomes of the premium gate. Purchases are
 * injected through BillingStandIn before the billing side is asked for them. Each test polls the
 * main looper until the state or event it expects arrives. setUp and tearDown build and undo the
 * global state (property, Koin, server and injected purchases) around each test.
 */
package flippleimpl

import android.os.Looper
import app.billing.BillingManager
import app.billing2.UpgradeRepository
import app.telvolio.ui.NumberHistoryRepository
import app.telvolio.view.TelvolioViewEvent
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.GameServerStandIn

/** Telvolio from the app's Koin graph over the server stand-in: premium gate, then the puzzles. */
@RunWith(RobolectricTestRunner::class)
class TelvolioViewModelImplTest {
    private val server = GameServerStandIn.start(0)
    /**
     * Set in setUp, because the Koin context must start only after the base URL property is in
     * place.
     */
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
    }

    @After
    fun tearDown() {
        // Purchases are held by BillingStandIn across the JVM, so they are cleared here; otherwise
        // a later test would see this test's purchase as premium.
        BillingStandIn.setPurchasesForTest(emptyList())
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    /**
     * Waits at most ten seconds of real time, idling the main looper with 20 ms sleeps between
     * checks. A timeout returns without failing, so the assertion that follows reports the
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aPlayerWithoutPremiumIsSentToSubscribe() {
        val viewModel = koin.get<TelvolioViewModelImpl>()
        val events = mutableListOf<TelvolioViewEvent>()
        // Collects on the main dispatcher, which Robolectric runs on its main looper, so the
        // collector only advances while idleUntil idles.
        CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events += it } }

        viewModel.start()
        idleUntil { events.isNotEmpty() }

        // Exactly one event: an upgrade prompt and nothing else.
        assertEquals(listOf(TelvolioViewEvent.Upgrade), events)
        assertTrue(viewModel.state.value is NumberHistoryRepository.Blocked)
    }

    @Test
    fun withAPurchaseThePuzzlesAreListed() {
        // One purchase in the PURCHASED state, marked acknowledged.
        BillingStandIn.setPurchasesForTest(
            listOf(Purchase("GPA.1", "token-1", System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED, true))
        )
        // Disconnects after the purchases are set. Waiting for isPremium below then confirms that
        // the premium state reflects this purchase before the view model is resolved.
        koin.get<BillingManager>().disconnect()
        idleUntil { koin.get<UpgradeRepository>().isPremium() }
        val viewModel = koin.get<TelvolioViewModelImpl>()

        viewModel.start()
        idleUntil { viewModel.state.value is NumberHistoryRepository.History }

        val history = viewModel.state.value as NumberHistoryRepository.History
        // A History state with no open items would still pass the wait above, so the list is
        // checked separately.
        assertTrue(history.openItems.isNotEmpty())
    }
}
