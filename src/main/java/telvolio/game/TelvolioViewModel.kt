/*
 * Keeps lasting screen state apart from one-shot events: state is a StateFlow, whose latest value
 * a new collector receives at once, and events is a SharedFlow.
 */
package telvolio.game

import app.telvolio.ui.GameActionListener
import app.telvolio.ui.NumberHistoryRepository
import app.telvolio.view.TelvolioViewEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** What TelvolioFragment reads of its view model: the screen state, the one-shot events, and start; it is also the screen's listener. */
interface TelvolioViewModel : GameActionListener {
    val state: StateFlow<NumberHistoryRepository>

    val events: SharedFlow<TelvolioViewEvent>
}
