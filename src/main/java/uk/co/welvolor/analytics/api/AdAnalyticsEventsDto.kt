/*
 * Wraps event items in one list so a batch serializes together.
 */
package uk.co.welvolor.analytics.api

import kotlinx.serialization.Serializable

@Serializable
data class AdAnalyticsEventsDto(
    val events: List<AdAnalyticsEventItemDto>
)
