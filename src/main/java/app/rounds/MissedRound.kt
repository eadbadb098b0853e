package app.rounds

/**
 * One row of missed_round_table (MissedRoundDatabase): the letters selection (column selection),
 * its score (column score) and when it was missed (column timestamp).
 */
data class MissedRound(
    val id: String,
    val round: Int,
    val timeMissed: Long,
)
