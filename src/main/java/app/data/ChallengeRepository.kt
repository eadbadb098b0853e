/*
 * Fetches single, random and definition challenges and saves results; callers collect each
 * returned flow for its load states.
 */
package app.data

import app.challenge.ChallengeDashboardData
import app.challenge.ChallengeState2
import app.challenge2.ChallengeResultData
import kotlinx.coroutines.flow.Flow
import uk.co.welvolor.countdown.domain.data.GameData

/**
 * Every lookup suspends and returns a flow of load states. clearCache alone is synchronous.
 */
interface ChallengeRepository {

    /**
     * A refused save arrives as a Success load state that holds ChallengeResult.Error with the
     * server's message.
     */
    suspend fun saveChallenge(challenge: GameData.Challenge): Flow<ChallengeState2<ChallengeResult<ChallengeResultData>>>

    suspend fun fetchChallengeById(id: Int): Flow<ChallengeState2<GameData.Challenge>>

    suspend fun fetchRandomChallenge(): Flow<ChallengeState2<ChallengeDashboardData>>

    suspend fun fetchDefinition(definitionId: String): Flow<ChallengeState2<ChallengeResult<ChallengeResultData>>>

    fun clearCache()
}
