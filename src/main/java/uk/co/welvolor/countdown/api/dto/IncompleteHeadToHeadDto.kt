/*
 * Serializable record of a head-to-head, carrying its list of round entries, variant, round length
 * and invite code.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class IncompleteHeadToHeadDto(
    val headToHeadId: Int,
    val description: String,
    val rounds: List<IncompleteRoundDataDto>,
    val variantId: String,
    val roundLength: Long,
    val inviteCode: String
)
