/*
 * Sealed, so a when over the gym's events is exhaustive; Exit carries no data.
 */
package wordgym

/** The word gym's one-shot events (FragmentNavigationHandler.visitTelvafen: Exit pops the screen). */
sealed class WordGymEvent {
    object Exit : WordGymEvent()
}
