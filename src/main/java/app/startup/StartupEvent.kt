/*
 * Sealed, data-less start-up destinations; as data objects each has equality by type and a
 * readable toString, so a handler can match every case.
 */
package app.startup

/** Where start-up goes next (handled by NavigationRedirectActivity). */
sealed class StartupEvent {
    data object ShowTerms : StartupEvent()

    data object ShowWhatsNew : StartupEvent()

    data object RequestPermission : StartupEvent()

    data object SetupComplete : StartupEvent()

    data object ShowHome : StartupEvent()

    /** The activity's exit dialog (terms refused). */
    data object ShowExitDialog : StartupEvent()
}
