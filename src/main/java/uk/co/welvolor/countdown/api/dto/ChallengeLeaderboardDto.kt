/*
 * Serializable challenge leaderboard: the caller's own points, rank and message, the total player
 * count, and a list of per-player rows.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeLeaderboardDto(
    val title: String,
    val yourPoints: Int,
    val yourRank: Int,
    val yourMessage: String,
    val totalPlayers: Int,
    val players: List<ChallengeLeaderboardPlayerDto>,
)
