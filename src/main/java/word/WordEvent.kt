/*
 * Sealed, so a when over the screen's events is exhaustive; Close carries no data.
 */
package word

/** The custom-list screen's one-shot navigation events (FragmentNavigationHandler.visitScore: Close pops the screen). */
sealed class WordEvent {
    object Close : WordEvent()
}
