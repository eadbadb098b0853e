package ui

/** The call to action under the challenge streak: its text and the count it shows. */
data class StreakCta(val text: String, val count: Int)
