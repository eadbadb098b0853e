/*
 * Serializable settings record for a head-to-head game: player, time limit, format and variant
 * ids, invite and bot-opponent flags, and player strength.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class HeadToHeadSettingsDto(
    val playerId: String,
    val playerName: String,
    val time: Long,
    val formatId: String,
    val variantId: String,
    val withInvite: Boolean,
    val playerStrength: Int,
    val botOpponent: Boolean,
)
