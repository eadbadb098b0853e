/*
 * Wraps a single message string in a kotlinx-serializable object for encoding.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponseDto(
    val message: String,
)
