/*
 * Implementers supply only getChallengeDashboard. The default invoke operator lets a caller write
 * useCase() to get the same flow.
 */
package usecase

import app.challenge.ChallengeDashboardData
import app.challenge.ChallengeState2
import kotlinx.coroutines.flow.Flow

/**
 * Loads the challenge dashboard (today's, upcoming and past challenges) from the server.
 */
interface GetChallengeListUseCase {
    suspend fun getChallengeDashboard(): Flow<ChallengeState2<ChallengeDashboardData>>

    suspend operator fun invoke() = getChallengeDashboard()
}
