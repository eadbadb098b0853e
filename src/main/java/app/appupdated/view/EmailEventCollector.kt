/*
 * Adapts a plain callback into a FlowCollector, passing each emitted UpdateEvent straight to
 * eventHandler.
 */
package app.appupdated.view

import update.UpdateEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EmailEventCollector(private val eventHandler: (event: UpdateEvent) -> Unit) :
    FlowCollector<UpdateEvent> {
    override suspend fun emit(value: UpdateEvent) { eventHandler(value) }
}
