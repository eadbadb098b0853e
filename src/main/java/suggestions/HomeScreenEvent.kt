/*
 * Objects stand for requests without arguments, and Mode carries the chosen GameMode. Handlers
 * match the objects by identity and Mode by type, reading its mode.
 */
package suggestions

/**
 * What the home screen asks for: the fragment handles Quit, Feedback and Ads itself and hands the rest
 * to its navigator's visitSetting (Play, Home = the upgrade screen, MoreMenu, Challenges, Mode = a
 * suggested game mode; Suggestions, Dismiss and Refresh change nothing there).
 */
sealed class HomeScreenEvent {
    object Play : HomeScreenEvent()
    object Home : HomeScreenEvent()
    object MoreMenu : HomeScreenEvent()
    object Challenges : HomeScreenEvent()
    object Suggestions : HomeScreenEvent()
    object Dismiss : HomeScreenEvent()
    object Refresh : HomeScreenEvent()
    object Quit : HomeScreenEvent()
    object Feedback : HomeScreenEvent()
    object Ads : HomeScreenEvent()

    /**
     * The only event with data: the GameMode that was picked.
     */
    data class Mode(val mode: GameMode) : HomeScreenEvent()
}
