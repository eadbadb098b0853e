package app.rounds

/**
 * Room DAO of MissedRoundDatabase; MissedRoundDao_Impl is its implementation.
 */
interface MissedRoundDao {
    suspend fun insert(round: MissedRound)
}
