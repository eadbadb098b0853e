package app.scores

/** One row of a leaderboard: a dated high score, marked when it is the current player's. */
data class ScoreEntry(
    val gameId: Int,
    val rank: Int,
    val playerName: String,
    val score: Int,
    val maxScore: Int,
    val formattedDate: String,
    val isCurrentPlayer: Boolean,
)
