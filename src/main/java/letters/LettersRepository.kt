/*
 * Reads variant "N" letters rounds from the round stats DAO. It wraps each row as a LettersRound
 * for the live list, and it averages recent points off the main thread.
 */
package letters

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.history.dao.RoundStatsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The played standard letters rounds (round_history_table) for the stats screen. */
class LettersRepository(private val historyDao: RoundStatsRepository) {
    fun liveRounds(): LiveData<List<LettersRound>> =
        historyDao.observeRoundsFor(Int.MAX_VALUE, "N").map { rounds -> rounds.map(::LettersRound) }

    /** The mean points of the rounds played in the last 30 days (0 with none). */
    suspend fun averageScore(): Float = withContext(Dispatchers.IO) {
        // Only rounds strictly after the cutoff count, the cutoff being now minus 2,592,000,000
        // ms. For example, points 8, 5 and 0 average to about 4.33.
        val since = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000
        historyDao.getRoundsForVariant("N").filter { it.timestamp > since }.map { it.points }.average().takeUnless { it.isNaN() }?.toFloat() ?: 0f
    }
}
