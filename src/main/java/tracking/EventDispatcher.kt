/*
 * Only logConsentEvent suspends, and it takes a whole LetterRecord. The other logs are plain calls
 * with an Event, a Shuffler carrying one payload, or a name or step with a map of nullable values.
 */
package tracking

/**
 * The analytics back end that EventTracker sends every event to (CombinedAnalyticsTracker in the
 * app, DebugAnalyticsTracker in debug builds).
 */
interface EventDispatcher {
    fun logEvent(event: Event)
    fun logValueEvent(event: Shuffler)
    fun logGameEvent(step: String, params: Map<String, Any?>)
    fun logEngagementEvent(step: String, params: Map<String, Any?>)
    fun logActionEvent(name: String, params: Map<String, Any?>)
    suspend fun logConsentEvent(letter: LetterRecord)
    fun setUserProperties(userId: String, params: Map<String, String>)
}
