package round

/**
 * One round of the letters trainer: the selection (question), the length of its longest words
 * (label), the solutions shown (answer) and whether the player found the best.
 */
data class Round(
    val question: String,
    val label: String,
    val answer: String,
    val solved: Boolean,
)
