/*
 * Serializable puzzle record with letters, activation time, label and scores, where yourBest falls
 * back to 0 when omitted.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ApiTelvolioPuzzle(
    val id: Int,
    val frontLetters: String,
    val backLetters: String,
    val activeFrom: Long,
    val label: String,
    val yourBest: Int? = 0,
    val globalBest: Int,
)
