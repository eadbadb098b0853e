/*
 * Serializable player entry for a head-to-head preview, where playerScore falls back to null when
 * it is absent.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class HeadToHeadPreviewPlayerDto(
    val playerName: String,
    val playerId: String,
    val playerScore: Int? = null,
)
