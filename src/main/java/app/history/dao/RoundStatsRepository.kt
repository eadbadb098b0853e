/*
 * Declares the reads and writes of letters rounds and games, and the implementation decides the
 * queries. The suspend members must be called from a coroutine. The plain ones
 * (countMaxRoundsSince, countRoundsSince, insertRound) run on the caller's thread. The Flow and
 * LiveData members hand back streams to observe rather than a single answer.
 */
package app.history.dao

import androidx.lifecycle.LiveData
import app.history.GameHistoryItem
import app.history.LettersRoundHistoryItem
import kotlinx.coroutines.flow.Flow

/**
 * DAO of game_history_table and round_history_table; the member names are those HistoryDaoImpl
 * implements. timeLimit defaults to 30 and variantId to "N".
 */
interface RoundStatsRepository {
    suspend fun getSolvedRounds(gameId: Long): List<LettersRoundHistoryItem>

    fun countMaxRoundsSince(timestamp: Long, timeLimit: Int = 30, variantId: String = "N"): Int

    fun countRoundsSince(timestamp: Long, timeLimit: Int = 30, variantId: String = "N"): Int

    /**
     * Nullable, so callers must handle a missing timestamp rather than assume rounds exist.
     */
    suspend fun getFirstRoundTimestamp(): Long?

    suspend fun getLastRoundTimestamp(): Long?

    suspend fun getRoundsForVariant(variantId: String = "N"): List<LettersRoundHistoryItem>

    suspend fun insertGame(game: GameHistoryItem): Long

    fun getRoundsPaged(timeLimit: Int, variantId: String): Flow<Int>

    fun getRoundsLiveData(): LiveData<Int>

    suspend fun getLatestRound(): Int

    suspend fun getRoundsSince(gameId: Long, gameSeq: Int)

    suspend fun getAllRoundsWithTimeLimit(timeLimit: Int = 30, variantId: String = "N"): List<LettersRoundHistoryItem>

    suspend fun getRecentRoundsLimited(limit: Int): List<LettersRoundHistoryItem>

    fun observeRoundsPaged(timeLimit: Int, variantId: String): Flow<Int>

    suspend fun getRoundsByFormat(declaration: String): Int

    fun observeRecentRounds(limit: Int): LiveData<List<LettersRoundHistoryItem>>

    suspend fun getRoundsBefore(timestamp: Long): List<LettersRoundHistoryItem>

    /**
     * Nullable: a caller has to handle a missing game.
     */
    suspend fun getGame(gameId: Long): GameHistoryItem?

    suspend fun getRoundsForPlayer(serverId: Long, type: String): GameHistoryItem?

    fun observeRoundsFor(limit: Int, variantId: String): LiveData<List<LettersRoundHistoryItem>>

    fun insertRound(round: LettersRoundHistoryItem)
}
