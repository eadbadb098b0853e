package tracking

/**
 * One ads/consent analytics record: the step and its result, when it happened, the player's
 * subscription and removed-ads flags, the player id, where it came from and an error code if any.
 * Queued and posted in batches to the server's analytics/ads.
 */
data class LetterRecord(
    val step: String,
    val result: String,
    val timestamp: Long,
    val isActiveSubscriber: Boolean,
    val removedAds: Boolean,
    val id: String,
    val source: String,
    val errorCode: Int?,
)
