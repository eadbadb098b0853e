/*
 * Serializable record of one game: scores, player identity, format, variant, dictionary, round
 * length, timestamp and each round's data.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class GameDataDto(
    val score: Int,
    val maxScore: Int,
    val playerName: String,
    val playerId: String,
    val formatId: String,
    val rounds: List<RoundDataDto>,
    val timestamp: Long,
    val variantId: String,
    val roundLength: Long,
    val dictionaryId: String
)
