/*
 * Serves challenge data by combining network calls, a short-lived in-memory dashboard cache and
 * values kept in shared preferences. Fetching a result and submitting a challenge each emit
 * Loading, then one of three things: a mapped success, a server rejection message wrapped inside
 * Success, or a plain Error. Starting a challenge adds its id to a comma-separated preference
 * list. Starting and submitting both discard the cached dashboard, so the next dashboard request
 * goes back to the source.
 */
package app.data

import app.challenge.ChallengeDashboardData
import app.challenge2.ChallengeResultData
import app.challenge2.ChallengeResultMapper
import countdown.mapper.CountdownMappersKt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import app.challenge.ChallengeState2
import app.time.SystemTimeProvider
import usecase.GetChallengeListUseCase
import usecase.StartChallengeUseCase
import uk.co.welvolor.countdown.api.dto.ErrorResponseDto
import uk.co.welvolor.countdown.api.highscores.ScoresApiService
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.network.HttpStatusException

class ChallengeRepositoryImpl(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val getChallengeListUseCase: GetChallengeListUseCase,
    private val startChallengeUseCase: StartChallengeUseCase,
    private val systemTimeProvider: SystemTimeProvider,
    private val apiService: ScoresApiService,
    private val challengeResultDataMapper: ChallengeResultMapper,
    private val dispatcher: CoroutineDispatcher,
) : ChallengeRepository {

    companion object {
        private const val PREFS_COMPLETED_CHALLENGES = "ChallengeRepository.PREFS_COMPLETED_CHALLENGES"
        private const val PREFS_USER_NICKNAME = "PREFS_USER_NICKNAME"
    }

    val prefs get() = sharedPreferencesManager
    /**
     * Holds the time from systemTimeProvider when the last successful dashboard arrived, paired
     * with that dashboard; null means nothing is cached.
     */
    private var cachedResult: Pair<Long, ChallengeDashboardData>? = null

    override suspend fun fetchDefinition(definitionId: String): Flow<ChallengeState2<ChallengeResult<ChallengeResultData>>> {
        // The player id is read through the PlayerIdStore delegate over the same preferences and
        // is sent with the request.
        val uuid by PlayerIdStore(sharedPreferencesManager)

        return flow<ChallengeState2<ChallengeResult<ChallengeResultData>>> {
            emit(ChallengeState2.Loading())
            try {
                val response = apiService.getChallengeResult(
                    definitionId,
                    uuid,
                )
                emit(
                    ChallengeState2.Success(
                        ChallengeResult.Success(
                            challengeResultDataMapper.map(response)
                        )
                    )
                )
            } catch (e: HttpStatusException) {
                // Statuses 400 and 403 are emitted as Success holding ChallengeResult.Error with
                // the server's message, so collectors can show the text; any other status becomes
                // a bare Error.
                if (e.statusCode == 400 || e.statusCode == 403) {
                    emit(
                        ChallengeState2.Success(
                            ChallengeResult.Error(
                                parseErrorMessage(e.body)
                            )
                        )
                    )
                } else {
                    emit(ChallengeState2.Error())
                }
            } catch (e: Exception) {
                emit(ChallengeState2.Error())
            }
        }
            .flowOn(dispatcher)
            .catch {
                // Any exception that escapes the upstream flow is turned into an Error emission
                // instead of failing the collector.
                emit(ChallengeState2.Error())
            }
    }

    override fun clearCache() {
        cachedResult = null
    }

    override suspend fun fetchRandomChallenge(): Flow<ChallengeState2<ChallengeDashboardData>> {
        // Serve the cached dashboard if it is less than two minutes old.
        val cached = cachedResult
        // For example, a dashboard cached at 1,000,000 and checked at 1,100,000 gives 1,100,000 −
        // 120,000 = 980,000; since 1,000,000 > 980,000 it is served without calling the use case.
        if (cached != null && cached.first > systemTimeProvider.now() - 2 * 60 * 1000) {
            return flowOf(ChallengeState2.Success(cached.second))
        }

        val source = getChallengeListUseCase()

        return flow {
            source.collect { state ->
                if (state is ChallengeState2.Success) {
                    // Only Success refreshes the cache, stamped with the time it arrived; Loading
                    // and Error states pass through untouched.
                    cachedResult = Pair(systemTimeProvider.now(), state.data)
                }
                emit(state)
            }
        }
    }

    override suspend fun saveChallenge(
        challenge: GameData.Challenge,
    ): Flow<ChallengeState2<ChallengeResult<ChallengeResultData>>> {

        val uuid by PlayerIdStore(sharedPreferencesManager)

        // A blank or unset nickname falls back to "Player " plus the first six characters of the
        // player id.
        val nickname = prefs.getString(PREFS_USER_NICKNAME, "")
            .ifBlank { null } ?: "Player ${uuid.take(6)}"

        // The cache is cleared as soon as this method is called, before the returned flow is
        // collected.
        clearCache()

        return flow<ChallengeState2<ChallengeResult<ChallengeResultData>>> {
            emit(ChallengeState2.Loading())
            try {
                val response = apiService.submitChallenge(
                    CountdownMappersKt.toChallengeResultSubmissionDto(challenge,
                        nickname,
                        uuid,
                    )
                )
                emit(
                    ChallengeState2.Success(
                        ChallengeResult.Success(
                            challengeResultDataMapper.map(response)
                        )
                    )
                )
            } catch (e: HttpStatusException) {
                if (e.statusCode == 400 || e.statusCode == 403) {
                    emit(
                        ChallengeState2.Success(
                            ChallengeResult.Error(
                                parseErrorMessage(e.body)
                            )
                        )
                    )
                } else {
                    emit(ChallengeState2.Error())
                }
            } catch (e: Exception) {
                emit(ChallengeState2.Error())
            }
        }
            .flowOn(dispatcher)
            .catch {
                emit(ChallengeState2.Error())
            }
    }

    override suspend fun fetchChallengeById(id: Int): Flow<ChallengeState2<GameData.Challenge>> {
        clearCache()
        // onEach leaves every state unchanged for the collector and only adds the side effect of
        // recording a successful start.
        return startChallengeUseCase.fetchRound(id).onEach { state ->
            when (state) {
                is ChallengeState2.Error, is ChallengeState2.Loading -> Unit
                is ChallengeState2.Success -> {
                    // For example, a stored "3,5" becomes {3, 5} and is saved as "3,5,7" for id 7.
                    // An empty value splits to one blank entry, which toIntOrNull drops. Repeating
                    // an id leaves the list unchanged because it is a set.
                    val completed = prefs.getString(PREFS_COMPLETED_CHALLENGES, "")
                        .split(",")
                        .asSequence()
                        .map { it.toIntOrNull() }
                        .mapNotNull { it }
                        .toSet()
                    prefs.putString(
                        PREFS_COMPLETED_CHALLENGES,
                        (completed + id).joinToString(","),
                    )
                }
            }
        }
    }

    /**
     * Decodes the error body leniently as ErrorResponseDto. If the body is malformed or
     * unreadable, it returns the generic "An error occurred" text.
     */
    private fun parseErrorMessage(body: String): String = try {
        Json { isLenient = true }
            .decodeFromString<ErrorResponseDto>(body)
            .message
    } catch (e: Exception) {
        "An error occurred"
    }
}
