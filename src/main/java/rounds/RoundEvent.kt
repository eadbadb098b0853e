/*
 * Navigation events of the daily showcase: two carry the GameFormat.VariableFormat of the
 * scoreboard to open, and one carries an error message.
 */
package rounds

import app.challenge.GameFormat

/** The daily showcase's navigation events (app.showcase.DorviVelViewModel's actions; FragmentNavigationHandler.visitSession). */
sealed class RoundEvent {
    data class ShowLeaderboard(val scoreboardIdentifier: GameFormat.VariableFormat) : RoundEvent()
    data class ViewScoreboard(val scoreboardIdentifier: GameFormat.VariableFormat) : RoundEvent()
    data class ShowError(val message: String) : RoundEvent()
}
