/*
 * Exposes a screen's state as a StateFlow of ChallengeState2-wrapped ScreenState and its one-shot
 * events as a SharedFlow, plus the no-argument actions the UI calls.
 */
package app.screen

import app.challenge.ChallengeState2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import screen.ScreenEvent

/**
 * Actions a screen can trigger; each takes no arguments and returns nothing.
 */
interface ScreenActions {
    val uiStateFlow: StateFlow<ChallengeState2<ScreenState>>
    val eventFlow: SharedFlow<ScreenEvent>
    fun showUpsellIfNeeded()
    fun start()
    fun refresh()
    fun dismiss()
    fun close()
}
