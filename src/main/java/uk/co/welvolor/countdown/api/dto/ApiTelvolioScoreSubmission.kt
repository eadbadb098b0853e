/*
 * Serializable payload carrying one player's score for a puzzle, its maximum, and their words as a
 * single string.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ApiTelvolioScoreSubmission(
    val puzzleId: Int,
    val playerId: String,
    val playerName: String,
    val score: Int,
    val maxScore: Int,
    val userWords: String,
)
