/*
 * Sealed set of leaderboard screen events: Back and Refresh carry nothing, while the data cases
 * carry the chosen round length or round id.
 */
package app.scores

/** One-shot events of the leaderboard screen, handed to the fragment's navigator (visitRanking). */
sealed class LeaderboardEvent {
    object Back : LeaderboardEvent()
    object Refresh : LeaderboardEvent()
    data class SelectRoundLength(val roundLength: Int) : LeaderboardEvent()
    data class ViewRound(val roundId: Int) : LeaderboardEvent()
}
