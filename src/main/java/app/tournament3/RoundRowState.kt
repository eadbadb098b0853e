/*
 * Each played-round kind carries everything one row needs: the round's content, both players'
 * answers and points, both totals against maxTotal, and the best answer with its score.
 */
package app.tournament3

/** One round row of a head-to-head result (headtohead3.RoundSummaryMapper builds them; the result screen draws them). */
sealed class RoundRowState {
    /**
     * Letters rows also flag each player's word as valid or not, apart from its score.
     */
    data class LettersRoundState(
        val letters: String, val playerOneWord: String, val playerTwoWord: String, val playerOneValid: Boolean, val playerTwoValid: Boolean,
        val playerOneScore: Int, val playerTwoScore: Int, val playerOneTotal: Int, val playerTwoTotal: Int, val maxTotal: Int,
        val bestAnswer: String, val bestScore: Int,
    ) : RoundRowState()

    /**
     * Numbers rows keep the numbers and the target as ints, but both answers as text.
     */
    data class NumbersRoundState(
        val numbers: List<Int>, val target: Int, val playerOneAnswer: String, val playerTwoAnswer: String,
        val playerOneScore: Int, val playerTwoScore: Int, val playerOneTotal: Int, val playerTwoTotal: Int, val maxTotal: Int,
        val bestAnswer: String, val bestScore: Int,
    ) : RoundRowState()

    /**
     * Carries correctness flags like the letters row, with the puzzle itself as a string.
     */
    data class TelvafenRoundState(
        val telvafen: String, val playerOneAnswer: String, val playerTwoAnswer: String, val playerOneCorrect: Boolean, val playerTwoCorrect: Boolean,
        val playerOneScore: Int, val playerTwoScore: Int, val playerOneTotal: Int, val playerTwoTotal: Int, val maxTotal: Int,
        val bestAnswer: String, val bestScore: Int,
    ) : RoundRowState()

    /**
     * Carries only a message, in place of a round's data.
     */
    data class ErrorRoundState(val message: String) : RoundRowState()

    /** A row still loading (drawn as a shimmer). */
    object PlaceholderRoundState : RoundRowState()
}
