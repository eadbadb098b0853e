package ui

/**
 * One rule section of the challenge overview: a short label, the title of its dialog and the
 * dialog's text (app/challenges/overview/ElbeVikScreenSingletons.java builds it in this order).
 */
data class ChallengeSection(val header: String, val toolbarTitle: String, val description: String)
