/*
 * Implements ValueFactory, with value as the challenge id. The flow is cold: nothing is fetched
 * until it is collected, and each collection fetches again and maps the response through
 * toChallenge.
 */
package usecase

import app.challenge.ChallengeState2
import app.domain.ValueFactory
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import countdown.mapper.CountdownMappersKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uk.co.welvolor.countdown.api.highscores.ScoresApiService
import uk.co.welvolor.countdown.domain.data.GameData

/**
 * Fetches a challenge's rounds (GET /challenge) for its overview, without starting it:
 * Loading, then the challenge, or Error when the call fails.
 */
class GetChallengeUseCase(
    private val apiService: ScoresApiService,
    private val sharedPrefs: SharedPreferencesManager,
) : ValueFactory {
    override suspend fun create(value: Int): Flow<ChallengeState2<GameData.Challenge>> {
        // This is a delegated local, so the player id is read through PlayerIdStore when the flow
        // uses uuid, not when create is called.
        val uuid by PlayerIdStore(sharedPrefs)
        return flow {
            emit(ChallengeState2.Loading())
            try {
                emit(ChallengeState2.Success(CountdownMappersKt.toChallenge(apiService.getChallenge(uuid, value))))
            } catch (e: Exception) {
                emit(ChallengeState2.Error())
            }
        }
    }
}
