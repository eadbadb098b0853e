/*
 * Serializable summary of one challenge, where label defaults to null so input without it still
 * decodes.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChallengePreviewDto(
    val challengeId: Int,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val state: String,
    val numPlayers: Int,
    val yourPosition: Int,
    val label: String? = null,
)
