/*
 * Holds one player's profile, play counts and settings as a data class that kotlinx.serialization
 * encodes and decodes.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when the input omits any field.
 */
@Serializable
data class PlayerDataDto(
    val playerId: String,
    val playerName: String,
    val firstSeen: Long,
    val lastSeen: Long,
    val isDebug: Boolean,
    val currentVersion: String,
    val email: String,
    val removedAds: Boolean,
    val numbersPlayed: Int,
    val lettersPlayed: Int,
    val conundrumsPlayed: Int,
    val totalPlayed: Int,
    val adFrequency: Int,
    val source: String,
    val pushToken: String)
