/*
 * Lets a plain callback collect a screen event flow, handing each value straight through.
 */
package app.scoreboard.view

import app.screen.ScreenEvent
import kotlinx.coroutines.flow.FlowCollector

private class ConsumerCollector(private val consumer: (ScreenEvent) -> Unit) : FlowCollector<ScreenEvent> {
	override suspend fun emit(value: ScreenEvent) {
		consumer(value)
	}
}
