/*
 * Holds streak display text (the second body line may be null), whether today's was done, and
 * current and best counts.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeStreakDto(
        val title: String,
        val body1: String,
        val body2: String?,
        val didTodays: Boolean,
        val current: Int,
        val best: Int,
)
