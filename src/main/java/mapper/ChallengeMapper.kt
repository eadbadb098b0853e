/*
 * Contract that turns challenge, head-to-head and leaderboard data into the dashboard's view
 * models. It also supplies fixed models for the loading and empty screens, and implementations own
 * every formatting choice.
 */
package mapper

import app.challenge.ChallengeLeaderboardData
import app.challenge.ChallengeStatus
import app.challenge.ChallengeStreakData
import app.challenge.HeadToHeadStatus
import app.challenge.ui.ChallengeDashboardViewData
import app.challenge.ui.HeadToHeadCard
import ui.LeaderboardModel

/** Turns the challenge dashboard's data into what its three tabs show. */
interface ChallengeMapper {
    fun loadingScreenItems(): List<LeaderboardModel>

    fun toHeadToHeadItems(headToHeads: List<HeadToHeadStatus>): List<HeadToHeadCard>

    fun toLeaderboardModels(leaderboards: List<ChallengeLeaderboardData>, playerId: String): List<LeaderboardModel>

    fun emptyScreenModel(): ChallengeDashboardViewData

    fun toScreenModel(challenges: List<ChallengeStatus>, streak: ChallengeStreakData, pastUnlocked: Boolean): ChallengeDashboardViewData
}
