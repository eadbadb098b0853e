/*
 * Wraps the letters string, and letters() returns it unchanged.
 */
package round

/**
 * A missed letters selection taken up again by the replay (ReplayRoundsActivity).
 */
class RoundSelection(private val letters: String) {
    fun letters(): String = letters
}
