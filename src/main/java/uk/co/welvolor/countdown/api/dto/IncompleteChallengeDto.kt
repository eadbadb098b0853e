/*
 * Serializable challenge record with an id, a description and its rounds. When decoding, variantId
 * and roundLength fall back to null if the input lacks them.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class IncompleteChallengeDto(
    val challengeId: Int,
    val description: String,
    val rounds: List<IncompleteRoundDataDto>,
    val variantId: String? = null,
    val roundLength: Long? = null,
)
