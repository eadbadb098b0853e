/*
 * One suspending lookup from a challenge id to a flow of that challenge's load states, used by the
 * challenge overview.
 */
package app.domain

import app.challenge.ChallengeState2
import kotlinx.coroutines.flow.Flow
import uk.co.welvolor.countdown.domain.data.GameData

/**
 * Takes a challenge id and gives the challenge's load states (the challenge overview's
 * get-challenge use case).
 */
interface ValueFactory {
    suspend fun create(value: Int): Flow<ChallengeState2<GameData.Challenge>>
}
