/*
 * Adapts a plain callback into a FlowCollector, so each emitted navigation event is passed
 * straight to the handler.
 */
package challengelist.view

import app.challenge.ui.ChallengeNavigationEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val eventHandler: (ChallengeNavigationEvent) -> Unit
) :
    FlowCollector<ChallengeNavigationEvent> {
    override suspend fun emit(value: ChallengeNavigationEvent) {
        eventHandler(value)
    }

}
