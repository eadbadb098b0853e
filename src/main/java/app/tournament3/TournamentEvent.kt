/*
 * Back, PlayGame and Results carry nothing, so each is a single object; Overview names a
 * tournament by id, and Share carries the text to share.
 */
package app.tournament3

/** The tournament screen's navigation events (FragmentNavigationHandler.visitMessage). */
sealed class TournamentEvent {
    object Back : TournamentEvent()
    data class Overview(val tournamentId: Int) : TournamentEvent()
    data class Share(val shareText: String) : TournamentEvent()
    object PlayGame : TournamentEvent()
    object Results : TournamentEvent()
}
