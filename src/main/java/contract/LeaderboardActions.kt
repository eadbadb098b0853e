/*
 * Each tab call matches one DateRange value, and the round-length and game clicks carry the chosen
 * number or id.
 */
package contract

/** What the leaderboard screen asks of its view model. */
interface LeaderboardActions {
    fun selectToday()
    fun selectYesterday()
    fun selectAllTime()
    fun selectMaxGames()
    fun selectMyScores()
    fun selectRoundLength(roundLength: Int)
    fun exitClicked()
    fun gameClicked(gameId: Int)
}
