package tournament2.model

import uk.co.welvolor.countdown.api.tournament.TournamentGameDto
import uk.co.welvolor.countdown.api.tournament.TournamentStandingDto

/**
 * A tournament's landing page: its name and rules, places, the call to action for this player
 * (JOIN, LEAVE, UPGRADE or JOIN_DISABLED), the standings and the games dealt so far.
 */
data class TournamentDetails(
    val name: String,
    val title: String,
    val gameName: String,
    val maxPlayers: Int,
    val standings: List<TournamentStandingDto>,
    val ctaType: String,
    val games: List<TournamentGameDto>,
    val variant: String,
    val playerCount: Int,
)
