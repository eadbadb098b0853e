/*
 * Sealed set of requests from the between-rounds scoreboard: ShowMessage carries the text to
 * display and MidGame a game id, while the object cases carry nothing, so a when over it can cover
 * every case.
 */
package app.screen

/** What the scoreboard between rounds asks its navigator for (FragmentNavigationHandler.visitPurchase). */
sealed class ScreenEvent {
    /** Continue with the game's next round. */
    object ShowNextRound : ScreenEvent()
    /** The mid-game upsell, for the game with [gameId]. */
    data class MidGame(val gameId: Int) : ScreenEvent()
    /** The upsell from the scoreboard's banner. */
    object Scoreboard : ScreenEvent()
    data class ShowMessage(val message: String) : ScreenEvent()
    object Exit : ScreenEvent()
    object Leaderboard : ScreenEvent()
}
