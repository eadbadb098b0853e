package telvolio

/**
 * A Telvolio leaderboard as the mapper builds it from the high-scores response: the scores on the
 * puzzle, the all-time scores and the info cards, each in the server's order.
 */
data class TelvolioLeaderboard(
    val puzzleScores: List<TelvolioHighScore>,
    val allTimeScores: List<TelvolioAllTimeHighScore>,
    val infoCards: List<TelvolioLeaderboardInfoCard>,
)
