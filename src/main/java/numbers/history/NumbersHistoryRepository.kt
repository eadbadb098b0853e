/*
 * Wraps the numbers history DAO: it saves rounds, counts them and averages their points, moving
 * the blocking DAO calls onto Dispatchers.IO. The rates and averages guard the empty case,
 * returning 0 instead of NaN or dividing by zero.
 */
package numbers.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Played numbers rounds (NumbersHistoryDatabase). Counts take the DAO's defaults: 30-second rounds
 * of variant "N".
 */
class NumbersHistoryRepository(
    private val dao: NumbersHistoryDao,
) {
    /** A round of a game replaces the game's row at its place (its unplayed one), as the letters and conundrum histories do. */
    suspend fun save(round: NumbersHistoryItem) = withContext(Dispatchers.IO) {
        // A round whose game id is 0 is only inserted, with nothing deleted first.
        if (round.gameId != 0L) dao.deleteRound(round.gameId, round.gameSeq)
        dao.insertRound(round)
    }

    suspend fun countPlayed(): Int = withContext(Dispatchers.IO) { dao.getCount() }

    /**
     * Returns the count, not the rounds; it is the same value as countPlayed.
     */
    suspend fun loadAllRounds(): Int = countPlayed()

    /** Every stored numbers round counts towards the chain total. */
    suspend fun getChainCount(): Int = countPlayed()

    /**
     * Timestamp 0 counts every round since the epoch, within the DAO's default time limit and
     * variant.
     */
    suspend fun getSolvedCount(): Int = withContext(Dispatchers.IO) { dao.getSolvedCount(0L) }

    /** The share of rounds solved in the last 30 days (0 when none was played). */
    suspend fun getSolveRateLast30Days(): Float = withContext(Dispatchers.IO) {
        val since = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000
        val seen = dao.getSeenCount(since)
        // The two counts come from separate queries with the same cutoff. For example, 6 solved
        // out of 8 seen gives 0.75.
        if (seen == 0) 0f else dao.getSolvedCount(since).toFloat() / seen
    }

    suspend fun loadEarliestTimestamp(): Long? = withContext(Dispatchers.IO) { dao.getEarliestTimestamp() }

    suspend fun thirtySecondRounds(): List<NumbersHistoryItem> = dao.getTimeLimit30Rounds()

    suspend fun allRounds(): List<NumbersHistoryItem> = dao.getAllRounds()

    /** The mean points of every standard round played (0 with none). */
    suspend fun averageScore(): Float = withContext(Dispatchers.IO) { meanPoints(dao.getTimeLimit30Rounds()) }

    /** The mean points of the standard rounds of the last 30 days (0 with none). */
    suspend fun latestAverageScore(): Float = withContext(Dispatchers.IO) {
        meanPoints(dao.getRoundsSince(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000))
    }

    /**
     * Points 10, 7 and 0 average to 17/3, returned as about 5.67.
     */
    private fun meanPoints(rounds: List<NumbersHistoryItem>) =
        rounds.map { it.points }.average().takeUnless { it.isNaN() }?.toFloat() ?: 0f

    suspend fun roundsSince(timestamp: Long): List<NumbersHistoryItem> = dao.getRoundsSince(timestamp)
}
