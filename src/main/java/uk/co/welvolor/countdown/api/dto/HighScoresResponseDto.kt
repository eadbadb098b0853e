/*
 * Serializable list of score DTOs that converts element by element into the shared HighScore list
 * type.
 */
package uk.co.welvolor.countdown.api.dto

import app.challenge.HighScore
import permission.SharedConvertible
import kotlinx.serialization.Serializable

@Serializable
data class HighScoresResponseDto(
    val scores: List<HighScoreResponseDto>,
) : SharedConvertible<List<HighScore>> {
    /**
     * Keeps the order of the scores, and an empty list converts to an empty list.
     */
    override fun toShared(): List<HighScore> = scores.map { it.toShared() }
}
