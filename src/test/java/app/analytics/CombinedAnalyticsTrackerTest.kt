package app.analytics

import app.billing.serverClient
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.google.firebase.analytics.FirebaseAnalytics
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.GameServerStandIn
import tracking.LetterRecord
import uk.co.welvolor.analytics.api.AnalyticsApi

@RunWith(RobolectricTestRunner::class)
class CombinedAnalyticsTrackerTest {
    @Test
    fun adsEventsArePostedInBatchesThatGrowFromThree() = runBlocking {
        val server = GameServerStandIn.start()
        val posted = mutableListOf<Int>()
        val client = serverClient(server.baseUrl)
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

        assertEquals(listOf(3, 5), posted)
        server.stop()
    }
}
