/*
 * It extends GameFlowNavigator.GameFlowListener, so an implementation can be handed to a navigator
 * as its listener. Its events are a Channel, so each destination sent is taken by exactly one
 * receiver.
 */
package uk.co.welvolor.countdown.screens.gameflow2

import app.challenge.GameFormat
import kotlinx.coroutines.channels.Channel
import uk.co.welvolor.countdown.domain.data.RoundData

/**
 * Receives game flow events, plus the callbacks and event stream declared here.
 */
interface GameFlowView : GameFlowNavigator.GameFlowListener {
    fun onLocalGameSaved(gameId: Long)
    fun onGameExit()
    val events: Channel<GameFlowDestination>
    fun onRoundTimeout()
    fun onHighScoresFormat(scoreboardIdentifier: GameFormat.VariableFormat)
    fun showRound(round: RoundData)
}
