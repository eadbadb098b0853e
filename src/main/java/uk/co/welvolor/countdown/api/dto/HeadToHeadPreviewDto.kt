/*
 * Serializable summary of one head-to-head: its start and end timestamps, state string, player
 * count and position.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

/**
 * Label and both players default to null, so JSON without those keys still decodes.
 */
@Serializable
data class HeadToHeadPreviewDto(
    val headToHeadId: Int,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val state: String,
    val numPlayers: Int,
    val yourPosition: Int,
    val label: String? = null,
    val player1: HeadToHeadPreviewPlayerDto? = null,
    val player2: HeadToHeadPreviewPlayerDto? = null
)
