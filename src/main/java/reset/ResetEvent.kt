/*
 * One event type with a single object, so handlers match Reset by identity.
 */
package reset

/** FragmentNavigationHandler.visitLobby: Reset closes the screen. */
sealed class ResetEvent {
    object Reset : ResetEvent()
}
