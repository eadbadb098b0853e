/*
 * Both members suspend, so callers need a coroutine: one insert, and one read of the whole table.
 */
package app.rounds

/**
 * Room DAO of MissedRoundDatabase; MissedRoundDao_Impl is its implementation.
 */
interface MissedRoundDao {
    suspend fun insert(round: MissedRound)

    /** Every missed round, the latest first (the replay's rounds). */
    suspend fun getAll(): List<MissedRound>
}
