/*
 * Serializable head-to-head result, where tournamentId falls back to null when it is absent and
 * every other field must be supplied when decoding.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class HeadToHeadResultDto(
    val headToHeadId: Long,
    val tournamentId: Long? = null,
    val canShare: Boolean,
    val scores: List<HeadToHeadPlayerScoreDto>,
    val variantId: String,
    val timeLimit: Int,
)
