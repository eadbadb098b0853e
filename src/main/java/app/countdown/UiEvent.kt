/*
 * Two navigation outcomes: leave the screen, or open a leaderboard by its id.
 */
package app.countdown

/** FragmentNavigationHandler.visitReward: back, or a challenge's leaderboard. */
sealed class UiEvent {
    object Back : UiEvent()
    data class Leaderboard(val leaderboardId: String) : UiEvent()
}
