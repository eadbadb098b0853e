/*
 * Holds one deserialized leaderboard reply: three lists of per-puzzle scores, all-time scores and
 * info cards, each decoded through kotlinx.serialization.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ApiTelvolioHighScoresResponse(
    val puzzleScores: List<ApiTelvolioHighScore>,
    val allTimeScores: List<ApiTelvolioAllTimeHighScore>,
    val infoCards: List<ApiTelvolioLeaderboardInfoCard>,
)
