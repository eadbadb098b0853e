/*
 * A screen reads state, which always holds a current ScreenState, and collects Action values from
 * events. The three handlers take no arguments and are the screen's only inputs.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Subclasses supply both flows and handle continue, exit and share requests.
 */
abstract class GameViewModel : ViewModel() {

    abstract val events: SharedFlow<Action>

    abstract val state: StateFlow<ScreenState>

    abstract fun onContinue()

    abstract fun onExit()

    abstract fun onShare()
}
