package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

/**
 * Single entry in the Telvolio high-score leaderboard.
 */
@Serializable
data class ApiTelvolioHighScore(
    val playerId: String,
    val playerName: String,
    val score: Int,
    val maxScore: Int,
    val userWords: String,
    val timestamp: Long,
    val rank: Int,
)
