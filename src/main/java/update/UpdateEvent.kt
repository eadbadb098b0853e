/*
 * The class is sealed, and only EmailSupport carries data: the address and the user id the email
 * needs.
 */
package update

/** The what's-new screen's navigation events (FragmentNavigationHandler.visitRound). */
sealed class UpdateEvent {
    data class EmailSupport(val email: String, val userId: String) : UpdateEvent()
    object Support : UpdateEvent()
    object Home : UpdateEvent()
}
