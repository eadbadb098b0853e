/*
 * Player already holds its score as text, so the screen shows it without formatting; status is an
 * Int passed through as is.
 */
package app.tournament3

/** A player's slot at the top of a head-to-head result. */
sealed class PlayerRowState {
    object Loading : PlayerRowState()

    /** The opponent has not played yet. */
    object Waiting : PlayerRowState()

    data class Player(val name: String, val score: String, val status: Int) : PlayerRowState()
}
