/*
 * Loading is emitted before the start's states are collected in full. Only a start that ends in
 * success leads on to the challenge fetch.
 */
package usecase

import app.challenge.ChallengeState2
import app.domain.ChallengeStarter
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import countdown.mapper.CountdownMappersKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uk.co.welvolor.countdown.api.highscores.ScoresApiService
import uk.co.welvolor.countdown.domain.data.GameData

/**
 * Starts a challenge on the server (GET /start-challenge), then fetches its rounds (GET /challenge):
 * Loading, then the challenge, or Error when either call fails.
 */
class StartChallengeUseCase(
    private val challengeStarter: ChallengeStarter,
    private val apiService: ScoresApiService,
    private val sharedPrefs: SharedPreferencesManager,
) {
    suspend fun fetchRound(id: Int): Flow<ChallengeState2<GameData.Challenge>> {
        val uuid by PlayerIdStore(sharedPrefs)
        // startRound runs as soon as fetchRound is called, before anything collects the returned
        // flow. Its own flow is collected inside the returned flow.
        val started = challengeStarter.startRound(id)
        return flow {
            emit(ChallengeState2.Loading())
            var ok = false
            // ok ends as whether the last state was Success. Loading then Success gives true,
            // Success then Error gives false, and an empty flow leaves it false.
            started.collect { ok = it is ChallengeState2.Success }
            if (!ok) {
                emit(ChallengeState2.Error())
                return@flow
            }
            try {
                emit(ChallengeState2.Success(CountdownMappersKt.toChallenge(apiService.getChallenge(uuid, id))))
            } catch (e: Exception) {
                emit(ChallengeState2.Error())
            }
        }
    }
}
