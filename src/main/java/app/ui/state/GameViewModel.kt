/*
 * Holds no state of its own: each subclass decides how navigation, uiState, playState and events
 * are produced, and collectors rely only on the Flow or SharedFlow type declared for each.
 */
package app.ui.state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Adds the four exposed flows to GameActions; each subclass supplies them.
 */
abstract class GameViewModel : ViewModel(), GameActions {
    abstract val navigation: Flow<Availability>
    abstract val uiState: SharedFlow<Notice>
    abstract val playState: SharedFlow<RoundOutcome>
    abstract val events: Flow<UiModel>
}
