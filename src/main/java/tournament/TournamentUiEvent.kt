/*
 * The class is sealed, so a when over these events can cover every case. The objects carry
 * nothing, ShowDialog brings its title and body, and ViewHeadToHead brings the id to open.
 */
package tournament

/** The tournament overview's one-shot events (FragmentNavigationHandler.visitAchievement). */
sealed class TournamentUiEvent {
    object None : TournamentUiEvent()
    data class ShowDialog(val title: String, val body: String) : TournamentUiEvent()
    object Exit : TournamentUiEvent()
    object TournamentUpgrade : TournamentUiEvent()
    data class ViewHeadToHead(val headToHeadId: Int) : TournamentUiEvent()
    /** Asks the screen itself to confirm a withdrawal (not sent on to the navigator). */
    object ShowConfirmDialog : TournamentUiEvent()
}
