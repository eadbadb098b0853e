/*
 * Dialog requests for the letters play screen: exit confirmation, no word, a generic one, or a
 * found word carrying its text.
 */
package playing

/**
 * The messages the letters play screen shows as dialogs (PlayingLettersFragment); sent by
 * lanroro/TalvoLixViewModel.
 */
sealed class PlayingMessage {
    object ConfirmExit : PlayingMessage()
    object NoWord : PlayingMessage()
    object Other : PlayingMessage()
    data class WordFound(val word: String) : PlayingMessage()
}
