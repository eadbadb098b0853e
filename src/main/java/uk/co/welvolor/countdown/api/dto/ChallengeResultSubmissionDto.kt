/*
 * Carries one submitted challenge result: score against its maximum, player identity, per-round
 * data, and the format, variant, round length and dictionary used.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized field names, so renaming one changes the wire format.
 */
@Serializable
data class ChallengeResultSubmissionDto(
        val challengeId: Int,
        val score: Int,
        val maxScore: Int,
        val playerName: String,
        val playerId: String,
        val formatId: String,
        val rounds: List<RoundDataDto>,
        val timestamp: Long,
        val variantId: String,
        val roundLength: Long,
        val dictionaryId: String,
)
