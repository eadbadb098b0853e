/*
 * Wraps the tournament API in flows of ChallengeState2 for joining a tournament, withdrawing from
 * it and loading its landing page. Join and withdraw both empty the landing-page cache first. They
 * build their request from the stored nickname and player id, then emit Loading followed by
 * Success or Error. A landing page comes from the per-id cache when its entry is under 30 seconds
 * old. Otherwise a fresh request is mapped to TournamentDetails, and the result refreshes or
 * evicts that cache entry as it passes downstream.
 */
package tournament2

import app.challenge.ChallengeState2
import app.flow.ErrorHandler
import app.logging.Logger
import app.mapper.TournamentMapper
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import uk.co.welvolor.countdown.api.tournament.TournamentApi
import uk.co.welvolor.countdown.api.tournament.TournamentEntryDto
import tournament2.model.TournamentDetails

class TournamentRepository(
    private val tournamentApi: TournamentApi,
    private val systemTimeProvider: SystemTimeProvider,
    private val mapper: TournamentMapper,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val dispatcher: CoroutineDispatcher
) : Withdrawable {

    // Landing pages by tournament id, with the time they were fetched
    private val cache: MutableMap<Int, TelvafenRecord> = LinkedHashMap()

    /**
     * Drops every cached landing page, so the next getLandingPage call for any id goes to the API.
     */
    override fun clearCache() {
        cache.clear()
    }

    override suspend fun join(id: Int): Flow<ChallengeState2<Unit>> {
        // Clearing before the request means a landing page loaded after this call is never one
        // cached before the join.
        clearCache()
        // Falls back to "Player" when no nickname is stored.
        val name = sharedPreferencesManager.getString("PREFS_USER_NICKNAME", "Player")
        val uuid: String by PlayerIdStore(sharedPreferencesManager)
        // The request runs on dispatcher, whatever context collects the flow.
        return withContext(dispatcher) {
            flow<ChallengeState2<Unit>> {
                emit(ChallengeState2.Loading())
                // Any Exception from the API call is logged and turned into an Error emission, so
                // the flow completes normally instead of throwing to its collector.
                try {
                    tournamentApi.joinTournament(
                        TournamentEntryDto(
                            id,
                            uuid,
                            name
                        )
                    )
                    emit(ChallengeState2.Success(Unit))
                } catch (e: Exception) {
                    Logger.error(e, "Error joining tournament")
                    emit(ChallengeState2.Error())
                }
            }.flowOn(dispatcher)
        }
    }

    /**
     * Mirrors join step for step, calling withdrawFromTournament and logging a different message.
     */
    override suspend fun withdraw(id: Int): Flow<ChallengeState2<Unit>> {
        clearCache()
        val name = sharedPreferencesManager.getString("PREFS_USER_NICKNAME", "Player")
        val uuid: String by PlayerIdStore(sharedPreferencesManager)
        return withContext(dispatcher) {
            flow<ChallengeState2<Unit>> {
                emit(ChallengeState2.Loading())
                try {
                    tournamentApi.withdrawFromTournament(
                        TournamentEntryDto(
                            id,
                            uuid,
                            name
                        )
                    )
                    emit(ChallengeState2.Success(Unit))
                } catch (e: Exception) {
                    Logger.error(e, "Error withdrawing from tournament")
                    emit(ChallengeState2.Error())
                }
            }.flowOn(dispatcher)
        }
    }

    override suspend fun getLandingPage(id: Int): Flow<ChallengeState2<TournamentDetails>> {
        val uuid: String by PlayerIdStore(sharedPreferencesManager)

        // Example: an entry stamped at 100000 with now at 125000 passes, since 100000 >= 95000; at
        // now 131000 it fails, since 100000 < 101000, and the page is refetched.
        val cachedLandingPage = cache[id]
        // A cached landing page is reused for 30 seconds
        return if (cachedLandingPage != null &&
            cachedLandingPage.timestamp >= systemTimeProvider.now() - 30000L
        ) {
            // A cache hit emits Success alone, with no Loading first.
            flowOf(ChallengeState2.Success(cachedLandingPage.value))
        } else {
            // Failures here are not caught inside the block, so an exception from the request or
            // mapper reaches the catch operator below. Because onEach comes after catch, it also
            // sees anything ErrorHandler emits, and an Error evicts this id's entry.
            flow<ChallengeState2<TournamentDetails>> {
                emit(ChallengeState2.Loading())
                val response =
                    tournamentApi.getTournamentLandingPage(
                        uuid,
                        id
                    )
                // The cache timestamp is taken in onEach when this Success passes through, not
                // when the request started.
                emit(ChallengeState2.Success(mapper.map(response)))
            }
                .catch { ErrorHandler().handle(this, it) }
                .onEach { challengeState ->
                    when (challengeState) {
                        is ChallengeState2.Success -> cache[id] =
                            TelvafenRecord(
                                systemTimeProvider.now(),
                                challengeState.value
                            )

                        is ChallengeState2.Error -> cache.remove(id)
                        is ChallengeState2.Loading -> {
                        }
                    }
                }
        }
    }

    companion object
}
