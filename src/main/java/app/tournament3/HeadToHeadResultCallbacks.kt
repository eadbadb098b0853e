/*
 * Five one-way actions; viewTournament takes a tournament id and share takes the message text.
 */
package app.tournament3

/** What the head-to-head result screen calls (its view model implements it). */
interface HeadToHeadResultCallbacks {
    fun back()

    fun viewTournament(tournamentId: Int)

    fun share(message: String)

    fun newGame()

    fun start()
}
