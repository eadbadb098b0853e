/*
 * Saves a finished game and rebuilds it later, with all the history queries kept in one place.
 * Saving writes the game row first and then sends each round to one of three stores by its kind.
 * Loading reads the rounds back from all three stores, puts them in one order, and picks a
 * GameData kind from the stored type string. Most other members pass straight through to
 * historyDao, and the solve-rate method works out a ratio over the last 30 days.
 */
package app.history

import android.util.Log
import app.telvafen.TelvafenDao
import app.history.dao.RoundStatsRepository
import app.time.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import numbers.history.NumbersHistoryDao
import uk.co.welvolor.countdown.domain.data.GameData

class HistoryRepository(
    private val historyDao: RoundStatsRepository,
    private val conundrumsDao: TelvafenDao,
    private val numbersDao: NumbersHistoryDao,
    private val systemTimeProvider: SystemTimeProvider,
    private val roundEntityMapper: HistoryWriter,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * These query results are built once, when the repository is constructed; the hundred and
     * thousand versions pass the same ResultCodes value.
     */
    private val recentTenRounds = historyDao.observeRecentRounds(10)
    private val recentHundredRounds =
        historyDao.observeRoundsFor(100, app.data.ResultCodes.INSTANCE.valueN)
    private val recentThousandRounds =
        historyDao.observeRoundsFor(1000, app.data.ResultCodes.INSTANCE.valueN)
    private val allRounds = historyDao.getRoundsLiveData()

    /**
     * Runs on the injected dispatcher and returns the id of the game row, which has to exist
     * before any round can be linked to it.
     */
    suspend fun saveGame(data: GameData, gameState: GameState, id: Long? = null): Long =
        withContext(dispatcher) {
            val historyItem = RoundHistoryKt.toGameHistoryItem(data, id, gameState)
            val gameId = historyDao.insertGame(historyItem)

            // One time value is read before the loop, so every round in this game is saved with
            // the same timestamp.
            val now = systemTimeProvider.now()
            // The loop index is passed to the mapper as the round's position within the game.
            data.rounds.forEachIndexed { index, round ->
                val savedRecord = roundEntityMapper.insertRound(round, gameId, index, now)

                // Each kind of result goes to its own store: letters to historyDao, numbers to
                // numbersDao and Telvafen to conundrumsDao.
                when (savedRecord) {
                    is RecordSaveResult.Letters -> {
                        historyDao.insertRound(savedRecord.record)
                    }

                    is RecordSaveResult.Numbers -> {
                        numbersDao.insertRound(savedRecord.record)
                    }

                    is RecordSaveResult.Telvafen -> {
                        conundrumsDao.insertHistory(savedRecord.record)
                    }
                }
            }

            gameId
        }

    suspend fun findByName(name: String) = historyDao.getRoundsByFormat(name)

    suspend fun loadLast30Days() = historyDao.getAllRoundsWithTimeLimit(30)

    suspend fun loadLatestRounds() = historyDao.getRoundsForVariant()

    /**
     * Falls back to 0 when the DAO returns null.
     */
    suspend fun getLatestTimestamp(): Long = historyDao.getLastRoundTimestamp() ?: 0L

    /**
     * Each stored record is wrapped in its matching RecordSaveResult before the mapper turns it
     * into a pair, so all three stores give the same pair shape.
     */
    suspend fun loadGameWithRounds(id: Long): GameData {
        return withContext(dispatcher) {
            val gameHistoryItem = historyDao.getGame(id)

            val conundrums = conundrumsDao.getHistoryForGame(id)
                .map { roundEntityMapper.insertGame(RecordSaveResult.Telvafen(it)) }
            val numbers = numbersDao.getRoundsForGame(id)
                .map { roundEntityMapper.insertGame(RecordSaveResult.Numbers(it)) }
            val letters = historyDao.getSolvedRounds(id)
                .map { roundEntityMapper.insertGame(RecordSaveResult.Letters(it)) }

            // The three lists are joined and then sorted by the pair's first value, so rounds from
            // different stores mix together in that order; for example, keys 2, 1 and 0 from
            // conundrums, numbers and letters give letters, then numbers, then conundrum.
            val rounds = (conundrums + numbers + letters)
                .sortedBy { it.first }
                .map { it.second }

            // The game row is checked only after all three round queries have run. For
            // SharedRound, an empty round list makes first() throw NoSuchElementException.
            val type = gameHistoryItem?.type
                ?: throw IllegalStateException("Could not find game $id")

            // Only these four type strings are handled; any other throws. Challenge and
            // HeadToHeadAsync rows throw if serverId is null. SharedRound keeps only the first
            // round but sums the points over all of them.
            when (type) {
                "SharedRound" -> GameData.SharedRound(
                    rounds.sumOf { RoundHistoryKt.getRoundPoints(it) },
                    rounds.first(),
                    gameHistoryItem.variantId,
                    gameHistoryItem.timeLimit,
                    gameHistoryItem.dictionaryId,
                )

                "Challenge" -> GameData.Challenge(
                    gameHistoryItem.serverId!!.toInt(),
                    rounds.sumOf { RoundHistoryKt.getRoundPoints(it) },
                    rounds,
                    gameHistoryItem.variantId,
                    gameHistoryItem.timeLimit,
                    "",
                    gameHistoryItem.dictionaryId,
                )

                "HeadToHeadAsync" -> GameData.HeadToHead(
                    gameHistoryItem.serverId!!.toInt(),
                    rounds.sumOf { RoundHistoryKt.getRoundPoints(it) },
                    rounds,
                    gameHistoryItem.variantId,
                    gameHistoryItem.timeLimit,
                    "",
                    "",
                    gameHistoryItem.dictionaryId,
                )

                "SinglePlayer" -> GameData.SinglePlayer(
                    gameHistoryItem.format,
                    rounds.sumOf { RoundHistoryKt.getRoundPoints(it) },
                    rounds,
                    gameHistoryItem.variantId,
                    gameHistoryItem.timeLimit,
                    gameHistoryItem.dictionaryId,
                )

                else -> {
                    throw IllegalStateException("Unknown game type ($type) for game $id")
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.IO, not the injected dispatcher, and reads System.currentTimeMillis, not
     * systemTimeProvider.
     */
    suspend fun getSolveRateLast30Days(): Float = withContext(Dispatchers.IO) {
        // The window is 2,592,000,000 ms. The L on 30 makes the multiplication use Long, because
        // that value is larger than Int can hold.
        val startTime = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000

        val seen = historyDao.countRoundsSince(startTime)
        val solved = historyDao.countMaxRoundsSince(startTime)

        Log.d("Debug Log", "Seen $seen letters in last 30 days")
        Log.d("Debug Log", "Solved $solved letters in last 30 days")

        // With nothing seen it returns 0 instead of dividing 0 by 0. For example, 12 solved out of
        // 40 seen gives 0.3.
        if (seen == 0) 0f else solved.toFloat() / seen.toFloat()
    }

    suspend fun clearHistory() = historyDao.getFirstRoundTimestamp()

    fun observeRounds(limit: Int, variant: String): Flow<Int> =
        historyDao.observeRoundsPaged(limit, variant)

    fun observeGames(limit: Int, variant: String): Flow<Int> =
        historyDao.getRoundsPaged(limit, variant)

    /**
     * Uses the same type string that loadGameWithRounds matches, and gives null when no row is
     * found.
     */
    suspend fun loadChallengeGame(id: Long): GameHistoryItem? =
        historyDao.getRoundsForPlayer(id, "Challenge")

    suspend fun loadHeadToHeadGame(id: Long): GameHistoryItem? =
        historyDao.getRoundsForPlayer(id, "HeadToHeadAsync")

    suspend fun loadRecentRounds(limit: Int) = historyDao.getRecentRoundsLimited(limit)

    suspend fun deleteGame(id: Long) = historyDao.getRoundsBefore(id)

    suspend fun loadAllGames() = historyDao.getLatestRound()

    /**
     * Starts a new CoroutineScope on every call and does not wait for it, so the caller cannot see
     * when it finishes or whether it fails, and the work is not cancelled along with the caller.
     */
    fun addHistoryItem(roundHistoryItem: LettersRoundHistoryItem) {
        CoroutineScope(Dispatchers.IO).launch {
            // For a nonzero gameId, this DAO call runs before the insert below, because both run
            // one after the other in the same coroutine.
            if (roundHistoryItem.gameId != 0L) {
                historyDao.getRoundsSince(roundHistoryItem.gameId, roundHistoryItem.gameSeq)
            }

            historyDao.insertRound(roundHistoryItem)
        }
    }
}
