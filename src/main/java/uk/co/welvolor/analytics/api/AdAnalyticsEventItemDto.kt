/*
 * Describes one event record with player, source, type, value, code and ad-status flags;
 * @Serializable gives it a generated kotlinx.serialization serializer.
 */
package uk.co.welvolor.analytics.api

import kotlinx.serialization.Serializable

@Serializable
data class AdAnalyticsEventItemDto(
    val playerId: String,
    val timeStamp: Long,
    val source: String,
    val eventType: String,
    val eventValue: String,
    val playerIsSubscriber: Boolean,
    val playerRemovedAds: Boolean,
    val eventCode: String
)
