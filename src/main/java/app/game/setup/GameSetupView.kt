/*
 * The setup screen's contract: its state as load states, navigation as a shared event stream, and
 * one method per user action.
 */
package app.game.setup

import app.challenge.ChallengeState2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen contract for game setup. Only showMessage and onGameFormatSelected carry data.
 */
interface GameSetupView {
    val state: StateFlow<ChallengeState2<GameSetupState>>

    val eventFlow: SharedFlow<GameSetupEvent>

    fun onFirstOptionSelected()

    fun onCreateClicked()

    fun onThirdOptionSelected()

    fun onSecondOptionSelected()

    fun backPress()

    fun showMessage(message: String)

    fun onGameFormatSelected(title: String)

    fun start()
}
