/*
 * Describes one player's result for a single round of a head-to-head game as serializable data,
 * with one subclass per round kind. The sealed parent lets kotlinx.serialization encode and decode
 * any variant polymorphically.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class HeadToHeadPlayerRoundDto {

    /**
     * The serial name, not the Kotlin class name, marks this variant when serialized. Renaming it
     * breaks decoding of data written under the old name.
     */
    @Serializable
    @SerialName("Letters")
    data class LettersRoundDto(
        val roundIndex: Int,
        val selection: String,
        val declaration: String,
        val isValid: Boolean,
        val points: Int,
        val maxes: String,
        val maxPts: Int,
    ) : HeadToHeadPlayerRoundDto()

    @Serializable
    @SerialName("Telvafen")
    data class TelvafenRoundDto(
        val roundIndex: Int,
        val selection: String,
        val declaration: String,
        val buzzTime: Long,
        val isValid: Boolean,
        val max: String,
        val points: Int,
        val maxPts: Int,
    ) : HeadToHeadPlayerRoundDto()

    /**
     * Unlike the other variants, the selection and declaration here are numbers, and there is no
     * validity flag.
     */
    @Serializable
    @SerialName("Numbers")
    data class NumbersRoundDto(
        val roundIndex: Int,
        val selection: List<Int>,
        val target: Int,
        val declaration: Int,
        val maxMethod: String,
        val maxPts: Int,
        val points: Int,
    ) : HeadToHeadPlayerRoundDto()
}
