/*
 * One pass over the game's rounds totals the points, and a single call to the round row mapper
 * builds the rows; nothing is kept between calls.
 */
package app.viewdata

import app.countdown.round.RoundRow
import app.countdown.round.RoundRowMapper
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData

/** A game as the scoreboard and result screens show it: its round rows, points so far and the most it could have scored. */
data class ViewData(val rounds: List<RoundRow>, val score: Int, val maxScore: Int)

/**
 * Maps a game to its view data: the rows from the round row mapper, the sum of the played rounds'
 * points, and the sum of their maximum points.
 */
class ViewDataMapper(private val roundRowMapper: RoundRowMapper) {
    fun map(gameData: GameData): ViewData {
        // Only played rounds count; any other round adds 0. For example, played letters 7, played
        // numbers 10 and an unplayed round give 17, and a game with no rounds gives 0.
        val points = gameData.rounds.sumOf {
            when (it) {
                is RoundData.PlayedLettersRoundData -> it.points
                is RoundData.PlayedNumbersRoundData -> it.points
                is RoundData.PlayedTelvafenRoundData -> it.points
                else -> 0
            }
        }
        // maxScore is taken from gameData.totalScore as it stands, not summed here.
        return ViewData(roundRowMapper.toRoundRows(gameData), points, gameData.totalScore)
    }
}
