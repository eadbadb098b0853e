/*
 * Serializable puzzle input that requires letters and activation time; label is optional and
 * defaults to null.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ApiTelvolioPuzzleInputData(
    val frontLetters: String,
    val backLetters: String,
    val activeFrom: Long,
    val label: String? = null,
)
