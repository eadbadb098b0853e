package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

/**
 * All-time best score for a single Telvolio player.
 */
@Serializable
data class ApiTelvolioAllTimeHighScore(
    val playerId: String,
    val playerName: String,
    val score: Int,
    val maxScore: Int,
    val userWords: String,
    val timestamp: Long,
    val rank: Int,
    val gamesPlayed: Int,
)
