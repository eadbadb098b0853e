/*
 * Serializable body naming the tournament and player, sent by the join and withdraw requests.
 */
package uk.co.welvolor.countdown.api.tournament

import kotlinx.serialization.Serializable

@Serializable
data class TournamentEntryDto(
    val tournamentId: Int,
    val playerId: String,
    val playerName: String
)
