/*
 * Adapts a lambda into a FlowCollector that passes each emitted UiEvent to it.
 */
package app.navigation

import app.countdown.UiEvent
import kotlinx.coroutines.flow.FlowCollector

class LambdaFlowCollector(private val block: (UiEvent) -> Unit) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) = block(value)
}
