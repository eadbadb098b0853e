/*
 * Holds one player's row in a tournament's standings: match results and points.
 */
package uk.co.welvolor.countdown.api.tournament

import kotlinx.serialization.Serializable

/**
 * The property names are used as the serialized keys.
 */
@Serializable
data class TournamentStandingDto(
    val playerId: String,
    val playerName: String,
    val played: Int,
    val won: Int,
    val drawn: Int,
    val lost: Int,
    val points: Int,
)
