/*
 * One serializable leaderboard row holding a player's name, id, rank, played count and points.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeLeaderboardPlayerDto(
    val name: String,
    val playerId: String,
    val rank: Int,
    val played: Int,
    val points: Int,
)
