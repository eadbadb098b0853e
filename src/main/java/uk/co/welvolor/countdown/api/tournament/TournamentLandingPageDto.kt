/*
 * Holds one tournament's landing-page data, with its standings and games nested inside as
 * serializable lists.
 */
package uk.co.welvolor.countdown.api.tournament

import kotlinx.serialization.Serializable

/**
 * Both nested list element types must also be serializable.
 */
@Serializable
data class TournamentLandingPageDto(
    val id: Int,
    val name: String,
    val message: String,
    val capacity: Int,
    val timeLimit: Int,
    val formatId: String,
    val variantId: String,
    val ctaAction: String,
    val standings: List<TournamentStandingDto>,
    val games: List<TournamentGameDto>,
)
