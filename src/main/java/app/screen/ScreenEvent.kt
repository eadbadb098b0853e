package app.screen

/** The scoreboard screen's one-shot events (FragmentNavigationHandler.visitPurchase). */
sealed class ScreenEvent {
    object ShowNextRound : ScreenEvent()
    data class MidGame(val gameId: Int) : ScreenEvent()
    object Scoreboard : ScreenEvent()
    data class ShowMessage(val message: String) : ScreenEvent()
    object Exit : ScreenEvent()
    object Leaderboard : ScreenEvent()
}
