package contract

/** One-shot events of the leaderboard screen, handed to the fragment's navigator. */
sealed class LeaderboardEvent {
    object Refresh : LeaderboardEvent()
    data class SelectRoundLength(val roundLength: Int) : LeaderboardEvent()
    object Back : LeaderboardEvent()
    data class ViewRound(val roundId: Int) : LeaderboardEvent()
}
