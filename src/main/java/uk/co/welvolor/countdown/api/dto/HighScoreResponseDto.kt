/*
 * Serializable high-score entry that converts to the shared HighScore type through toShared,
 * passing every field except formatId.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable
import app.challenge.HighScore
import permission.SharedConvertible

/**
 * Because maxScore has a default, decoding accepts JSON without it and fills in 0.
 */
@Serializable
data class HighScoreResponseDto(
    val gameId: Int,
    val rank: Int,
    val playerId: String,
    val playerName: String,
    val score: Int,
    val maxScore: Int = 0,
    val timestamp: Long,
    val formatId: String
) : SharedConvertible<HighScore> {
    override fun toShared() =
        HighScore(gameId, rank, playerId, playerName, score, maxScore, timestamp)
}
