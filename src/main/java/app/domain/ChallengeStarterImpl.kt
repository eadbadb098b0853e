/*
 * Starts a challenge round on the scores server and reports progress as a flow: a loading state
 * first, then either success or error, with the network call run on the injected dispatcher.
 */
package app.domain

import app.challenge.ChallengeState2
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import uk.co.welvolor.countdown.api.highscores.ScoresApiService

class ChallengeStarterImpl(
    private val apiService: ScoresApiService,
    private val sharedPrefs: SharedPreferencesManager,
    private val dispatcher: CoroutineDispatcher
) : ChallengeStarter {

    override suspend fun startRound(roundId: Int): Flow<ChallengeState2<Unit>> {
        // Read lazily inside the flow, so a failing lookup ends in the error state.
        val uuid by PlayerIdStore(sharedPrefs)
        // The flow is only built here and does nothing until collected; flowOn keeps its body on
        // the dispatcher.
        return withContext(dispatcher) {
            flow {
                emit(ChallengeState2.Loading())
                try {
                    // Success is emitted only when this call returns without throwing, and its
                    // result is discarded.
                    apiService.startChallenge(uuid, roundId)
                    emit(ChallengeState2.Success(Unit))
                } catch (e: Exception) {
                    timber.log.Timber.e(e, "Error retrieving data")
                    // The error state carries no detail, so the exception reaches only the log.
                    emit(ChallengeState2.Error())
                }
            }.flowOn(dispatcher)
        }
    }
}
