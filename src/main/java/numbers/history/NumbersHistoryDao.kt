/*
 * Storage contract for played numbers rounds. The suspend queries return lists, and the plain
 * functions block. NumbersHistoryRepository wraps the blocking ones in Dispatchers.IO where it
 * calls them.
 */
package numbers.history

/**
 * DAO of the numbers history table; implemented by RoomNumbersHistoryDao. timeLimit defaults to 30
 * and variantId to "N".
 */
interface NumbersHistoryDao {
    fun insertRound(item: NumbersHistoryItem)

    fun getLatestTimestamp(): Long?

    suspend fun getAllRounds(): List<NumbersHistoryItem>

    suspend fun getRoundsSince(timestamp: Long): List<NumbersHistoryItem>

    suspend fun getTimeLimit30Rounds(): List<NumbersHistoryItem>

    fun getEarliestTimestamp(): Long?

    fun deleteRound(gameId: Long, gameSeq: Int)

    suspend fun getRoundsForGame(gameId: Long): List<NumbersHistoryItem>

    fun getCount(): Int

    fun getSolvedCount(timestamp: Long, timeLimit: Int = 30, variantId: String = "N"): Int

    fun getSeenCount(timestamp: Long, timeLimit: Int = 30, variantId: String = "N"): Int
}
