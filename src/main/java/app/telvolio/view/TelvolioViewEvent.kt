/*
 * The two objects carry no data and compare by identity; only ShowError carries the text to
 * display.
 */
package app.telvolio.view

/** One-shot events of the Telvolio screen: close the puzzle, send the player to subscribe, or show an error. */
sealed class TelvolioViewEvent {
    object ClosePuzzle : TelvolioViewEvent()

    object Upgrade : TelvolioViewEvent()

    data class ShowError(val message: String) : TelvolioViewEvent()
}
