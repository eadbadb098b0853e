/*
 * Copies a landing-page response field by field into TournamentDetails, using the name for both of
 * the first two fields and the standings' count for the last.
 */
package app.mapper

import tournament2.model.TournamentDetails
import uk.co.welvolor.countdown.api.tournament.TournamentLandingPageDto

/** The tournament API's landing page as the tournament screen's details; the entrants are the standings' players. */
class TournamentMapper {
    fun map(response: TournamentLandingPageDto) = TournamentDetails(
        response.name, response.name, response.message, response.capacity, response.standings,
        response.ctaAction, response.games, response.variantId, response.standings.size,
    )
}
