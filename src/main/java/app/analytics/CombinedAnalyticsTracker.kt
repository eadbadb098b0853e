/*
 * Sends analytics to three places: Firebase gets named events and user identity, Amplitude gets
 * game, engagement, action and ad events tagged with the Android device type, and AnalyticsApi
 * gets ad consent records in batches. Consent records are queued in a list guarded by a mutex and
 * posted together once the queue reaches the batch size, which grows after each successful post.
 * Each consent record also goes to Amplitude at once, whether or not its batch was posted.
 */
package app.analytics

import androidx.core.os.bundleOf
import com.amplitude.android.Amplitude
import com.amplitude.android.events.Identify
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber
import tracking.Event
import tracking.EventDispatcher
import tracking.LetterRecord
import tracking.Shuffler
import uk.co.welvolor.analytics.api.AdAnalyticsEventItemDto
import uk.co.welvolor.analytics.api.AdAnalyticsEventsDto
import uk.co.welvolor.analytics.api.AnalyticsApi

class CombinedAnalyticsTracker(
    private val firebase: FirebaseAnalytics,
    private val api: AnalyticsApi,
    private val amplitude: Amplitude
) : EventDispatcher {
    /**
     * Consent records not yet posted; they are read and changed only while the mutex is held,
     * because flushEvents is called only from inside the locked block.
     */
    private val pendingEvents = ArrayList<AdAnalyticsEventItemDto>()
    private val mutex = Mutex()
    /**
     * The queue length that triggers a post: it starts at 3, then after successful posts goes to
     * 5, 7, 9, 11 and 13, and stays at 15.
     */
    private val batchSize = AtomicInteger(3)

    private suspend fun flushEvents() {
        withContext(Dispatchers.IO) {
            try {
                val data = AdAnalyticsEventsDto(pendingEvents.toList())
                api.postAnalyticsData(data)
                // The list is cleared only after the post returns, so a failed post keeps its
                // events and they are resent with the next batch.
                pendingEvents.clear()

                // Each successful send lets the next batch grow, up to 15 events
                batchSize.set(min(15, batchSize.get() + 2))
            } catch (e: Exception) {
                Timber.e(e, "Error sending analytics events")
            }
        }
    }

    private fun sendAmplitudeEvent(eventType: String, params: Map<String, Any?>) {
        // Caller params are added after deviceType, so a deviceType key in params replaces it.
        val properties = mapOf<String, Any?>("deviceType" to "android") + params

        amplitude.track(eventType, properties)
    }

    override fun logGameEvent(step: String, params: Map<String, Any?>) {
        // Adding step last means it replaces any step key already in params.
        sendAmplitudeEvent("gameEvent", params + ("step" to step))
    }

    override fun logEngagementEvent(step: String, params: Map<String, Any?>) {
        sendAmplitudeEvent("engagementEvent", params + ("step" to step))
    }

    override suspend fun logConsentEvent(letter: LetterRecord) {
        val item = AdAnalyticsEventItemDto(
            letter.id,
            letter.timestamp,
            letter.source,
            letter.step,
            letter.result,
            letter.isActiveSubscriber,
            letter.removedAds,
            letter.errorCode?.toString() ?: ""
        )

        // The post runs while the lock is held, so other callers wait and cannot add to or clear
        // the list during a send.
        mutex.lock()
        try {
            pendingEvents.add(item)
            if (pendingEvents.size >= batchSize.get()) {
                flushEvents()
            }
        } finally {
            mutex.unlock()
        }

        val params = mapOf<String, String?>(
            "source" to letter.source,
            "step" to letter.step,
            "result" to letter.result,
            "isActiveSubscriber" to letter.isActiveSubscriber.toString(),
            "removedAds" to letter.removedAds.toString(),
            "errorCode" to (letter.errorCode?.toString() ?: "")
        )
        // Runs after the lock is released, whether the batch post succeeded or failed.
        sendAmplitudeEvent("adsEvent", params)
    }

    override fun setUserProperties(userId: String, params: Map<String, String>) {
        firebase.setUserId(userId)
        amplitude.setUserId(userId)

        // Each entry goes to Firebase on its own and into a single Identify, which Amplitude
        // receives in one call after the loop.
        val identify = Identify().also {
            for (entry in params.entries) {
                firebase.setUserProperty(entry.key, entry.value)
                it.set(entry.key, entry.value)
            }
        }

        amplitude.identify(identify)
    }

    override fun logEvent(event: Event) {
        firebase.logEvent(event.name, null)
    }

    override fun logValueEvent(eventWithPayload: Shuffler) {
        val bundle = bundleOf("FORMAT" to eventWithPayload.payload)
        firebase.logEvent(eventWithPayload.name, bundle)
    }

    override fun logActionEvent(name: String, params: Map<String, Any?>) {
        sendAmplitudeEvent(name, params)
    }
}
