/*
 * Fetches, creates and scores head-to-head games through HeadToHeadApi, and keeps a short-lived
 * in-memory cache of game results keyed by game id. getGame answers from that cache while an entry
 * is under 30 seconds old, otherwise it loads over the network and stores or drops the entry
 * depending on the outcome, and reportScore stores the result the server sends back. joinLobby,
 * createLobby, saveGameReference and reportScore first clear both this cache and the challenge
 * repository's cache. Every network method returns a cold flow that emits Loading and then one
 * Success or Error, with HTTP 403 (and 409 when joining) turned into a Success carrying
 * LoadResult.CustomError and the server's body.
 */
package app.headtohead

import app.telvafen.TelvafenRepository
import app.data.ChallengeRepository
import app.data.ResultCodes
import app.history.HistoryRepository
import headtohead3.DtoMapper
import headtohead3.HeadToHeadResult
import app.logging.Logger
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import headtohead3.LoadResult
import app.time.SystemTimeProvider
import countdown.mapper.CountdownMappersKt.toHeadToHead
import countdown.mapper.CountdownMappersKt.toRoundDataDto
import app.challenge.ChallengeState2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import numbers.history.NumbersHistoryRepository
import uk.co.welvolor.countdown.api.dto.CompleteHeadToHeadDataDto
import uk.co.welvolor.countdown.api.dto.HeadToHeadSettingsDto
import uk.co.welvolor.countdown.api.headtohead.HeadToHeadApi
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.network.HttpStatusException

class HeadToHeadRepositoryImpl(
    private val api: HeadToHeadApi,
    private val mapper: DtoMapper,
    private val systemTimeProvider: SystemTimeProvider,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val challengeRepository: ChallengeRepository,
    private val lettersRepository: HistoryRepository,
    private val conundrumsRepository: TelvafenRepository,
    private val numbersRepository: NumbersHistoryRepository,
    private val roundCount: Int,
    private val dispatcher: CoroutineDispatcher
) : CountdownDataSource {

    /**
     * Entries are written by getGame and reportScore, each holding the time it was stored and the
     * mapped result. They are removed by clearCache, or by getGame when a load fails.
     */
    private val headToHeadCache = mutableMapOf<Int, CacheItem>()

    /**
     * Clears the challenge repository's cache as well, so callers can't end up with one repository
     * holding stale data while the other is fresh.
     */
    override fun clearCache() {
        headToHeadCache.clear()
        challengeRepository.clearCache()
    }

    override suspend fun getGame(
        id: Int
    ): Flow<ChallengeState2<HeadToHeadResult>> {
        // A cached game is reused for 30 seconds
        val headToHead = headToHeadCache[id]?.takeIf {
            // Worked example: an entry stored at 100000 is fresh at now = 129000 (threshold 99000)
            // and stale at now = 131000 (threshold 101000). A stale entry is not removed here; the
            // next successful load overwrites it.
            it.timeStamp >= systemTimeProvider.now() - 1000 * 30
        }?.data
        headToHead?.let {
            // A cache hit emits only Success, with no Loading first.
            return flowOf(ChallengeState2.Success(it))
        }
        // The request runs only when the flow is collected, not when getGame returns.
        return flow {
            emit(ChallengeState2.Loading())
            emit(ChallengeState2.Success(mapper.map(api.getHeadToHeadResult(id))))
        }.catch {
            emit(ChallengeState2.Error())
        }.onEach {
            when (it) {
                is ChallengeState2.Error -> headToHeadCache.remove(id)
                is ChallengeState2.Loading -> Unit
                is ChallengeState2.Success -> headToHeadCache[id] =
                    CacheItem(systemTimeProvider.now(), it.data)
            }
        }
    }

    override suspend fun joinLobby(display: String): Flow<ChallengeState2<LoadResult>> {
        clearCache()
        // The player id comes from a PlayerIdStore delegate over the same shared preferences that
        // hold the nickname.
        val uuid by PlayerIdStore(sharedPreferencesManager)
        // withContext only wraps building the flow; flowOn is what moves the request onto the
        // dispatcher when the flow is collected.
        return withContext(dispatcher) {
            flow<ChallengeState2<LoadResult>> {
                emit(ChallengeState2.Loading())

                try {
                    val headToHeadDto = api.joinHeadToHead(
                        uuid,
                        sharedPreferencesManager.getString(PREFS_USER_NICKNAME, "Player"),
                        display
                    )
                    emit(ChallengeState2.Success(LoadResult.Success(toHeadToHead(headToHeadDto))))
                } catch (e: HttpStatusException) {
                    // The boolean passed with CustomError is false for 403 and true for 409. Any
                    // other status becomes Error without being logged.
                    when (e.statusCode) {
                        403 -> {
                            Logger.log("Forbidden: " + e.body)
                            emit(ChallengeState2.Success(LoadResult.CustomError(e.body, false)))
                        }

                        409 -> {
                            Logger.log("Conflict: " + e.body)
                            emit(ChallengeState2.Success(LoadResult.CustomError(e.body, true)))
                        }

                        else -> emit(ChallengeState2.Error())
                    }
                } catch (e: Exception) {
                    // Non-HTTP failures, such as I/O or mapping errors, are logged and reported as
                    // Error.
                    Logger.error(e, "Error retrieving data")
                    emit(ChallengeState2.Error())
                }
            }.flowOn(dispatcher)
        }
    }

    override suspend fun createLobby(
        display: String,
        createRoom: Boolean,
        everyone: Boolean
    ): Flow<ChallengeState2<LoadResult>> {
        clearCache()
        val uuid by PlayerIdStore(sharedPreferencesManager)
        val nickname = sharedPreferencesManager.getString(PREFS_USER_NICKNAME, "Player")
        // Each rate is summed once for every matching letter in display, so round kinds that
        // repeat weigh more.
        val numbersAverage = numbersRepository.getSolveRateLast30Days()
        val lettersAverage = lettersRepository.getSolveRateLast30Days()
        // Each figure is the share of that kind of round solved in the last 30 days (0 to 1).
        val telvafenAverage = conundrumsRepository.getRecentSuccessRate()
        // Skill is ten times the mean score over the letters, numbers and telvafen rounds of the format
        val totalScore = display.map { round ->
            when (round) {
                'C' -> telvafenAverage
                'L' -> lettersAverage
                'N' -> numbersAverage
                else -> 0f
            }
        }.sum()
        // Any character other than L, N or C adds 0 to the total and is left out of this count.
        val scoredRounds = display.count { it in listOf('L', 'N', 'C') }
        // Example: display "LLNC" with letters 0.5, numbers 0.4 and telvafen 0.8 gives a total of
        // 2.2, then 2.2 / 4 = 0.55, and 5.5 truncates to 5. If no round is scored, the division is
        // 0f / 0, which is NaN, and toInt turns that into 0.
        val skill = (10 * totalScore / scoredRounds).toInt()
        return withContext(dispatcher) {
            flow<ChallengeState2<LoadResult>> {
                emit(ChallengeState2.Loading())

                try {
                    val headToHeadDto = api.createHeadToHead(
                        HeadToHeadSettingsDto(
                            uuid,
                            nickname,
                            30,
                            display,
                            ResultCodes.INSTANCE.valueN2,
                            createRoom,
                            skill,
                            everyone
                        )
                    )
                    emit(ChallengeState2.Success(LoadResult.Success(toHeadToHead(headToHeadDto))))
                } catch (e: HttpStatusException) {
                    // Only 403 becomes CustomError here; a 409 falls into the generic Error
                    // branch.
                    if (e.statusCode == 403) {
                        Logger.log("Forbidden: " + e.body)
                        emit(ChallengeState2.Success(LoadResult.CustomError(e.body, false)))
                    } else {
                        emit(ChallengeState2.Error())
                    }
                } catch (e: Exception) {
                    Logger.error(e, "Error retrieving data")
                    emit(ChallengeState2.Error())
                }
            }.flowOn(dispatcher)
        }
    }

    /**
     * Does not clear any cache. It requests the game overview for this player, the given id and
     * the injected roundCount, and returns it mapped through toHeadToHead.
     */
    override suspend fun deleteLobby(id: Int): Flow<ChallengeState2<LoadResult>> {
        val uuid by PlayerIdStore(sharedPreferencesManager)
        return withContext(dispatcher) {
            flow<ChallengeState2<LoadResult>> {
                emit(ChallengeState2.Loading())

                try {
                    val headToHeadDto = api.getHeadToHeadOverview(
                        uuid,
                        id,
                        roundCount
                    )
                    emit(ChallengeState2.Success(LoadResult.Success(toHeadToHead(headToHeadDto))))
                } catch (e: HttpStatusException) {
                    if (e.statusCode == 403) {
                        Logger.log("Forbidden: " + e.body)
                        emit(ChallengeState2.Success(LoadResult.CustomError(e.body, false)))
                    } else {
                        emit(ChallengeState2.Error())
                    }
                } catch (e: Exception) {
                    Logger.error(e, "Error retrieving data")
                    emit(ChallengeState2.Error())
                }
            }.flowOn(dispatcher)
        }
    }

    /**
     * Merges id into the stored list. Pieces that do not parse as integers are dropped, which
     * includes the single empty piece from an empty value. toSet removes duplicates and keeps
     * first-seen order. Examples: "3,7" plus 7 stays "3,7", and "" plus 5 becomes "5".
     */
    override fun saveGameReference(id: Int) {
        clearCache()

        headToHeadCache.clear()
        // Stored as a comma separated list of game ids
        sharedPreferencesManager.putString(
            PREFS_STARTED_HEAD_TO_HEADS,
            sharedPreferencesManager.getString(PREFS_STARTED_HEAD_TO_HEADS, "")
                .split(",")
                .asSequence()
                .map { it.toIntOrNull() }
                .mapNotNull { it }
                .plus(id)
                .toSet()
                .joinToString(",")
        )
    }

    /**
     * The DTO is built straight away, so the nickname and uuid are read when reportScore is
     * called, not when the flow is collected.
     */
    override suspend fun reportScore(headToHead: GameData.HeadToHead): Flow<ChallengeState2<HeadToHeadResult>> {
        clearCache()

        val nickname = sharedPreferencesManager.getString(PREFS_USER_NICKNAME, "Player")

        val uuid by PlayerIdStore(sharedPreferencesManager)

        val sentResult = CompleteHeadToHeadDataDto(
            headToHead.headToHeadId,
            headToHead.overallScore,
            headToHead.totalScore,
            nickname,
            uuid,
            headToHead.description,
            headToHead.rounds.map { headToHeadRound -> toRoundDataDto(headToHeadRound) },
            0,
            headToHead.variantId,
            headToHead.roundLength
        )

        // There is no flowOn here, so the post runs in whatever context collects the flow.
        return flow {
            emit(ChallengeState2.Loading())
            emit(ChallengeState2.Success(mapper.map(api.postHeadToHeadScore(sentResult))))
        }.catch {
            emit(ChallengeState2.Error())
        }.onEach {
            // A successful post is cached under headToHeadId, so getGame for that id within 30
            // seconds returns it without a request. Errors leave the cache as it is, already
            // emptied by clearCache.
            when (it) {
                is ChallengeState2.Error, is ChallengeState2.Loading -> Unit
                is ChallengeState2.Success -> headToHeadCache[headToHead.headToHeadId] =
                    CacheItem(systemTimeProvider.now(), it.data)
            }
        }
    }

    companion object {
        private const val PREFS_USER_NICKNAME = "PREFS_USER_NICKNAME"
        /**
         * The started-games key is prefixed with the class name, while the nickname key is a plain
         * name.
         */
        private const val PREFS_STARTED_HEAD_TO_HEADS = "HeadToHeadRepositoryImpl.PREFS_STARTED_HEAD_TO_HEADS"
    }
}
