package uk.co.welvolor.premium.repository.model

import kotlinx.serialization.Serializable

/** The server's premium state of a player (NONE, ACTIVE or EXPIRED) and its expiry in epoch millis. */
@Serializable
data class PremiumDto(val state: String, val expiry: Long)
