/*
 * Serializable per-round data in which only formatIdentifier and timeLimit are required; every
 * other field defaults to null, so it may be absent when decoding.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class IncompleteRoundDataDto(
    val formatIdentifier: String,
    val lettersSelection: String? = null,
    val telvafenSelection: String? = null,
    val numbersSelection: List<Int>? = null,
    val numbersTarget: Int? = null,
    val timeLimit: Int,
    val variantId: String? = null
)
