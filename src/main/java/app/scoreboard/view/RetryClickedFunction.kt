/*
 * Wraps screen actions as a no-argument function that calls retryClicked on them.
 */
package app.scoreboard.view

import app.screen.ScreenActions

private class RetryClickedFunction(private val actions: ScreenActions) : () -> Unit {
	override fun invoke() {
		with (actions) {
			retryClicked()
		}
	}
}
