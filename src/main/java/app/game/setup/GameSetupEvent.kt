/*
 * Two outcomes of the setup screen: close it, or open a challenge by its id.
 */
package app.game.setup

/** The create-head-to-head screen's navigation events (FragmentNavigationHandler.visitChat). */
sealed class GameSetupEvent {
    object Close : GameSetupEvent()
    data class ShowChallenge(val challengeId: Int) : GameSetupEvent()
}
