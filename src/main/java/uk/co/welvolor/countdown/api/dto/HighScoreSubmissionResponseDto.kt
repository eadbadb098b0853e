/*
 * Serializable payload that holds a single integer game id.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class HighScoreSubmissionResponseDto(
    val gameId: Int,
)
