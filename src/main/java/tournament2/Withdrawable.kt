/*
 * Every operation is keyed by tournament id and suspends. It then returns a Flow of
 * ChallengeState2 states (loading, success or error) for the caller to collect. Join and withdraw
 * report success only as Unit.
 */
package tournament2

import app.challenge.ChallengeState2
import kotlinx.coroutines.flow.Flow
import tournament2.model.TournamentDetails

/** A tournament's landing page, and entering or leaving it, for the stored player. */
interface Withdrawable {
    fun clearCache()

    suspend fun join(id: Int): Flow<ChallengeState2<Unit>>

    suspend fun withdraw(id: Int): Flow<ChallengeState2<Unit>>

    suspend fun getLandingPage(id: Int): Flow<ChallengeState2<TournamentDetails>>
}

/** A landing page with the time it was fetched (TournamentRepository's cache). */
class TelvafenRecord(val timestamp: Long, val value: TournamentDetails)
