/*
 * Declares the reads and writes on the conundrum table and its play history. Suspend calls fetch
 * lists, timestamps and totals, while the plain calls count, insert and delete and return their
 * result directly, so the caller waits for the work. Conundrums are chosen by difficulty, times
 * seen and variant, history rows by gameId, and deleteHistory takes both gameId and gameSeq.
 * Success and game counts filter by time limit and variant, and the Since forms also by a
 * timestamp. Nullable results leave room for there being no row to read.
 */
package app.telvafen

/**
 * Room DAO of ConundrumsDatabase (telvafen_table and telvafen_history_table); TelvafenDaoImpl is
 * its implementation.
 */
interface TelvafenDao {
    suspend fun getHistoryForGame(gameId: Long): List<TelvafenHistoryEntity>
    fun countSuccessesSince(afterTimestamp: Long, timeLimit: Int, variantId: String): Int
    suspend fun getEarliestTimestamp(): Long?
    fun deleteHistory(gameId: Long, gameSeq: Int)
    suspend fun getLatestTimestamp(): Long?
    fun countSuccesses(timeLimit: Int, variantId: String): Int
    suspend fun getHistoryAfterCutoff(): List<TelvafenHistoryEntity>
    suspend fun getConundrums(difficulty: Int, numberOfTimesSeen: Int, variantId: String): List<TelvafenEntity>
    fun countGames(timeLimit: Int, variantId: String): Int
    suspend fun getLatestHistory(currentVariant: String): List<TelvafenHistoryEntity>
    fun countUnsolved(variantId: String): Int
    fun countGamesSince(afterTimestamp: Long, timeLimit: Int, variantId: String): Int
    fun insertTelvafen(telvafen: TelvafenEntity)
    suspend fun countAllGames(): Int
    fun countUnseen(variantId: String): Int
    suspend fun getConundrumsBySolution(solution: String): List<TelvafenEntity>
    fun insertHistory(history: TelvafenHistoryEntity)
    suspend fun getStandardHistorySince(afterTimestamp: Long): List<TelvafenHistoryEntity>
    suspend fun getMinTimesSeen(difficulty: Int, variantId: String): Int?

    fun countSeenSince(afterTimestamp: Long): Int
    fun countSolvedSince(afterTimestamp: Long): Int
    /** Conundrums not yet seen. */
    fun countNeverSeen(): Int
    /** Conundrums not yet solved. */
    fun countNeverSolved(): Int
    /** Shortest solving time, null before any solve. */
    fun bestTime(): Long?
}
