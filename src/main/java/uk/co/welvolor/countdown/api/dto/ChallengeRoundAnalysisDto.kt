/*
 * Defines the serializable payloads that describe how players fared in one challenge round, with
 * one subclass per round type. Every subclass carries the same three score proportions and display
 * labels, and a decoder chooses the subclass from the class discriminator.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass's SerialName is written as the class discriminator, so renaming "Letters",
 * "Telvafen" or "Numbers" stops stored or received payloads from decoding.
 */
@Serializable
sealed class ChallengeRoundAnalysisDto {

    /**
     * Only the proportions, labels, selection and yourScore are required; when absent, the word
     * fields decode to null and bestWords to an empty list.
     */
    @Serializable
    @SerialName("Letters")
    data class LettersDto(
        val zeroScoreProportion: Float,
        val maxScoreProportion: Float,
        val neitherProportion: Float,
        val roundTypeLabel: String,
        val playerScoreLabel: String,
        val selection: String,
        val yourScore: Int,
        val mostPopularWord: String? = null,
        val mostDisallowedWord: String? = null,
        val yourWord: String? = null,
        val bestWords: List<String> = emptyList(),
        val encouragementLabel: String? = null
    ) : ChallengeRoundAnalysisDto()

    /**
     * Speeds and the answer are carried as text rather than numbers, and each may be absent.
     */
    @Serializable
    @SerialName("Telvafen")
    data class TelvafenDto(
        val zeroScoreProportion: Float,
        val maxScoreProportion: Float,
        val neitherProportion: Float,
        val roundTypeLabel: String,
        val playerScoreLabel: String,
        val selection: String,
        val averageSpeed: String? = null,
        val yourSpeed: String? = null,
        val answer: String? = null,
        val encouragementLabel: String? = null
    ) : ChallengeRoundAnalysisDto()

    /**
     * Unlike the other two, this carries no player answer or score, only the drawn numbers and the
     * target.
     */
    @Serializable
    @SerialName("Numbers")
    data class NumbersDto(
        val zeroScoreProportion: Float,
        val maxScoreProportion: Float,
        val neitherProportion: Float,
        val roundTypeLabel: String,
        val playerScoreLabel: String,
        val numbers: List<Int>,
        val target: Int,
        val encouragementLabel: String? = null
    ) : ChallengeRoundAnalysisDto()
}
