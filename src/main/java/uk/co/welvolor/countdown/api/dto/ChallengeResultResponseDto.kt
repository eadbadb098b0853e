/*
 * Serializable challenge result with per-round analysis items, where no field has a default, so
 * each one must be present when decoding.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeResultResponseDto(
    val challengeId: String,
    val message: String,
    val roundAnalysisItems: List<ChallengeRoundAnalysisDto>,
    val yourRank: Int,
    val totalPlayers: Int,
    val currentStreak: Int,
    val bestStreak: Int,
    val yourScore: Int,
    val topScore: Int,
    val percentageBeat: Int,
)
