/*
 * A read-only view of one stored letters round; each accessor returns the history item's field
 * unchanged.
 */
package letters

import app.history.LettersRoundHistoryItem

/** A played letters round as the stats screen reads it; solved means the player found the round's best word. */
class LettersRound(private val item: LettersRoundHistoryItem) {
    fun timestamp(): Long = item.timestamp

    fun letters(): String = item.selection

    fun solved(): Boolean = item.wasMax

    /** The round's solutions, comma-separated, longest first. */
    fun words(): String = item.solutions
}
