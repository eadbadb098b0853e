/*
 * Records played conundrum rounds and chooses the next conundrum to play. Writes go through two
 * AsyncTask subclasses: one stores the history row for a round and the other stores the
 * conundrum's row with updated counters. Reads are suspend functions that switch to Dispatchers.IO
 * and query TelvafenDao. Only findTelvafen also consults DictionaryApi, for answers missing from
 * the conundrum table. When startAttempt and recordAttempt get the same nonzero gameId and
 * gameSeq, the in-progress history row from startAttempt is replaced by the finished one.
 */
package app.telvafen

import android.os.AsyncTask
import android.util.Log
import anagrams.DictionaryApi
import app.data.ResultCodes
import app.history.GameState
import app.letters2.WordUtils
import app.logging.Logger
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import telvafen.TelvafenRound
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TelvafenRepository(
    private val conundrumsDao: TelvafenDao,
    private val dictionaryDao: DictionaryApi
) {

    /**
     * Writes one conundrum row off the main thread, and only the first argument passed to execute
     * is used.
     */
    private class InsertVariantTask(
        private val dao: TelvafenDao
    ) : AsyncTask<TelvafenEntity, Void, Void>() {
        override fun doInBackground(vararg params: TelvafenEntity): Void? {
            dao.insertTelvafen(params[0])
            return null
        }
    }

    private class UpdateAttemptTask(
        private val dao: TelvafenDao
    ) : AsyncTask<TelvafenHistoryEntity, Void, Void>() {
        override fun doInBackground(vararg attempt: TelvafenHistoryEntity): Void? {
            val item = attempt[0]
            // A gameId of 0 skips the delete, so each such call adds another row; otherwise any
            // earlier row with the same gameId and gameSeq is removed first.
            if (item.gameId != 0L) {
                dao.deleteHistory(item.gameId, item.gameSeq)
            }
            dao.insertHistory(item)
            return null
        }
    }

    /**
     * The variant id is normalised first: valueJ, valueF and valueN are all stored as valueN,
     * valueM and valueD keep their own value, and any other id throws before anything is written.
     */
    fun recordAttempt(attempt: TelvafenDataItem){
        val now = System.currentTimeMillis()
        val variant = when(attempt.variantId){
            ResultCodes.INSTANCE.valueJ, ResultCodes.INSTANCE.valueF, ResultCodes.INSTANCE.valueN -> ResultCodes.INSTANCE.valueN
            ResultCodes.INSTANCE.valueM -> ResultCodes.INSTANCE.valueM
            ResultCodes.INSTANCE.valueD -> ResultCodes.INSTANCE.valueD
            else -> throw IllegalStateException("Unsupported variant DB insertion ${attempt.variantId}")
        }
        insertItem(attempt, now)
        // The counters are advanced from the values held in the item: seen 3 and solved 1 with
        // success become 4 and 2, and without success become 4 and 1.
        InsertVariantTask(conundrumsDao).execute(TelvafenEntity(attempt.solution, now,
            attempt.difficulty, attempt.numberOfTimesSeen+1,
            attempt.numberOfTimesSolved+(if (attempt.success) 1 else 0), variant))
    }

    /**
     * The row is always built with 0 as its first argument, and gameState defaults to COMPLETE, so
     * only startAttempt writes IN_PROGRESS.
     */
    private fun insertItem(attempt: TelvafenDataItem, now: Long, gameState: GameState = GameState.COMPLETE) {
        UpdateAttemptTask(conundrumsDao).execute(TelvafenHistoryEntity(0, attempt.gameId,
            attempt.gameSeq, attempt.timeTaken, now,
            attempt.solution, attempt.success, attempt.difficulty, attempt.declaration,
            attempt.timeLimit, attempt.variantId, false, gameState, attempt.points,
            attempt.maxPts, attempt.shuffle))
    }

    suspend fun getHistorySince(time: Long) = conundrumsDao.getStandardHistorySince(time)

    /**
     * Writes an IN_PROGRESS history row stamped now, which the later recordAttempt for the same
     * nonzero gameId and gameSeq replaces.
     */
    fun startAttempt(attempt: TelvafenDataItem){
        insertItem(attempt, System.currentTimeMillis(), GameState.IN_PROGRESS)
    }

    suspend fun getSeenHistory() = conundrumsDao.getHistoryAfterCutoff()

    /**
     * Returns the first stored conundrum with this answer. Otherwise it sorts the letters and
     * accepts the word only when the dictionary has exactly one word with those letters and that
     * word equals the declaration. It then returns an unsaved entity with time 0, difficulty 12
     * and zero counters, or else null.
     */
    suspend fun findTelvafen(declaration: String, variant: String) = withContext(Dispatchers.IO) {
        conundrumsDao.getConundrumsBySolution(declaration).firstOrNull()
            ?: run {
                val words = dictionaryDao.getWordsByAlphagram(WordUtils.sortLetters(declaration))
                if (words != null && words.size == 1 && words.first().word == declaration){
                    TelvafenEntity(declaration, 0, 12,
                        0, 0, variant)
                } else null
            }
    }

    /** The difficulty of the conundrum whose answer is [word], null when no conundrum has it. */
    suspend fun getDifficulty(word: String): Int? = withContext(Dispatchers.IO) {
        conundrumsDao.getConundrumsBySolution(word).firstOrNull()?.difficulty
    }

    suspend fun getBestTime(): Long {
        // With no best time stored, this returns 0.
        return withContext(Dispatchers.IO) { conundrumsDao.bestTime() ?: 0 }
    }

    suspend fun getSolvedCounts(): Int {
        return withContext(Dispatchers.IO) { conundrumsDao.countAllGames() }
    }

    suspend fun getRecentSuccessRate(): Float {
        return withContext(Dispatchers.IO) {
            // 30 days is 2,592,000,000 ms, so seen 10 and solved 4 give 0.4, and with nothing seen
            // it returns 0 without dividing.
            val thirtyDaysAgo = System.currentTimeMillis() - 30*24*3600*1000L
            val seen = conundrumsDao.countSeenSince(thirtyDaysAgo)
            val solved = conundrumsDao.countSolvedSince(thirtyDaysAgo)
            Log.d("Debug Log", "Seen $seen conundrums in last 30 days")
            Log.d("Debug Log", "Solved $solved conundrums in last 30 days")
            if (seen == 0) 0f else solved.toFloat() / seen
        }
    }

    suspend fun getAllItems(): List<TelvafenHistoryEntity> {
        return withContext(Dispatchers.IO) { conundrumsDao.getHistoryAfterCutoff() }
    }

    suspend fun getEarliestTimestamp(): Long? = withContext(Dispatchers.IO) { conundrumsDao.getEarliestTimestamp() }

    data class TelvafenDataItem(
        val gameId: Long,
        val gameSeq: Int,
        val solution: String,
        val timeTaken: Long,
        val success: Boolean,
        val difficulty: Int,
        val numberOfTimesSeen: Int,
        val numberOfTimesSolved: Int,
        val declaration: String,
        val timeLimit: Long,
        val variantId: String,
        val points: Int,
        val maxPts: Int,
        val shuffle: String
    )

    /**
     * Counts the successes in the variant's latest history to pick a difficulty, then picks at
     * random among the conundrums seen least often at that difficulty. With 8 successes the
     * difficulty is 4, plus 0 with chance 1/2, 1 with 3/8 or 2 with 1/8.
     */
    suspend fun getLeastSeenDifficulty(variant: String) = withContext(Dispatchers.IO) {
            val results = conundrumsDao.getLatestHistory(variant)
            val successes = results.count { it.success }
            // More past successes raise the maximum difficulty, with a random bump at the top levels
            val difficulty = when (successes){
                in 0..3 -> 1
                in 4..5 -> 2
                in 6..7 -> 4
                in 8..9 -> 4 + listOf(0,0,0,0,1,1,1,2).random()
                else -> 5 + listOf(0,0,0,0,1,1,1,2).random()
            }
            val leastSeen = conundrumsDao.getMinTimesSeen(difficulty, variant)
            Logger.log("Least seen telvafen with max difficulty $difficulty is $leastSeen times")
            conundrumsDao.getConundrums(difficulty, leastSeen!!, variant)
                .random()
        }

    /**
     * Like getLeastSeenDifficulty but always uses difficulty 1, whatever the history.
     */
    suspend fun getLeastSeenDifficultyCount(variant: String) = withContext(Dispatchers.IO) {
            val difficulty = 1
            val leastSeen = conundrumsDao.getMinTimesSeen(difficulty, variant)
            Logger.log("Least seen telvafen with max difficulty $difficulty is $leastSeen times")
            conundrumsDao.getConundrums(difficulty, leastSeen!!, variant)
                .random()
        }

    /**
     * Loads the conundrum database for [variant] (opened, and copied from its asset, on first use)
     * by reading its least-seen count, so the first round does not wait for it.
     */
    suspend fun loadConundrums(variant: String) {
        withContext(Dispatchers.IO) { conundrumsDao.getMinTimesSeen(1, variant) }
    }

    /**
     * The first value counts successes and the second counts games, both for this time limit and
     * variant.
     */
    suspend fun getCountsForTimeLimit(timeLimit: Int, variant: String): Pair<Int, Int> {
        return withContext(Dispatchers.IO) {
            Pair(conundrumsDao.countSuccesses(timeLimit, variant),
                 conundrumsDao.countGames(timeLimit, variant))
        }
    }

    suspend fun getOverallCounts(): Pair<Int, Int> {
        return withContext(Dispatchers.IO) {
            // The first value is the never-seen count and the second the never-solved count.
            Pair(conundrumsDao.countNeverSeen(), conundrumsDao.countNeverSolved())
        }
    }

    /** The played conundrums (stats screen), read when the data is observed. */
    fun liveHistory(): LiveData<List<TelvafenRound>> = liveData { emit(history()) }

    /**
     * Each history row after the cutoff becomes one TelvafenRound, in the DAO's order.
     */
    suspend fun history(): List<TelvafenRound> = getAllItems().map(::TelvafenRound)

    /** The mean points of the conundrums played in the last 30 days (0 with none). */
    suspend fun averageScore(): Float = withContext(Dispatchers.IO) {
        // An empty list averages to NaN, which is mapped to 0.
        conundrumsDao.getStandardHistorySince(System.currentTimeMillis() - 30L * 24 * 3600 * 1000)
            .map { it.points }.average().takeUnless { it.isNaN() }?.toFloat() ?: 0f
    }

    suspend fun hasSeenAny(): Boolean {
        // Counting from time 0 makes this true once any telvafen has ever been seen.
        return withContext(Dispatchers.IO) { conundrumsDao.countSeenSince(0) > 0}
    }
}
