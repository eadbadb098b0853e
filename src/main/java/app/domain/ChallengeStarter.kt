/*
 * One call per challenge start; its flow reports the load states of the server call.
 */
package app.domain

import app.challenge.ChallengeState2
import kotlinx.coroutines.flow.Flow

/**
 * Tells the server that the player has begun a challenge.
 */
interface ChallengeStarter {
    suspend fun startRound(roundId: Int): Flow<ChallengeState2<Unit>>
}
