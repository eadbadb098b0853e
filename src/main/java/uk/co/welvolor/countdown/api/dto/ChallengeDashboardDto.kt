/*
 * Serializable dashboard payload that bundles challenge previews, head-to-head previews and
 * leaderboards with a single streak object.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeDashboardDto(
    val challenges: List<ChallengePreviewDto>,
    val headToHeads: List<HeadToHeadPreviewDto>,
    val leaderboards: List<ChallengeLeaderboardDto>,
    val streak: ChallengeStreakDto
)
