package app.telvolio

import app.telvolio.ui.TelvolioTileUiData
import app.telvolio.ui.TileSide
import app.challenge.ChallengeState2
import app.time.SystemTimeProvider
import telvolio.TelvolioLeaderboard
import telvolio.TelvolioMapper
import telvolio.TelvolioPuzzle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import uk.co.welvolor.countdown.api.dto.ApiTelvolioScoreSubmission
import uk.co.welvolor.countdown.api.telvolio.TelvolioApiService
import java.text.SimpleDateFormat
import java.util.Locale

// Repository between the features and the API
// Includes caching and in-memory score tracking
class PuzzleRepository(
    private val apiService: TelvolioApiService,
    private val mapper: TelvolioMapper,
    private val systemTimeProvider: SystemTimeProvider,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val dispatcher: CoroutineDispatcher,
) {
    private var cachedPuzzles: List<TelvolioPuzzle>? = null
    private var lastFetchTimestamp: Long = 0L
    private val isoDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    // Cached puzzles expire after five minutes
    private val cacheTtlMillis: Long =
        1000 * 60 * 5

    // Lightweight in-memory store mapping puzzleId to highest score earned in this session
    private val sessionScores = mutableMapOf<Int, Int>()

    /**
     * Synchronously returns the current list of cached puzzles.
     */
    fun getCurrentPuzzles(): List<TelvolioPuzzle> {
        return cachedPuzzles ?: emptyList()
    }

    /**
     * Returns the first cached puzzle that is already active,
     * refreshing the cache from the API when it has expired.
     */
    suspend fun getCurrentPuzzle(): TelvolioPuzzle? =
        withContext(dispatcher) {
            val nowMillis = systemTimeProvider.currentTimeMillis()
            // Expired means strictly more than 300000 ms since the last successful fetch. A fetch
            // at 1,000,000 stays fresh through 1,300,000. Because lastFetchTimestamp starts at 0,
            // the first call is always expired.
            val cacheExpired = nowMillis - lastFetchTimestamp > cacheTtlMillis

            // Fetch with caching logic
            if (cachedPuzzles == null || cacheExpired) {
                try {
                    val uuid by PlayerIdStore(sharedPreferencesManager)
                    val dtos = apiService.getPuzzles(uuid)
                    cachedPuzzles = dtos.map { mapper.mapPuzzle(it) }
                    // The timestamp is set only after mapping succeeds, so a failed fetch leaves
                    // the cache expired and the next call retries.
                    lastFetchTimestamp = nowMillis
                } catch (e: Exception) {
                    Timber.e(e, "Error fetching puzzles")
                    return@withContext null
                }
            }

            // Evaluate the active puzzle criterion
            cachedPuzzles?.firstOrNull { it.activeFrom <= nowMillis }
        }

    /**
     * Emits Loading, then the puzzles from the cache or the API,
     * falling back to the cache or Error when the request fails.
     */
    fun fetchPuzzles(): Flow<ChallengeState2<List<TelvolioPuzzle>>> =
        flow {
            // Loading is emitted even when the cache is fresh, so collectors always see Loading
            // before Success or Error.
            emit(ChallengeState2.Loading())
            println("XYZ get puzzles")
            val nowMillis = systemTimeProvider.currentTimeMillis()
            val cacheExpired = nowMillis - lastFetchTimestamp > cacheTtlMillis

            // Fetch with caching logic
            if (cachedPuzzles == null || cacheExpired) {
                try {
                    val uuid by PlayerIdStore(sharedPreferencesManager)
                    val dtos = apiService.getPuzzles(uuid)
                    cachedPuzzles = dtos.map { mapper.mapPuzzle(it) }
                    lastFetchTimestamp = nowMillis
                    emit(ChallengeState2.Success(cachedPuzzles!!))
                } catch (e: Exception) {
                    Timber.e(e, "Error fetching puzzles")
                    // On failure, stale puzzles from an earlier fetch are served as Success, and
                    // Error is emitted only when nothing was ever cached.
                    if (cachedPuzzles != null) {
                        emit(ChallengeState2.Success(cachedPuzzles!!))
                    } else {
                        emit(ChallengeState2.Error())
                    }
                }
            } else {
                // Return cached content if available
                emit(ChallengeState2.Success(cachedPuzzles!!))
            }
        }.flowOn(dispatcher)

    /**
     * Finds a cached puzzle by its ID hash.
     */
    fun findPuzzleById(id: Int): TelvolioPuzzle? {
        // An empty or missing cache yields null.
        return cachedPuzzles?.find { it.idHash == id }
    }

    /**
     * Generates a flow that fetches the leaderboard of a specific puzzle ID.
     */
    suspend fun fetchHighScores(puzzleId: Int): Flow<ChallengeState2<TelvolioLeaderboard>> =
        flow {
            emit(ChallengeState2.Loading())
            // Any exception here or in mapping is logged and turned into Error by catch below.
            val dto = apiService.getHighScores(puzzleId)
            emit(ChallengeState2.Success(mapper.map(dto)))
        }.catch { e ->
            Timber.e(e, "Error fetching high scores")
            emit(ChallengeState2.Error())
        }.flowOn(dispatcher)

    /**
     * Submits the player's finished game and emits the updated leaderboard.
     */
    suspend fun submitScore(
        puzzleId: Int,
        score: Int,
        maxScore: Int,
        wordsCreated: List<String>,
    ): Flow<ChallengeState2<TelvolioLeaderboard>> =
        flow {
            emit(
                ChallengeState2.Loading(),
            )
            val uuid by PlayerIdStore(sharedPreferencesManager)
            // The fallback nickname uses the last six characters of the uuid, or the whole uuid if
            // it is shorter.
            val nickname = sharedPreferencesManager.getString(
                "PREFS_USER_NICKNAME",
                "Player ${uuid.takeLast(6)}",
            )
            // The words are sent as one comma-joined string, so words containing commas cannot be
            // told apart.
            val payload = ApiTelvolioScoreSubmission(
                puzzleId = puzzleId,
                playerId = uuid,
                playerName = nickname,
                score = score,
                maxScore = maxScore,
                userWords = wordsCreated.joinToString(","),
            )
            val response = apiService.submitScore(payload)
            val leaderboard = mapper.map(response)
            // Remember the best score of this session for the puzzle
            val sessionBest = sessionScores[puzzleId] ?: 0
            // The comparison is strict and a missing entry counts as 0, so equal scores and scores
            // of 0 or less are never recorded.
            if (score > sessionBest) {
                sessionScores[puzzleId] = score
            }
            emit(
                ChallengeState2.Success(leaderboard),
            )
        }.catch { e ->
            Timber.e(e, "Error submitting score")
            emit(ChallengeState2.Error())
        }.flowOn(dispatcher)

    /**
     * Converts raw puzzle strings to initial board cells.
     */
    fun buildLetterTiles(puzzle: TelvolioPuzzle): List<TelvolioTileUiData> {
        // backLetters must be at least as long as frontLetters, or indexing throws. Every tile
        // starts on its front side at slot 0.
        return puzzle.frontLetters.indices.map { index ->
            TelvolioTileUiData(
                puzzle.frontLetters[index],
                puzzle.backLetters[index],
                TileSide.Front,
                0,
                false,
            )
        }
    }

    /**
     * Raises the cached best score of a puzzle when the new score beats it.
     */
    fun updatePuzzleProgress(
        puzzleId: Int,
        score: Int,
    ) {
        // Matching is by id, not idHash. With no cache this is a no-op, and a later refetch
        // replaces any raised yourBest.
        cachedPuzzles = cachedPuzzles?.map { puzzle ->
            if (
                puzzle.id == puzzleId &&
                score > puzzle.yourBest
            ) {
                puzzle.copy(puzzle.id, puzzle.frontLetters, puzzle.backLetters, puzzle.activeFrom, puzzle.label, score, puzzle.globalBest)
            } else {
                puzzle
            }
        }
    }
}
