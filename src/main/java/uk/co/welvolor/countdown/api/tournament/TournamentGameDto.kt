/*
 * Serializable record of one head-to-head game, holding both players' names and integer scores.
 */
package uk.co.welvolor.countdown.api.tournament

import kotlinx.serialization.Serializable

@Serializable
data class TournamentGameDto(
    val headToHeadId: Int,
    val player1Name: String,
    val player2Name: String,
    val player1Score: Int,
    val player2Score: Int
)
