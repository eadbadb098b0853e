/*
 * Checks that analytics events reach Firebase, Amplitude and the server's ads endpoint. The first
 * test starts the app's six Koin modules against GameServerStandIn, opens the upgrade screen and
 * reads the events back from the instances the container supplies. The other two build a
 * CombinedAnalyticsTracker directly over a FirebaseAnalytics, an AnalyticsApi and an Amplitude
 * client. tearDown stops Koin after each test, since a second startKoin while one is running
 * fails.
 */
package app.analytics

import app.billing.serverClient
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.google.firebase.analytics.FirebaseAnalytics
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import upgrade.screen.UpgradeScreenFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.GameServerStandIn
import tracking.LetterRecord
import app.time.SystemTimeProvider
import uk.co.welvolor.analytics.api.AnalyticsApi

@RunWith(RobolectricTestRunner::class)
class CombinedAnalyticsTrackerTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theUpgradeScreensViewReachesFirebaseAndAmplitude() {
        val server = GameServerStandIn.start()
        // Set before startKoin, so the client the modules build points at this server. The
        // property is cleared at the end of the test.
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin

        Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(UpgradeScreenFragment.newInstance("MENU"), app)).setup()
        // setup() brings the activity up to resumed, and idling the main looper then runs the work
        // it posted, so the screen's view events are logged before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(koin.get<FirebaseAnalytics>().loggedEventsForTest().contains("VIEW_UPGRADE"))
        // single fails unless exactly one upgradeScreen event was tracked. Its properties must
        // carry the view step and the MENU source given to newInstance.
        val view = koin.get<Amplitude>().trackedEventsForTest().single { it.first == "upgradeScreen" }.second!!
        assertEquals(listOf("view", "MENU"), listOf(view["step"], view["source"]))
        System.clearProperty("countdown.baseUrl")
        server.stop()
    }

    @Test
    fun adsEventsArePostedInBatchesThatGrowFromThree() = runBlocking {
        val server = GameServerStandIn.start()
        val posted = mutableListOf<Int>()
        val client = serverClient(server.baseUrl)
        // Each call to analytics/ads that answers 200 adds the number of playerId keys in its
        // body, one per event, so posted holds the size of each batch in order.
        client.plugin(HttpSend).intercept { request ->
            execute(request).also { call ->
                if (request.url.buildString().endsWith("analytics/ads") && call.response.status.value == 200) {
                    posted += Regex("\"playerId\"").findAll((request.body as OutgoingContent.ByteArrayContent).bytes().decodeToString()).count()
                }
            }
        }
        val context = RuntimeEnvironment.getApplication()
        val tracker = CombinedAnalyticsTracker(
            FirebaseAnalytics.getInstance(context), AnalyticsApi(client), Amplitude(Configuration("key", context)),
        )

        repeat(8) {
            tracker.logConsentEvent(LetterRecord("INTERSTITIAL_AD", "true", 1L, false, false, "player", "", null))
        }

        // Eight events must arrive as two posts, three and then five. Since 3 + 5 = 8, no event is
        // left unsent or counted twice.
        assertEquals(listOf(3, 5), posted)
        server.stop()
    }

    @Test
    fun aValueEventSendsItsPayloadToFirebase() {
        val context = RuntimeEnvironment.getApplication()
        val firebase = FirebaseAnalytics.getInstance(context)
        // The API client points at port 1 of loopback, where this test starts no server; only what
        // Firebase recorded is checked.
        val tracker = CombinedAnalyticsTracker(firebase, AnalyticsApi(serverClient("http://127.0.0.1:1/")), Amplitude(Configuration("key", context)))

        EventTracker(tracker, SystemTimeProvider()).trackChallengeStarted(42)

        // The 42 passed to trackChallengeStarted must appear as the string "42" under FORMAT in
        // the last logged event's parameters.
        assertEquals("42", firebase.loggedParamsForTest().last()!!.getString("FORMAT"))
    }
}
