/*
 * Serializable record of one player's score in a single game, with that player's rounds nested as
 * a list.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class HeadToHeadPlayerScoreDto(
    val playerName: String,
    val playerId: String,
    val score: Int,
    val gameId: Int,
    val rounds: List<HeadToHeadPlayerRoundDto>
)
