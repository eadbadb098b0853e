/*
 * Adapts a plain callback into a FlowCollector by passing each collected HomeScreenEvent straight
 * to the handler.
 */
package home

import suggestions.HomeScreenEvent
import kotlinx.coroutines.flow.FlowCollector

internal class HomeCollector(
    private val handler: (HomeScreenEvent) -> Unit,
) : FlowCollector<HomeScreenEvent> {
    override suspend fun emit(value: HomeScreenEvent) {
        handler(value)
    }
}
