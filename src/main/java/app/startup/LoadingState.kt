/*
 * Sealed start-up screen state: Step carries message, progress and theme, while Hidden carries
 * nothing.
 */
package app.startup

/** What the start-up screen shows: a progress step in the player's theme, or nothing (no theme chosen yet). */
sealed class LoadingState {
    data class Step(val message: String, val progress: Int, val theme: String) : LoadingState()

    data object Hidden : LoadingState()
}
