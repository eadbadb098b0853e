/*
 * Holds one completed head-to-head result as a serializable record of score, player, format,
 * variant and rounds.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the encoded form.
 */
@Serializable
data class CompleteHeadToHeadDataDto(
    val headToHeadId: Int,
    val score: Int,
    val maxScore: Int,
    val playerName: String,
    val playerId: String,
    val formatId: String,
    val rounds: List<RoundDataDto>,
    val timestamp: Long,
    val variantId: String,
    val roundLength: Long,
)
