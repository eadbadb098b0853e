/*
 * Writes most analytics calls to the debug log instead of sending them to outside services, but
 * still batches ad consent records and posts them to AnalyticsApi. Records are queued in a
 * mutex-guarded list and posted once the list reaches the batch size, which starts at 3 and rises
 * by 2 after each successful post, up to 15.
 */
package app.analytics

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

class DebugAnalyticsTracker(
    private val api: AnalyticsApi
) : EventDispatcher {
    private val pendingEvents = ArrayList<AdAnalyticsEventItemDto>()
    private val mutex = Mutex()
    /**
     * Read under the lock to decide when to post, and raised only after a successful post in
     * flushEvents.
     */
    private val batchSize = AtomicInteger(3)

    override fun logGameEvent(step: String, params: Map<String, Any?>) {
        Timber.d("Debug Log: Track gameEvent $step. params: $params")
    }

    override fun logEngagementEvent(step: String, params: Map<String, Any?>) {
        Timber.d("Debug Log: Track engagementEvent $step. params: $params")
    }

    override suspend fun logConsentEvent(letter: LetterRecord) {
        // A null errorCode is sent as an empty string.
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

        // flushEvents runs with the lock held, so two callers never change the list at the same
        // time.
        mutex.lock()
        try {
            pendingEvents.add(item)
            if (pendingEvents.size >= batchSize.get()) {
                flushEvents()
            }
        } finally {
            mutex.unlock()
        }
    }

    override fun setUserProperties(userId: String, params: Map<String, String>) {
        Timber.d("Debug Log: Identify Player event $userId: $params")
    }

    override fun logEvent(event: Event) {
        Timber.d("Debug Log: Analytics event ${event.name}")
    }

    override fun logValueEvent(eventWithPayload: Shuffler) {
        Timber.d("Debug Log: Analytics event ${eventWithPayload.name}: ${eventWithPayload.payload}")
    }

    override fun logActionEvent(name: String, params: Map<String, Any?>) {
        Timber.d("Debug Log: Track action $name. params: $params")
    }

    private suspend fun flushEvents() {
        withContext(Dispatchers.IO) {
            try {
                val data = AdAnalyticsEventsDto(pendingEvents.toList())
                api.postAnalyticsData(data)
                // If the post fails, the list is not cleared and stays at or above the batch size,
                // so the next record that is added starts another attempt that includes all the
                // earlier records.
                pendingEvents.clear()

                // Each successful send lets the next batch grow, up to 15 events
                batchSize.set(min(15, batchSize.get() + 2))
            } catch (e: Exception) {
                Timber.e(e, "Error sending analytics events")
            }
        }
    }
}
