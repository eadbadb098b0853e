/*
 * A single statically callable ordinal formatter.
 */
package app.permission

/** Formats a leaderboard position as an ordinal: 1st, 2nd, 3rd, 4th, 11th, 21st. */
object LetterFormatter {
    @JvmStatic
    fun format(position: Int): String {
        // The last two digits are checked first, so 11, 12, 13 and 112 take "th" rather than their
        // last digit's suffix.
        val suffix = if (position % 100 in 11..13) "th" else when (position % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
        return "$position$suffix"
    }
}
